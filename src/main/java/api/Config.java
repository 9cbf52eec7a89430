/*
 * Wraps a native settings record of three strings (network, universe URL and BtlServerHost)
 * reached through go.Seq. Only the reference number is kept in Java, and reads and writes go
 * straight to the native object. Two Config proxies are equal when all three strings match, even
 * if they refer to different native objects.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class Config implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number naming the native settings object. It is assigned once in a constructor.
     */
    private final int refnum;
    
    /**
     * Adds a native reference and returns the number. Seq.Proxy calls this when the object is
     * handed to native code.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native object by its number, without allocating.
     */
    Config(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates an empty native record with __New. Its fields are then set through the setters.
     */
    public Config() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public native String getNetwork();
    public native void setNetwork(String v);
    
    public native String getUniverseUrl();
    public native void setUniverseUrl(String v);
    
    public native String getBtlServerHost();
    public native void setBtlServerHost(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Config)) {
            return false;
        }
        Config that = (Config)o;
        // Each of the three strings is compared null-safely, and the method returns false at the
        // first mismatch.
        if (this.getNetwork() == null) {
            if (that.getNetwork() != null) {
                return false;
            }
        } else if (!this.getNetwork().equals(that.getNetwork())) {
            return false;
        }
        if (this.getUniverseUrl() == null) {
            if (that.getUniverseUrl() != null) {
                return false;
            }
        } else if (!this.getUniverseUrl().equals(that.getUniverseUrl())) {
            return false;
        }
        if (this.getBtlServerHost() == null) {
            if (that.getBtlServerHost() != null) {
                return false;
            }
        } else if (!this.getBtlServerHost().equals(that.getBtlServerHost())) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // Combines the three strings in declaration order. A null string adds a fixed contribution
        // instead of throwing.
        return Arrays.hashCode(new Object[]{getNetwork(), getUniverseUrl(), getBtlServerHost()});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Config").append("{");
        b.append("Network:").append(getNetwork()).append(",");
        b.append("UniverseUrl:").append(getUniverseUrl()).append(",");
        b.append("BtlServerHost:").append(getBtlServerHost()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
