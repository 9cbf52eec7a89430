/*
 * Carries the per-asset state fields of an asset listing (version, amount, lock times, script key,
 * and spent, lease and burn flags) in a Go-held value reached through a go.Seq reference number.
 * Construction registers that number with trackGoRef, and each getter and setter is a native call
 * into Go. toString, equals and hashCode each read the same eleven fields through those getters,
 * so their results follow the current Go state.
 */
package api;

public final class ListAssetResponse implements go.Seq.Proxy
{
  /**
   * Runs once at class initialization, so Api.touch() precedes any construction or native call.
   */
  static
  {
    Api.touch();
  }
  
  /**
   * Go reference number fixed at construction; equality and hashing ignore it.
   */
  private final int refnum;
  
  /**
   * Records another reference to refnum with go.Seq before returning it to the native caller.
   */
  @Override
  public final int incRefnum()
  {
    go.Seq.incGoRef(refnum, this);
    
    return refnum;
  }
  
  /**
   * Wraps a Go value whose number comes from native code, tracking it like the public constructor
   * does.
   */
  ListAssetResponse(int refnum)
  {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public ListAssetResponse()
  {
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  /**
   * Fields print in the order equals compares them, with IsSpent before the lease fields even
   * though its accessors are declared last; every pair, the last included, is followed by a comma.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("ListAssetResponse{");
    builder.append("Version:").append(getVersion()).append(",");
    builder.append("Amount:").append(getAmount()).append(",");
    builder.append("LockTime:").append(getLockTime()).append(",");
    builder.append("RelativeLockTime:").append(getRelativeLockTime()).append(",");
    builder.append("ScriptVersion:").append(getScriptVersion()).append(",");
    builder.append("ScriptKey:").append(getScriptKey()).append(",");
    builder.append("ScriptKeyIsLocal:").append(getScriptKeyIsLocal()).append(",");
    builder.append("IsSpent:").append(getIsSpent()).append(",");
    builder.append("LeaseOwner:").append(getLeaseOwner()).append(",");
    builder.append("LeaseExpiry:").append(getLeaseExpiry()).append(",");
    builder.append("IsBurn:").append(getIsBurn()).append(",");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Compares eleven fields, not refnums: strings use a null-aware test, and longs and booleans use
   * ==. The first difference returns false.
   */
  public boolean equals(Object o)
  {
    if(o == null || !(o instanceof ListAssetResponse))
    {
      return false;
    }
    
    ListAssetResponse that = (ListAssetResponse) o;
    {
      String x = this.getVersion();
      String y = that.getVersion();
      if(x == null)
      {
        if(y != null)
        {
          return false;
        }
      }
      else if(!x.equals(y))
      {
        return false;
      }
    }
    
    {
      if(this.getAmount() != that.getAmount())
      {
        return false;
      }
    }
    
    {
      if(this.getLockTime() != that.getLockTime())
      {
        return false;
      }
    }
    
    {
      if(this.getRelativeLockTime() != that.getRelativeLockTime())
      {
        return false;
      }
    }
    
    {
      if(this.getScriptVersion() != that.getScriptVersion())
      {
        return false;
      }
    }
    
    {
      String x = this.getScriptKey();
      String y = that.getScriptKey();
      if(x == null)
      {
        if(y != null)
        {
          return false;
        }
      }
      else if(!x.equals(y))
      {
        return false;
      }
    }
    
    {
      if(this.getScriptKeyIsLocal() != that.getScriptKeyIsLocal())
      {
        return false;
      }
    }
    
    {
      // IsSpent is checked here, before LeaseOwner, matching the toString and hashCode order
      // rather than the order the accessors are declared in.
      if(this.getIsSpent() != that.getIsSpent())
      {
        return false;
      }
    }
    
    {
      String x = this.getLeaseOwner();
      String y = that.getLeaseOwner();
      if(x == null)
      {
        if(y != null)
        {
          return false;
        }
      }
      else if(!x.equals(y))
      {
        return false;
      }
    }
    
    {
      if(this.getLeaseExpiry() != that.getLeaseExpiry())
      {
        return false;
      }
    }
    
    {
      if(this.getIsBurn() != that.getIsBurn())
      {
        return false;
      }
    }
    return true;
  }

  public int hashCode()
  {
    // Hashes the same eleven fields in the same order as equals, so equal records hash alike;
    // because setters change Go state, an instance's hash changes after any setter call.
    return java.util.Arrays.hashCode(new Object[] {
      getVersion(),
      getAmount(),
      getLockTime(),
      getRelativeLockTime(),
      getScriptVersion(),
      getScriptKey(),
      getScriptKeyIsLocal(),
      getIsSpent(),
      getLeaseOwner(),
      getLeaseExpiry(),
      getIsBurn(),
    });
  }
  
  // 版本
  public final native String getVersion();
  public final native void setVersion(String v);

  // Asset的数量
  public final native long getAmount();
  public final native void setAmount(long v);
  
  // 锁定时间
  public final native long getLockTime();
  public final native void setLockTime(long v);
  
  // 相对锁定时间
  public final native long getRelativeLockTime();
  public final native void setRelativeLockTime(long v);
  
  /**
   * ScriptVersion has no description; it is a long compared by value in equals and boxed to Long
   * in hashCode.
   */
  public final native long getScriptVersion();
  public final native void setScriptVersion(long v);
  
  // 存放ScriptKey
  public final native String getScriptKey();
  public final native void setScriptKey(String v);
  
  // 是否本地ScriptKey
  public final native boolean getScriptKeyIsLocal();
  public final native void setScriptKeyIsLocal(boolean v);
  
  // LeaseOwner
  public final native String getLeaseOwner();
  public final native void setLeaseOwner(String v);
  
  // 到期时间
  public final native long getLeaseExpiry();
  public final native void setLeaseExpiry(long v);
  
  // 是否已销毁
  public final native boolean getIsBurn();
  public final native void setIsBurn(boolean v);
  
  // 是否已被花费
  public final native boolean getIsSpent();
  public final native void setIsSpent(boolean v);
}
