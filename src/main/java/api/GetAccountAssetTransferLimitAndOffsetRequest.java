package api;

/**
 * Limit-and-offset paging request, stored in Go and read back through native getters.
 */
public final class GetAccountAssetTransferLimitAndOffsetRequest implements go.Seq.Proxy {
  static {
    Api.touch();
  }

  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Adopts an existing Go value. Tracking ties its lifetime to this proxy.
   */
  GetAccountAssetTransferLimitAndOffsetRequest(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetTransferLimitAndOffsetRequest() {
    // Fresh Go value, tracked before any field access.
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
   * Equal when AssetId matches null-safely and both longs are identical. Distinct Go values with
   * equal fields compare equal.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetTransferLimitAndOffsetRequest)) {
      return false;
    }
    GetAccountAssetTransferLimitAndOffsetRequest that = (GetAccountAssetTransferLimitAndOffsetRequest)o;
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
    // Limit and offset are boxed for hashing. A setter call changes the hash, so a stored key must
    // not be mutated.
    return java.util.Arrays.hashCode(new Object[] {getAssetId(), getLimit(), getOffset()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetTransferLimitAndOffsetRequest").append("{");
              b.append("AssetId:").append(getAssetId()).append(",");
              b.append("Limit:").append(getLimit()).append(",");
              b.append("Offset:").append(getOffset()).append(",");
    // E.g. AssetId "x", limit 50, offset 0 gives "...{AssetId:x,Limit:50,Offset:0,}".
    return b.append("}").toString();
  }
}
