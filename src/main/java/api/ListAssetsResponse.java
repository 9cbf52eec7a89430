/*
 * Mirrors a Go value with eleven fields that is reached through the go.Seq bridge by an integer
 * reference number. Each getter and setter is a native call that reads or writes that Go value, so
 * no field data is kept in Java. An instance either wraps a reference that Go hands over, or asks
 * Go for a new value through the public constructor. equals, hashCode and toString are built from
 * the getters, so they compare and print field contents rather than identity.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListAssetsResponse implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle of the Go value. It is fixed for the object's life, and every native accessor uses it
     * to find the data.
     */
    private final int refnum;

    /**
     * Called when this proxy is passed back into Go. It raises the Go-side count for refnum so the
     * value stays alive while Go holds it, then returns the same number.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Wraps a value that Go already owns. trackGoRef registers this proxy so the Go reference is
     * released once the Java object is collected.
     */
    ListAssetsResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new Go value through __New and registers it in the same way.
     */
    public ListAssetsResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getVersion();
    public final native void setVersion(String v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native int getLockTime();
    public final native void setLockTime(int v);

    public final native int getRelativeLockTime();
    public final native void setRelativeLockTime(int v);

    public final native int getScriptVersion();
    public final native void setScriptVersion(int v);

    public final native String getScriptKey();
    public final native void setScriptKey(String v);

    public final native boolean getScriptKeyIsLocal();
    public final native void setScriptKeyIsLocal(boolean v);

    public final native boolean getIsSpent();
    public final native void setIsSpent(boolean v);

    public final native String getLeaseOwner();
    public final native void setLeaseOwner(String v);

    public final native long getLeaseExpiry();
    public final native void setLeaseExpiry(long v);

    public final native boolean getIsBurn();
    public final native void setIsBurn(boolean v);

    /**
     * Equality is by field values read across the bridge, not by refnum. Two proxies for distinct
     * Go values with equal fields are therefore equal. Strings are compared null-safely and
     * primitives with !=.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof ListAssetsResponse)) {
        return false;
      }
      ListAssetsResponse that = (ListAssetsResponse)o;
      { String x = getVersion(); String y = that.getVersion(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { long x = getAmount(); long y = that.getAmount(); if (x != y) { return false; } }
      { int x = getLockTime(); int y = that.getLockTime(); if (x != y) { return false; } }
      { int x = getRelativeLockTime(); int y = that.getRelativeLockTime(); if (x != y) { return false; } }
      { int x = getScriptVersion(); int y = that.getScriptVersion(); if (x != y) { return false; } }
      { String x = getScriptKey(); String y = that.getScriptKey(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { boolean x = getScriptKeyIsLocal(); boolean y = that.getScriptKeyIsLocal(); if (x != y) { return false; } }
      { boolean x = getIsSpent(); boolean y = that.getIsSpent(); if (x != y) { return false; } }
      { String x = getLeaseOwner(); String y = that.getLeaseOwner(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { long x = getLeaseExpiry(); long y = that.getLeaseExpiry(); if (x != y) { return false; } }
      { boolean x = getIsBurn(); boolean y = that.getIsBurn(); if (x != y) { return false; } }
      return true;
    }

    @Override
    public int hashCode() {
        // Boxes the same eleven fields, in the same order that equals checks, so equal objects get
        // equal hashes.
        return Arrays.hashCode(new Object[] {getVersion(), getAmount(), getLockTime(), getRelativeLockTime(), getScriptVersion(), getScriptKey(), getScriptKeyIsLocal(), getIsSpent(), getLeaseOwner(), getLeaseExpiry(), getIsBurn()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Produces output such as ListAssetsResponse{Version:null,Amount:0,...,IsBurn:false,}. A
        // null String prints as null, and a comma is left after the last field.
        b.append("ListAssetsResponse").append("{");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("LockTime:").append(getLockTime()).append(",");
        b.append("RelativeLockTime:").append(getRelativeLockTime()).append(",");
        b.append("ScriptVersion:").append(getScriptVersion()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("ScriptKeyIsLocal:").append(getScriptKeyIsLocal()).append(",");
        b.append("IsSpent:").append(getIsSpent()).append(",");
        b.append("LeaseOwner:").append(getLeaseOwner()).append(",");
        b.append("LeaseExpiry:").append(getLeaseExpiry()).append(",");
        b.append("IsBurn:").append(getIsBurn()).append(",");
        return b.append("}").toString();
    }
}
