/*
 * Java proxy for a Go client object that is built from a single rpcHostPassIn string. Apart from
 * the Object overrides, its only operation is the native close, and it exposes no readable fields.
 */
package api;

public final class PriceOracleClient implements go.Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    PriceOracleClient(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Hands the string to the native constructor and registers the returned handle with go.Seq.
     */
    public PriceOracleClient(String rpcHostPassIn) { this.refnum = __NewPriceOracleClient(rpcHostPassIn); go.Seq.trackGoRef(refnum, this); }
    private static native int __NewPriceOracleClient(String rpcHostPassIn);

    public native void close();


    /**
     * No state is compared, so any two PriceOracleClient instances are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PriceOracleClient)) {
            return false;
        }
        PriceOracleClient that = (PriceOracleClient)o;
        return true;
    }

    @Override public int hashCode() {
        // The hash of an empty array is the constant 1, which keeps it consistent with equals
        // treating all instances as equal.
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PriceOracleClient").append("{");
        return b.append("}").toString();
    }
}
