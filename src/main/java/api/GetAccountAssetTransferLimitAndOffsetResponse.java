package api;

/**
 * Result proxy with only a success flag and an error string, both held in Go.
 */
public final class GetAccountAssetTransferLimitAndOffsetResponse implements go.Seq.Proxy {
  static {
    Api.touch();
  }

  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Takes over a Go value that already has a reference number.
   */
  GetAccountAssetTransferLimitAndOffsetResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetTransferLimitAndOffsetResponse() {
    // Creates the Go value, then registers it so it stays alive with this proxy.
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public final native boolean getSuccess();
  public final native void setSuccess(boolean v);
  
  public final native String getError();
  public final native void setError(String v);
  
  /**
   * Flag compared directly, error text null-safely. refnum plays no part.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetTransferLimitAndOffsetResponse)) {
      return false;
    }
    GetAccountAssetTransferLimitAndOffsetResponse that = (GetAccountAssetTransferLimitAndOffsetResponse)o;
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
    // Hash depends on the current fields, not identity, and shifts after any setter call.
    return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetTransferLimitAndOffsetResponse").append("{");
              b.append("Success:").append(getSuccess()).append(",");
              b.append("Error:").append(getError()).append(",");
    return b.append("}").toString();
  }
}
