package api;

/**
 * Paging request by limit and offset. The values are held in Go and read back through native
 * getters.
 */
public final class GetAccountAssetBalanceLimitAndOffsetRequest implements go.Seq.Proxy {
  static {
    Api.touch();
  }

  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Adopts an existing Go value by number. trackGoRef keeps it alive while this proxy is
   * reachable.
   */
  GetAccountAssetBalanceLimitAndOffsetRequest(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetBalanceLimitAndOffsetRequest() {
    // New Go value, tracked before anything else touches it.
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public final native String getAssetId();
  public final native void setAssetId(String v);
  
  public final native long getLimit();
  public final native void setLimit(long v);
  
  public final native long getOffset();
  public final native void setOffset(long v);
  
  /**
   * Equal when AssetId matches null-safely and both longs match exactly. Distinct Go values with
   * equal fields are equal.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetBalanceLimitAndOffsetRequest)) {
      return false;
    }
    GetAccountAssetBalanceLimitAndOffsetRequest that = (GetAccountAssetBalanceLimitAndOffsetRequest)o;
                        String vAssetId = getAssetId();
                        String thatvAssetId = that.getAssetId();
                            if (vAssetId == null) {
                                if (thatvAssetId != null) {
                                    return false;
                                }
                            } else if (!vAssetId.equals(thatvAssetId)) {
                                return false;
                            }
                        long vLimit = getLimit();
                        long thatvLimit = that.getLimit();
                            if (vLimit != thatvLimit) {
                                return false;
                            }
                        long vOffset = getOffset();
                        long thatvOffset = that.getOffset();
                            if (vOffset != thatvOffset) {
                                return false;
                            }
                return true;
  }
  
  @Override public int hashCode() {
    // Limit and offset are boxed to Long. Any setter call changes the result, so mutate only keys
    // that are not stored in a hash map or set.
    return java.util.Arrays.hashCode(new Object[] {getAssetId(), getLimit(), getOffset()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetBalanceLimitAndOffsetRequest").append("{");
              b.append("AssetId:").append(getAssetId()).append(",");
              b.append("Limit:").append(getLimit()).append(",");
              b.append("Offset:").append(getOffset()).append(",");
    // E.g. AssetId "x", limit 10, offset 20 gives "...{AssetId:x,Limit:10,Offset:20,}".
    return b.append("}").toString();
  }
}
