package api;

/**
 * Proxy for a Go result with a success flag and an error text. Both are read through native calls
 * each time.
 */
public final class GetAccountAssetBalanceByAssetIdResponse implements go.Seq.Proxy {
  static {
    Api.touch();
  }

  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Adopts a Go value already numbered on the Go side rather than creating one.
   */
  GetAccountAssetBalanceByAssetIdResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GetAccountAssetBalanceByAssetIdResponse() {
    // Creates a fresh Go value. Its number must be tracked before the proxy is used.
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public final native boolean getSuccess();
  public final native void setSuccess(boolean v);
  
  public final native String getError();
  public final native void setError(String v);
  
  /**
   * Compares the flag and then the error text null-safely. The reference number plays no part.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAccountAssetBalanceByAssetIdResponse)) {
      return false;
    }
    GetAccountAssetBalanceByAssetIdResponse that = (GetAccountAssetBalanceByAssetIdResponse)o;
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
    // The flag is boxed to Boolean for hashing, and changes whenever setSuccess or setError runs.
    return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GetAccountAssetBalanceByAssetIdResponse").append("{");
              b.append("Success:").append(getSuccess()).append(",");
              b.append("Error:").append(getError()).append(",");
    return b.append("}").toString();
  }
}
