package api;

/**
 * Result proxy carrying only a success flag and an error string, both stored on the Go side.
 */
public final class GetAccountAssetBalanceLimitAndOffsetResponse implements go.Seq.Proxy {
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
  GetAccountAssetBalanceLimitAndOffsetResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetBalanceLimitAndOffsetResponse() {
    // Allocates in Go first, then registers the number so the value is not released early.
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public final native boolean getSuccess();
  public final native void setSuccess(boolean v);
  
  public final native String getError();
  public final native void setError(String v);
  
  /**
   * Flag compared with !=, error text null-safely. refnum is not consulted.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetBalanceLimitAndOffsetResponse)) {
      return false;
    }
    GetAccountAssetBalanceLimitAndOffsetResponse that = (GetAccountAssetBalanceLimitAndOffsetResponse)o;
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
    // Hash follows the fields, not identity, so it shifts after any setter call.
    return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetBalanceLimitAndOffsetResponse").append("{");
              b.append("Success:").append(getSuccess()).append(",");
              b.append("Error:").append(getError()).append(",");
    return b.append("}").toString();
  }
}
