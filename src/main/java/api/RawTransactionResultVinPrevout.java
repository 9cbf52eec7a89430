/*
 * Java proxy for a Go struct with a generated flag, a height and a double value. All three are
 * read and written by native calls on the Go object named by refnum; equals, hashCode and toString
 * use those getters.
 */
package api;

public final class RawTransactionResultVinPrevout implements go.Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Increments the Go reference for this handle through go.Seq and returns it.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    RawTransactionResultVinPrevout(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    // New creates a new Go struct of this type and returns
    // the reference to this class, which acts as a proxy.
    public RawTransactionResultVinPrevout() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static native int __New();

    public final native boolean getGenerated();
    public final native void setGenerated(boolean generated);

    public final native long getHeight();
    public final native void setHeight(long height);

    public final native double getValue();
    public final native void setValue(double value);

    /**
     * Compares the three fields in order and stops at the first difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RawTransactionResultVinPrevout)) {
            return false;
        }
        RawTransactionResultVinPrevout that = (RawTransactionResultVinPrevout)o;
        if (this.getGenerated() != that.getGenerated())
            return false;
        if (this.getHeight() != that.getHeight())
            return false;
        // Value is a double compared with != and no tolerance, so a sum such as 0.1+0.2 differs
        // from 0.3 here.
        if (this.getValue() != that.getValue())
            return false;
        return true;
    }

    @Override public int hashCode() {
        // Boxes generated, height and value into an array, so the value is hashed through
        // Double.hashCode.
        return java.util.Arrays.hashCode(new Object[] {getGenerated(), getHeight(), getValue()});
    }

    /**
     * Value prints in Java double form, for example 0.5 as Value:0.5.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RawTransactionResultVinPrevout").append("{");
        b.append("Generated:").append(getGenerated()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Value:").append(getValue()).append(",");
        return b.append("}").toString();
    }
}
