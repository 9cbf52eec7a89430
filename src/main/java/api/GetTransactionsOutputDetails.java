/*
 * Wraps a Go object describing one transaction output: type, address and script strings, an index,
 * an amount and a flag. Only the reference number lives in Java, and each accessor is native,
 * reading or writing the Go copy. Construction goes through either the binding's number or __New,
 * and both register with Seq. equals walks the six values in declaration order and returns at the
 * first difference, while hashCode and toString use the same six values in the same order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetTransactionsOutputDetails implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * This is the only Java field; every value lives on the Go side under this number.
     */
    private final int refnum;
    
    /**
     * Increments the Go reference for refnum against this wrapper and returns the number for the
     * caller to pass on.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetTransactionsOutputDetails(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetTransactionsOutputDetails() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getOutputType();
    public final native void setOutputType(String v);
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native String getPkScript();
    public final native void setPkScript(String v);
    
    public final native long getOutputIndex();
    public final native void setOutputIndex(long v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native boolean getIsOurAddress();
    public final native void setIsOurAddress(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetTransactionsOutputDetails)) {
            return false;
        }
        GetTransactionsOutputDetails that = (GetTransactionsOutputDetails)o;
        // Strings are compared null-safely, so null matches only null.
        String thisOutputType = this.getOutputType();
        String thatOutputType = that.getOutputType();
        if (thisOutputType == null) {
            if (thatOutputType != null) {
                return false;
            }
        } else if (!thisOutputType.equals(thatOutputType)) {
            return false;
        }
        String thisAddress = this.getAddress();
        String thatAddress = that.getAddress();
        if (thisAddress == null) {
            if (thatAddress != null) {
                return false;
            }
        } else if (!thisAddress.equals(thatAddress)) {
            return false;
        }
        String thisPkScript = this.getPkScript();
        String thatPkScript = that.getPkScript();
        if (thisPkScript == null) {
            if (thatPkScript != null) {
                return false;
            }
        } else if (!thisPkScript.equals(thatPkScript)) {
            return false;
        }
        // Numeric and boolean fields are primitives, so they compare with !=.
        if (this.getOutputIndex()!=that.getOutputIndex()) {
            return false;
        }
        if (this.getAmount()!=that.getAmount()) {
            return false;
        }
        if (this.getIsOurAddress()!=that.getIsOurAddress()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The index and amount box to Long and the flag to Boolean, while a null string
        // contributes 0.
        return Arrays.hashCode(new Object[] {getOutputType(), getAddress(), getPkScript(), getOutputIndex(), getAmount(), getIsOurAddress()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetTransactionsOutputDetails").append("{");
        b.append("OutputType:").append(getOutputType()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("PkScript:").append(getPkScript()).append(",");
        b.append("OutputIndex:").append(getOutputIndex()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        // Each field ends with a comma, including IsOurAddress, before the closing brace.
        b.append("IsOurAddress:").append(getIsOurAddress()).append(",");
        return b.append("}").toString();
    }
}
