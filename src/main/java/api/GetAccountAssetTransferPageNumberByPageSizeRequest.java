package api;

/**
 * Request that asks for a page count for one asset at a given page size. Fields are stored in Go.
 */
public final class GetAccountAssetTransferPageNumberByPageSizeRequest implements go.Seq.Proxy {
  static {
    Api.touch();
  }

  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Adopts an existing Go value. trackGoRef keeps the two sides linked while this proxy is
   * reachable.
   */
  GetAccountAssetTransferPageNumberByPageSizeRequest(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetTransferPageNumberByPageSizeRequest() {
    // Fresh Go value, tracked before use.
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public final native String getAssetId();
  public final native void setAssetId(String v);
  
  public final native long getPageSize();
  public final native void setPageSize(long v);
  
  /**
   * Equal on AssetId, null matching only null, plus an exact PageSize match.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetTransferPageNumberByPageSizeRequest)) {
      return false;
    }
    GetAccountAssetTransferPageNumberByPageSizeRequest that = (GetAccountAssetTransferPageNumberByPageSizeRequest)o;
                        String vAssetId = getAssetId();
                        String thatvAssetId = that.getAssetId();
                            if (vAssetId == null) {
                                if (thatvAssetId != null) {
                                    return false;
                                }
                            } else if (!vAssetId.equals(thatvAssetId)) {
                                return false;
                            }
                        long vPageSize = getPageSize();
                        long thatvPageSize = that.getPageSize();
                            if (vPageSize != thatvPageSize) {
                                return false;
                            }
                return true;
  }
  
  @Override public int hashCode() {
    // PageSize is boxed to Long. Changing either field changes the hash.
    return java.util.Arrays.hashCode(new Object[] {getAssetId(), getPageSize()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetTransferPageNumberByPageSizeRequest").append("{");
              b.append("AssetId:").append(getAssetId()).append(",");
              b.append("PageSize:").append(getPageSize()).append(",");
    // E.g. AssetId "x", page size 25 gives "...{AssetId:x,PageSize:25,}".
    return b.append("}").toString();
  }
}
