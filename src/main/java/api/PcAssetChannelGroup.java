/*
 * Proxies a one-field Go record holding an asset ID, with reads and writes going through native
 * accessors bound to the refnum. Equality, hashing and printing all depend on that single string.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcAssetChannelGroup identifies a group of asset channels by asset ID.
 */
@SuppressWarnings("all")
public final class PcAssetChannelGroup implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    PcAssetChannelGroup(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PcAssetChannelGroup() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcAssetChannelGroup)) {
            return false;
        }
        PcAssetChannelGroup that = (PcAssetChannelGroup)o;
        if (this.getAssetID() == null) {
            if (that.getAssetID() != null) {
                return false;
            }
        } else if (!this.getAssetID().equals(that.getAssetID())) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // With a single element the result is 31 + h, so a null AssetID hashes to 31 and any
        // string hashes to 31 plus its String.hashCode.
        return Arrays.hashCode(new Object[] {this.getAssetID()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcAssetChannelGroup").append("{");
        b.append("AssetID:").append(this.getAssetID()).append(",");
        // Output has the form PcAssetChannelGroup{AssetID:abc,}; a null ID prints as the word
        // null.
        return b.append("}").toString();
    }
    
}
