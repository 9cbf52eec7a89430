package api;

/**
 * Java handle on a value held in Go. Only the reference number lives here, and every getter and
 * setter crosses into native code.
 */
public final class GenInvoiceReq implements go.Seq.Proxy {
  static {
    // Runs once when the class first loads, before any constructor or native method of this class.
    Api.touch();
  }

  private final int refnum;
  
  /**
   * Raises the Go reference count before the number is handed out, so the value outlives this
   * proxy while still held elsewhere.
   */
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Wraps an existing Go value by its number; trackGoRef ties that value's lifetime to this proxy.
   */
  GenInvoiceReq(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  public GenInvoiceReq() {
    this.refnum = __New();
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __New();
  
  public final native String getAssetID();
  public final native void setAssetID(String v);
  
  public final native String getPubKey();
  public final native void setPubKey(String v);
  
  public final native String getMemo();
  public final native void setMemo(String v);
  
  public final native String getRfqPeerKey();
  public final native void setRfqPeerKey(String v);
  
  /**
   * Equal when all four strings match, with null matching only null. refnum is ignored, so two
   * separate Go values with the same fields compare equal.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GenInvoiceReq)) {
      return false;
    }
    GenInvoiceReq that = (GenInvoiceReq)o;
                        String vAssetID = getAssetID();
                        String thatvAssetID = that.getAssetID();
                            if (vAssetID == null) {
                                if (thatvAssetID != null) {
                                    return false;
                                }
                            } else if (!vAssetID.equals(thatvAssetID)) {
                                return false;
                            }
                        String vPubKey = getPubKey();
                        String thatvPubKey = that.getPubKey();
                            if (vPubKey == null) {
                                if (thatvPubKey != null) {
                                    return false;
                                }
                            } else if (!vPubKey.equals(thatvPubKey)) {
                                return false;
                            }
                        String vMemo = getMemo();
                        String thatvMemo = that.getMemo();
                            if (vMemo == null) {
                                if (thatvMemo != null) {
                                    return false;
                                }
                            } else if (!vMemo.equals(thatvMemo)) {
                                return false;
                            }
                        String vRfqPeerKey = getRfqPeerKey();
                        String thatvRfqPeerKey = that.getRfqPeerKey();
                            if (vRfqPeerKey == null) {
                                if (thatvRfqPeerKey != null) {
                                    return false;
                                }
                            } else if (!vRfqPeerKey.equals(thatvRfqPeerKey)) {
                                return false;
                            }
                return true;
  }
  
  @Override public int hashCode() {
    // Uses the same fields as equals, so a setter call changes the hash. Mutating a key already
    // stored in a hash map or set strands it.
    return java.util.Arrays.hashCode(new Object[] {getAssetID(), getPubKey(), getMemo(), getRfqPeerKey()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GenInvoiceReq").append("{");
              b.append("AssetID:").append(getAssetID()).append(",");
              b.append("PubKey:").append(getPubKey()).append(",");
              b.append("Memo:").append(getMemo()).append(",");
              b.append("RfqPeerKey:").append(getRfqPeerKey()).append(",");
    // Ends with a comma before the brace, e.g.
    // "GenInvoiceReq{AssetID:a,PubKey:b,Memo:m,RfqPeerKey:null,}".
    return b.append("}").toString();
  }
}
