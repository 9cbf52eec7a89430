/*
 * Describes one asset's balance as a Go-held record of ten fields, addressed from Java by a go.Seq
 * reference number. Construction registers the number with trackGoRef, and every accessor is
 * native. toString, equals and hashCode all come from the same ten getters read at call time.
 * Unlike the listing records, Version is a long here and Balance is a String, so equals compares
 * Version with == and Balance with String.equals.
 */
package api;

public final class ListAssetBalanceInfo implements go.Seq.Proxy
{
  /**
   * Api.touch() runs once when the class initializes, before any native accessor is reached.
   */
  static
  {
    Api.touch();
  }
  
  /**
   * Identifies the Go value; all field state lives there, not in Java.
   */
  private final int refnum;
  
  /**
   * Records an extra reference to refnum with go.Seq and returns the number, for use when this
   * object is handed to native code.
   */
  @Override
  public final int incRefnum()
  {
    go.Seq.incGoRef(refnum, this);
    
    return refnum;
  }
  
  ListAssetBalanceInfo(int refnum)
  {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  /**
   * Gets a fresh Go value from __New, then tracks it so its lifetime is tied to this object.
   */
  public ListAssetBalanceInfo()
  {
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  /**
   * Emits ten name:value pairs, each ending with a comma; a null GroupKey prints as GroupKey:null.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("ListAssetBalanceInfo{");
    builder.append("GenesisPoint:").append(getGenesisPoint()).append(",");
    builder.append("Name:").append(getName()).append(",");
    builder.append("MetaHash:").append(getMetaHash()).append(",");
    builder.append("AssetID:").append(getAssetID()).append(",");
    builder.append("AssetType:").append(getAssetType()).append(",");
    builder.append("OutputIndex:").append(getOutputIndex()).append(",");
    builder.append("Version:").append(getVersion()).append(",");
    builder.append("Balance:").append(getBalance()).append(",");
    builder.append("Decimal:").append(getDecimal()).append(",");
    builder.append("GroupKey:").append(getGroupKey()).append(",");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Walks the fields in declaration order and returns false at the first mismatch, so for two
   * records that differ only in GroupKey, every getter on both sides is called before the result
   * is known.
   */
  public boolean equals(Object o)
  {
    if(o == null || !(o instanceof ListAssetBalanceInfo))
    {
      return false;
    }
    
    ListAssetBalanceInfo that = (ListAssetBalanceInfo) o;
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
      String x = this.getName();
      String y = that.getName();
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
      String x = this.getMetaHash();
      String y = that.getMetaHash();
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
      String x = this.getAssetID();
      String y = that.getAssetID();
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
      String x = this.getAssetType();
      String y = that.getAssetType();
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
      if(this.getOutputIndex() != that.getOutputIndex())
      {
        return false;
      }
    }
    
    {
      // Version is a primitive long in this class, so == compares values rather than references.
      if(this.getVersion() != that.getVersion())
      {
        return false;
      }
    }
    
    {
      // Balance is kept as a String and compared exactly, so "10" and "10.0" count as different
      // balances.
      String x = this.getBalance();
      String y = that.getBalance();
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
      // Decimal is a long compared by value.
      if(this.getDecimal() != that.getDecimal())
      {
        return false;
      }
    }
    
    {
      String x = this.getGroupKey();
      String y = that.getGroupKey();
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
    return true;
  }

  public int hashCode()
  {
    // Hashes the same ten fields as equals in the same order; OutputIndex, Version and Decimal are
    // boxed to Long, and null strings hash as 0.
    return java.util.Arrays.hashCode(new Object[] {
      getGenesisPoint(),
      getName(),
      getMetaHash(),
      getAssetID(),
      getAssetType(),
      getOutputIndex(),
      getVersion(),
      getBalance(),
      getDecimal(),
      getGroupKey(),
    });
  }
  
  // Genesis创世点
  public final native String getGenesisPoint();
  public final native void setGenesisPoint(String v);
  
  // Genesis的Asset名字
  public final native String getName();
  public final native void setName(String v);
  
  // Genesis的hash of meta data
  public final native String getMetaHash();
  public final native void setMetaHash(String v);
  
  // Genesis的AssetID
  public final native String getAssetID();
  public final native void setAssetID(String v);
  
  // Genesis的AssetType
  public final native String getAssetType();
  public final native void setAssetType(String v);
  
  // Genesis的Out位序
  public final native long getOutputIndex();
  public final native void setOutputIndex(long v);
  
  // 版本
  public final native long getVersion();
  public final native void setVersion(long v);
  
  // Asset的余额
  public final native String getBalance();
  public final native void setBalance(String v);
  
  // 小数位数
  public final native long getDecimal();
  public final native void setDecimal(long v);
  
  // GroupKey群组密钥
  public final native String getGroupKey();
  public final native void setGroupKey(String v);
  
}
