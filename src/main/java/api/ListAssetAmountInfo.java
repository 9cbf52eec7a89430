/*
 * Pairs a version string with an amount in a Go-held value addressed by a go.Seq reference number;
 * the two native getters feed toString, equals and hashCode.
 */
package api;

public final class ListAssetAmountInfo implements go.Seq.Proxy
{
  static
  {
    Api.touch();
  }
  
  private final int refnum;
  
  @Override
  public final int incRefnum()
  {
    go.Seq.incGoRef(refnum, this);
    
    return refnum;
  }
  
  ListAssetAmountInfo(int refnum)
  {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  /**
   * Creates a new Go value through __New and registers its number before the object is returned.
   */
  public ListAssetAmountInfo()
  {
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder("ListAssetAmountInfo{");
    builder.append("Version:").append(getVersion()).append(",");
    builder.append("Amount:").append(getAmount()).append(",");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Version is compared null-aware and Amount with ==; for example, two instances both holding
   * version null and amount 5 are equal even with different refnums.
   */
  public boolean equals(Object o)
  {
    if(o == null || !(o instanceof ListAssetAmountInfo))
    {
      return false;
    }
    
    ListAssetAmountInfo that = (ListAssetAmountInfo) o;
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
    return true;
  }

  public int hashCode()
  {
    // Boxes Amount to Long alongside Version, the same two fields equals compares.
    return java.util.Arrays.hashCode(new Object[] {
      getVersion(),
      getAmount(),
    });
  }
  
  // 版本字符串
  public final native String getVersion();
  public final native void setVersion(String v);
  
  // Asset的数量
  public final native long getAmount();
  public final native void setAmount(long v);

}
