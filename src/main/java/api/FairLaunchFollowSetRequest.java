/*
 * Holds a follow request: a numeric fair-launch info id plus asset id and device id strings,
 * stored natively behind a go.Seq handle. equals checks the long id first and then the two strings
 * null-safely; hashCode and toString read the same three fields in that order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class FairLaunchFollowSetRequest implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Takes over an existing native handle and registers it with Seq.trackGoRef instead of
     * allocating a new object.
     */
    FairLaunchFollowSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public FairLaunchFollowSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getFairLaunchInfoId();
    public final native void setFairLaunchInfoId(long v);
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native String getDeviceId();
    public final native void setDeviceId(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FairLaunchFollowSetRequest)) {
            return false;
        }
        FairLaunchFollowSetRequest that = (FairLaunchFollowSetRequest)o;
        // The cheap primitive comparison runs first, so a differing id returns false before either
        // string getter is called.
        if (this.getFairLaunchInfoId() != that.getFairLaunchInfoId()) {
            return false;
        }
        String thisAssetId = this.getAssetId();
        String thatAssetId = that.getAssetId();
        if (thisAssetId == null) {
            if (thatAssetId != null) {
                return false;
            }
        } else if (!thisAssetId.equals(thatAssetId)) {
            return false;
        }
        String thisDeviceId = this.getDeviceId();
        String thatDeviceId = that.getDeviceId();
        if (thisDeviceId == null) {
            if (thatDeviceId != null) {
                return false;
            }
        } else if (!thisDeviceId.equals(thatDeviceId)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The long id is boxed to Long, whose hash XORs its high and low 32 bits; the two strings
        // follow in order.
        return Arrays.hashCode(new Object[] {getFairLaunchInfoId(), getAssetId(), getDeviceId()});
    }
    
    @Override public String toString() {
        // Renders as FairLaunchFollowSetRequest{FairLaunchInfoId:n,AssetId:s,DeviceId:s,}, with a
        // trailing comma.
        StringBuilder b = new StringBuilder();
        b.append("FairLaunchFollowSetRequest").append("{");
        b.append("FairLaunchInfoId:").append(getFairLaunchInfoId()).append(",");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
