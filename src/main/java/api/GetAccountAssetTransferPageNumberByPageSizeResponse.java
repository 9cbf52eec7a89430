package api;

/**
 * Result with a flag, an error text and one long of data, each read through a native call.
 */
public final class GetAccountAssetTransferPageNumberByPageSizeResponse implements go.Seq.Proxy {
  static {
    Api.touch();
  }

  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Wraps a Go value that was numbered elsewhere.
   */
  GetAccountAssetTransferPageNumberByPageSizeResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetTransferPageNumberByPageSizeResponse() {
    // Allocates the Go value and then registers it. Without tracking, the proxy would not keep it
    // alive.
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
   * Checks the flag, the error text null-safely, then the data long. It stops at the first
   * mismatch.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetTransferPageNumberByPageSizeResponse)) {
      return false;
    }
    GetAccountAssetTransferPageNumberByPageSizeResponse that = (GetAccountAssetTransferPageNumberByPageSizeResponse)o;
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
    // Flag and data are boxed for hashing. Any setter changes the hash, so a stored key must not
    // be mutated.
    return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError(), getData()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetTransferPageNumberByPageSizeResponse").append("{");
              b.append("Success:").append(getSuccess()).append(",");
              b.append("Error:").append(getError()).append(",");
              b.append("Data:").append(getData()).append(",");
    // E.g. success true, error "e", data 3 gives "...{Success:true,Error:e,Data:3,}".
    return b.append("}").toString();
  }
}
