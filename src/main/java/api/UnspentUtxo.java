/*
 * Holds an unspent output record (address type, address, amount, pkScript, outpoint and
 * confirmation count) in a native object addressed by refnum through go.Seq. Every getter and
 * setter is a native call, so the Java proxy keeps no copy of the values. Both constructors end by
 * registering the proxy with Seq.trackGoRef, and incRefnum raises the Seq count before handing out
 * the number. equals compares the six values field by field and returns at the first difference,
 * hashCode hashes the same six in the same order, and toString prints them.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class UnspentUtxo implements Seq.Proxy {
    static {
        Api.touch();
    }

    /**
     * Final, so one proxy stays bound to the same native object for its whole life.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    UnspentUtxo(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Allocates a fresh native object through __New, then registers the proxy under the returned
     * number.
     */
    public UnspentUtxo() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UnspentUtxo)) {
            return false;
        }
        UnspentUtxo that = (UnspentUtxo)o;
        { // Compare AddressType fields.
            String thisAddressType = this.getAddressType();
            String thatAddressType = that.getAddressType();
            // Two null values count as equal, but a null never equals a non-null value; the null
            // check must come before calling equals.
            if (thisAddressType == null) {
                if (thatAddressType != null)
                    return false;
            } else if (!thisAddressType.equals(thatAddressType))
                return false;
        }
        { // Compare Address fields.
            String thisAddress = this.getAddress();
            String thatAddress = that.getAddress();
            if (thisAddress == null) {
                if (thatAddress != null)
                    return false;
            } else if (!thisAddress.equals(thatAddress))
                return false;
        }
        if (this.getAmountSat() != that.getAmountSat())
            return false;
        { // Compare PkScript fields.
            String thisPkScript = this.getPkScript();
            String thatPkScript = that.getPkScript();
            if (thisPkScript == null) {
                if (thatPkScript != null)
                    return false;
            } else if (!thisPkScript.equals(thatPkScript))
                return false;
        }
        { // Compare Outpoint fields.
            String thisOutpoint = this.getOutpoint();
            String thatOutpoint = that.getOutpoint();
            if (thisOutpoint == null) {
                if (thatOutpoint != null)
                    return false;
            } else if (!thisOutpoint.equals(thatOutpoint))
                return false;
        }
        if (this.getConfirmations() != that.getConfirmations())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode boxes the long fields and folds all six values as 31*h + element hash,
        // so objects equal under equals hash the same; a null String contributes 0.
        return Arrays.hashCode(new Object[] {
            getAddressType(),
            getAddress(),
            getAmountSat(),
            getPkScript(),
            getOutpoint(),
            getConfirmations(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UnspentUtxo").append("{");
        b.append("AddressType:").append(getAddressType()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("AmountSat:").append(getAmountSat()).append(",");
        b.append("PkScript:").append(getPkScript()).append(",");
        b.append("Outpoint:").append(getOutpoint()).append(",");
        // Each entry, including the last, is followed by a comma, giving output that ends like
        // ...,Confirmations:0,}.
        b.append("Confirmations:").append(getConfirmations()).append(",");
        return b.append("}").toString();
    }

    public final native String getAddressType();
    public final native void setAddressType(String AddressType);

    public final native String getAddress();
    public final native void setAddress(String Address);

    public final native long getAmountSat();
    public final native void setAmountSat(long AmountSat);

    public final native String getPkScript();
    public final native void setPkScript(String PkScript);

    public final native String getOutpoint();
    public final native void setOutpoint(String Outpoint);

    public final native long getConfirmations();
    public final native void setConfirmations(long Confirmations);

}
