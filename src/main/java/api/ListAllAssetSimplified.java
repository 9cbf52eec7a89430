/*
 * Holds a reduced asset record of six fields (name, asset ID, type, amount, anchor outpoint and
 * spent flag) kept in Go memory and reached through a go.Seq reference number. The constructors
 * get or receive that number and register it with trackGoRef. All accessors are native, and
 * toString, equals and hashCode read the six fields through them at call time.
 */
package api;

// 简化版
public final class ListAllAssetSimplified implements go.Seq.Proxy
{
  /**
   * Class initialization calls Api.touch() once, before any instance or native accessor is used.
   */
  static
  {
    Api.touch();
  }
  
  /**
   * Final Go reference number; equality ignores it and looks only at field values.
   */
  private final int refnum;
  
  @Override
  public final int incRefnum()
  {
    go.Seq.incGoRef(refnum, this);
    
    return refnum;
  }
  
  /**
   * Used for Go values created natively; the number is tracked exactly as in the public
   * constructor.
   */
  ListAllAssetSimplified(int refnum)
  {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public ListAllAssetSimplified()
  {
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  /**
   * Prints the six fields in the order equals checks them, each followed by a comma, so the output
   * ends with ",}".
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("ListAllAssetSimplified{");
    builder.append("GenesisName:").append(getGenesisName()).append(",");
    builder.append("GenesisAssetID:").append(getGenesisAssetID()).append(",");
    builder.append("GenesisAssetType:").append(getGenesisAssetType()).append(",");
    builder.append("Amount:").append(getAmount()).append(",");
    builder.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
    builder.append("IsSpent:").append(getIsSpent()).append(",");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Strings match when both are null or String.equals holds; Amount and IsSpent compare with ==.
   * The first difference returns false without reading later fields.
   */
  public boolean equals(Object o)
  {
    if(o == null || !(o instanceof ListAllAssetSimplified))
    {
      return false;
    }
    
    ListAllAssetSimplified that = (ListAllAssetSimplified) o;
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
      if(this.getAmount() != that.getAmount())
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
      if(this.getIsSpent() != that.getIsSpent())
      {
        return false;
      }
    }
    return true;
  }

  public int hashCode()
  {
    // Covers the same six fields as equals, so equal records hash alike; any setter call changes
    // the hash of this object.
    return java.util.Arrays.hashCode(new Object[] {
      getGenesisName(),
      getGenesisAssetID(),
      getGenesisAssetType(),
      getAmount(),
      getAnchorOutpoint(),
      getIsSpent(),
    });
  }
  
  // Genesis名字
  public final native String getGenesisName();
  public final native void setGenesisName(String v);
  
  // Genesis的AssetID
  public final native String getGenesisAssetID();
  public final native void setGenesisAssetID(String v);
  
  // Genesis的AssetType
  public final native String getGenesisAssetType();
  public final native void setGenesisAssetType(String v);
  
  // Asset的数量
  public final native long getAmount();
  public final native void setAmount(long v);
  
  // Anchor所在Utxo对应的Out
  public final native String getAnchorOutpoint();
  public final native void setAnchorOutpoint(String v);
  
  /**
   * IsSpent has no description; it is compared last in equals and hashed last.
   */
  public final native boolean getIsSpent();
  public final native void setIsSpent(boolean v);
}
