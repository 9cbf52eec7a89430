package api;

/**
 * Despite its name, this holds only a success flag and an error text, read from Go on each call.
 */
public final class GetAccountAssetTransferByAssetId implements go.Seq.Proxy {
  static {
    Api.touch();
  }

  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Wraps an existing Go value without allocating a new one.
   */
  GetAccountAssetTransferByAssetId(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetTransferByAssetId() {
    // Allocates in Go, then tracks the number before use.
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public final native boolean getSuccess();
  public final native void setSuccess(boolean v);
  
  public final native String getError();
  public final native void setError(String v);
  
  /**
   * Equal when the flags match and the error texts match null-safely. The reference number is not
   * compared.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetTransferByAssetId)) {
      return false;
    }
    GetAccountAssetTransferByAssetId that = (GetAccountAssetTransferByAssetId)o;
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
                return true;
  }
  
  @Override public int hashCode() {
    // Hash follows the two fields and changes after setSuccess or setError.
    return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetTransferByAssetId").append("{");
              b.append("Success:").append(getSuccess()).append(",");
              b.append("Error:").append(getError()).append(",");
    return b.append("}").toString();
  }
}
