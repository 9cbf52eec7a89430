/*
 * Java proxy for a Go struct that holds a generated flag, a height and a value. Unlike the
 * double-valued prevout type, the value here is a long. Every accessor is native on the Go object
 * named by refnum, and equals, hashCode and toString read through those accessors.
 */
package api;

public final class RawTransactionResultVinPrevoutSat implements go.Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Records one more Go reference to the handle through go.Seq and returns it.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object by refnum instead of allocating one.
     */
    RawTransactionResultVinPrevoutSat(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    // New creates a new Go struct of this type and returns
    // the reference to this class, which acts as a proxy.
    public RawTransactionResultVinPrevoutSat() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static native int __New();

    public final native boolean getGenerated();
    public final native void setGenerated(boolean generated);

    public final native long getHeight();
    public final native void setHeight(long height);

    public final native long getValue();
    public final native void setValue(long value);

    /**
     * All three fields are primitives compared with ==, so no null handling is needed. The
     * comparison stops at the first mismatch.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RawTransactionResultVinPrevoutSat)) {
            return false;
        }
        RawTransactionResultVinPrevoutSat that = (RawTransactionResultVinPrevoutSat)o;
        if (this.getGenerated() != that.getGenerated())
            return false;
        if (this.getHeight() != that.getHeight())
            return false;
        if (this.getValue() != that.getValue())
            return false;
        return true;
    }

    @Override public int hashCode() {
        // Example: generated false, height 100 and value 5000 give 31*(31*(31+1237)+100)+5000,
        // which is 1226648.
        return java.util.Arrays.hashCode(new Object[] {getGenerated(), getHeight(), getValue()});
    }

    /**
     * Value prints as a whole number, for example Value:5000.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RawTransactionResultVinPrevoutSat").append("{");
        b.append("Generated:").append(getGenerated()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Value:").append(getValue()).append(",");
        return b.append("}").toString();
    }
}
