package api;

/**
 * Result with a flag, an error text and a long of data, kept on the Go side.
 */
public final class GetAccountAssetBalanceUserHoldByAssetIdResponse implements go.Seq.Proxy {
  static {
    Api.touch();
  }

  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Adopts an existing Go value by its number.
   */
  GetAccountAssetBalanceUserHoldByAssetIdResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetBalanceUserHoldByAssetIdResponse() {
    // New Go value, registered right after allocation.
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public final native boolean getSuccess();
  public final native void setSuccess(boolean v);
  
  public final native String getError();
  public final native void setError(String v);
  
  public final native long getData();
  public final native void setData(long v);
  
  /**
   * Field-by-field comparison: flag, error text with null matching only null, then data. refnum is
   * ignored.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetBalanceUserHoldByAssetIdResponse)) {
      return false;
    }
    GetAccountAssetBalanceUserHoldByAssetIdResponse that = (GetAccountAssetBalanceUserHoldByAssetIdResponse)o;
                        boolean vSuccess = getSuccess();
                        boolean thatvSuccess = that.getSuccess();
                            if (vSuccess != thatvSuccess) {
                                return false;
                            }
                        String vError = getError();
                        String thatvError = that.getError();
                            if (vError == null) {
                                if (thatvError != null) {
                                    return false;
                                }
                            } else if (!vError.equals(thatvError)) {
                                return false;
                            }
                        long vData = getData();
                        long thatvData = that.getData();
                            if (vData != thatvData) {
                                return false;
                            }
                return true;
  }
  
  @Override public int hashCode() {
    // Hash is built from live native reads, so it is recomputed on every call and moves whenever a
    // setter runs.
    return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError(), getData()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetBalanceUserHoldByAssetIdResponse").append("{");
              b.append("Success:").append(getSuccess()).append(",");
              b.append("Error:").append(getError()).append(",");
              b.append("Data:").append(getData()).append(",");
    // E.g. success false, error "e", data 0 gives "...{Success:false,Error:e,Data:0,}".
    return b.append("}").toString();
  }
}
