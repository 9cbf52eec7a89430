/*
 * Exposes one asset listing record whose 22 field values live in Go memory and are reached from
 * Java through a go.Seq reference number. Either constructor gets or receives that number and
 * registers the object with go.Seq.trackGoRef. Each getter and setter is a native call that reads
 * or writes the Go value directly, so no field is cached in Java. toString, equals and hashCode
 * are built only from those getters, so each call crosses into native code once per field and sees
 * the record's state at that moment.
 */
package api;

public final class ListAllAsset implements go.Seq.Proxy
{
  /**
   * Runs once when the class is initialized, so Api.touch() has been called before either
   * constructor or any native accessor of this class is used.
   */
  static
  {
    Api.touch();
  }
  
  /**
   * Number identifying the Go value behind this object; being final, one Java instance stays bound
   * to one Go value for its whole life.
   */
  private final int refnum;
  
  /**
   * Records another reference to refnum with go.Seq before handing the number out, for use when
   * this object is passed back to native code.
   */
  @Override
  public final int incRefnum()
  {
    go.Seq.incGoRef(refnum, this);
    
    return refnum;
  }
  
  /**
   * Package-private path for wrapping a Go value whose number comes from native code; trackGoRef
   * registers it the same way the public constructor does.
   */
  ListAllAsset(int refnum)
  {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  /**
   * Asks native code for a fresh Go value via __New; the number must be assigned first because
   * trackGoRef is given it.
   */
  public ListAllAsset()
  {
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  /**
   * Reads all 22 fields through their native getters in declaration order. Null strings print as
   * "null" through StringBuilder.append, and every field, the last included, is followed by a
   * comma, giving output shaped like ListAllAsset{Version:null,...,IsBurn:false,}.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("ListAllAsset{");
    builder.append("Version:").append(getVersion()).append(",");
    builder.append("GenesisPoint:").append(getGenesisPoint()).append(",");
    builder.append("GenesisName:").append(getGenesisName()).append(",");
    builder.append("GenesisMetaHash:").append(getGenesisMetaHash()).append(",");
    builder.append("GenesisAssetID:").append(getGenesisAssetID()).append(",");
    builder.append("GenesisAssetType:").append(getGenesisAssetType()).append(",");
    builder.append("GenesisOutputIndex:").append(getGenesisOutputIndex()).append(",");
    builder.append("Amount:").append(getAmount()).append(",");
    builder.append("LockTime:").append(getLockTime()).append(",");
    builder.append("RelativeLockTime:").append(getRelativeLockTime()).append(",");
    builder.append("ScriptVersion:").append(getScriptVersion()).append(",");
    builder.append("ScriptKey:").append(getScriptKey()).append(",");
    builder.append("ScriptKeyIsLocal:").append(getScriptKeyIsLocal()).append(",");
    builder.append("AnchorTx:").append(getAnchorTx()).append(",");
    builder.append("AnchorBlockHash:").append(getAnchorBlockHash()).append(",");
    builder.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
    builder.append("AnchorInternalKey:").append(getAnchorInternalKey()).append(",");
    builder.append("AnchorBlockHeight:").append(getAnchorBlockHeight()).append(",");
    builder.append("IsSpent:").append(getIsSpent()).append(",");
    builder.append("LeaseOwner:").append(getLeaseOwner()).append(",");
    builder.append("LeaseExpiry:").append(getLeaseExpiry()).append(",");
    builder.append("IsBurn:").append(getIsBurn()).append(",");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Compares field values, not refnums, so two Java objects wrapping different Go values are equal
   * when all 22 fields match; the first mismatch returns false without reading the remaining
   * fields.
   */
  public boolean equals(Object o)
  {
    // Any null or non-ListAllAsset argument is unequal; the class is final, so no subclass can
    // make the comparison asymmetric.
    if(o == null || !(o instanceof ListAllAsset))
    {
      return false;
    }
    
    ListAllAsset that = (ListAllAsset) o;
    {
      // String fields use a null-aware test: two nulls match, null against a non-null value does
      // not, and otherwise String.equals decides.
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
      String x = this.getGenesisPoint();
      String y = that.getGenesisPoint();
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
      String x = this.getGenesisName();
      String y = that.getGenesisName();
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
      String x = this.getGenesisMetaHash();
      String y = that.getGenesisMetaHash();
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
      String x = this.getGenesisAssetID();
      String y = that.getGenesisAssetID();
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
      String x = this.getGenesisAssetType();
      String y = that.getGenesisAssetType();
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
      // Numeric and boolean fields are primitives, so == compares their values directly.
      if(this.getGenesisOutputIndex() != that.getGenesisOutputIndex())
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
      String x = this.getAnchorTx();
      String y = that.getAnchorTx();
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
      String x = this.getAnchorBlockHash();
      String y = that.getAnchorBlockHash();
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
      String x = this.getAnchorOutpoint();
      String y = that.getAnchorOutpoint();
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
      String x = this.getAnchorInternalKey();
      String y = that.getAnchorInternalKey();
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
      if(this.getAnchorBlockHeight() != that.getAnchorBlockHeight())
      {
        return false;
      }
    }
    
    {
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
    // Reached only when every string and primitive field has matched.
    return true;
  }

  public int hashCode()
  {
    // Hashes the same 22 fields that equals compares, in the same order, so equal objects give
    // equal hashes. Longs and booleans are boxed into the array, and null strings hash as 0.
    // Because a setter changes the Go value, the hash changes after any setter call, so an
    // instance must not be mutated while it is a key in a hash-based collection.
    return java.util.Arrays.hashCode(new Object[] {
      getVersion(),
      getGenesisPoint(),
      getGenesisName(),
      getGenesisMetaHash(),
      getGenesisAssetID(),
      getGenesisAssetType(),
      getGenesisOutputIndex(),
      getAmount(),
      getLockTime(),
      getRelativeLockTime(),
      getScriptVersion(),
      getScriptKey(),
      getScriptKeyIsLocal(),
      getAnchorTx(),
      getAnchorBlockHash(),
      getAnchorOutpoint(),
      getAnchorInternalKey(),
      getAnchorBlockHeight(),
      getIsSpent(),
      getLeaseOwner(),
      getLeaseExpiry(),
      getIsBurn(),
    });
  }
  
  // 版本
  public final native String getVersion();
  /**
   * Setters write straight into the Go value; a later getter, toString, equals or hashCode on this
   * object sees the new value.
   */
  public final native void setVersion(String v);
  
  // Genesis创世点
  public final native String getGenesisPoint();
  public final native void setGenesisPoint(String v);
  
  // Genesis名字
  public final native String getGenesisName();
  public final native void setGenesisName(String v);
  
  // Genesis hash of meta data
  public final native String getGenesisMetaHash();
  public final native void setGenesisMetaHash(String v);
  
  // Genesis的AssetID
  public final native String getGenesisAssetID();
  public final native void setGenesisAssetID(String v);
  
  // Genesis的AssetType
  public final native String getGenesisAssetType();
  public final native void setGenesisAssetType(String v);
  
  // Genesis的Out位序
  public final native long getGenesisOutputIndex();
  public final native void setGenesisOutputIndex(long v);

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
   * ScriptVersion has no description of its own; like the other longs it is compared with == in
   * equals and boxed to Long in hashCode.
   */
  public final native long getScriptVersion();
  public final native void setScriptVersion(long v);
  
  // 存放ScriptKey
  public final native String getScriptKey();
  public final native void setScriptKey(String v);
  
  // 是否本地ScriptKey
  public final native boolean getScriptKeyIsLocal();
  public final native void setScriptKeyIsLocal(boolean v);
  
  // Anchor所在Utxo的交易
  public final native String getAnchorTx();
  public final native void setAnchorTx(String v);
  
  // Anchor所在Bitcoin Block哈希
  public final native String getAnchorBlockHash();
  public final native void setAnchorBlockHash(String v);
  
  // Anchor所在Utxo对应的Out
  public final native String getAnchorOutpoint();
  public final native void setAnchorOutpoint(String v);
  
  // Anchor内的InternalKey
  public final native String getAnchorInternalKey();
  public final native void setAnchorInternalKey(String v);
  
  // Anchor所在块高度
  public final native long getAnchorBlockHeight();
  public final native void setAnchorBlockHeight(long v);
  
  // 是否已被花费
  public final native boolean getIsSpent();
  public final native void setIsSpent(boolean v);
  
  // LeaseOwner
  public final native String getLeaseOwner();
  public final native void setLeaseOwner(String v);
  
  // 到期时间
  public final native long getLeaseExpiry();
  public final native void setLeaseExpiry(long v);
  
  /**
   * IsBurn is the last field read by toString, equals and hashCode, so a difference here is only
   * found after all 21 other fields matched.
   */
  public final native boolean getIsBurn();
  public final native void setIsBurn(boolean v);

}
