/*
 * Proxy for a Go-side record of eleven values: five longs (BillBalanceId, AccountId, Amount,
 * ServerFee, Time) and six strings (Username, BillType, Away, AssetId, Invoice, Outpoint). Every
 * value stays in Go and is reached through native getters and setters addressed by the refnum
 * handle. Both constructors register that handle with Seq.trackGoRef, and incRefnum adds a Go
 * reference whenever the object is handed back. equals, hashCode and toString each walk all eleven
 * values through the getters, so their results follow any setter call made in between.
 */
package api;

import go.Seq;

public final class AccountAssetTransfer implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Final handle to the Go object and the only Java-side state.
     */
    private final int refnum;
    
    /**
     * Adds a Go reference and returns the handle, so Go can hold the object after receiving it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go handle; the public constructor below instead allocates a new Go object
     * through __New.
     */
    AccountAssetTransfer(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public AccountAssetTransfer() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native long getBillBalanceId();
    public final native void setBillBalanceId(long v);
    
    public final native long getAccountId();
    public final native void setAccountId(long v);
    
    public final native String getUsername();
    public final native void setUsername(String v);
    
    public final native String getBillType();
    public final native void setBillType(String v);
    
    public final native String getAway();
    public final native void setAway(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native long getServerFee();
    public final native void setServerFee(long v);
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native String getInvoice();
    public final native void setInvoice(String v);
    
    public final native String getOutpoint();
    public final native void setOutpoint(String v);
    
    public final native long getTime();
    public final native void setTime(long v);
    
    /**
     * Walks the fields in declaration order and returns false at the first difference. A
     * BillBalanceId mismatch therefore costs two native calls, while full equality costs
     * twenty-two, two per field.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AccountAssetTransfer)) {
            return false;
        }
        AccountAssetTransfer that = (AccountAssetTransfer)o;
        if (this.getBillBalanceId() != that.getBillBalanceId()) {
            return false;
        }
        if (this.getAccountId() != that.getAccountId()) {
            return false;
        }
        // String fields from here on use the same null-safe pattern: two nulls are equal, and a
        // null against a non-null is not.
        String thisUsername = this.getUsername();
        String thatUsername = that.getUsername();
        if (thisUsername == null) {
            if (thatUsername != null) {
                return false;
            }
        } else if (!thisUsername.equals(thatUsername)) {
            return false;
        }
        String thisBillType = this.getBillType();
        String thatBillType = that.getBillType();
        if (thisBillType == null) {
            if (thatBillType != null) {
                return false;
            }
        } else if (!thisBillType.equals(thatBillType)) {
            return false;
        }
        String thisAway = this.getAway();
        String thatAway = that.getAway();
        if (thisAway == null) {
            if (thatAway != null) {
                return false;
            }
        } else if (!thisAway.equals(thatAway)) {
            return false;
        }
        // Amount and ServerFee are compared as exact long values.
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        if (this.getServerFee() != that.getServerFee()) {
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
        String thisInvoice = this.getInvoice();
        String thatInvoice = that.getInvoice();
        if (thisInvoice == null) {
            if (thatInvoice != null) {
                return false;
            }
        } else if (!thisInvoice.equals(thatInvoice)) {
            return false;
        }
        String thisOutpoint = this.getOutpoint();
        String thatOutpoint = that.getOutpoint();
        if (thisOutpoint == null) {
            if (thatOutpoint != null) {
                return false;
            }
        } else if (!thisOutpoint.equals(thatOutpoint)) {
            return false;
        }
        // Time is compared last, so a record that differs only in Time reads every other field
        // first.
        if (this.getTime() != that.getTime()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Boxes the five longs and hashes all eleven values in the same order equals compares
        // them, keeping the two consistent. Long values hash as (int)(v ^ (v >>> 32)), so an
        // Amount of 1000 contributes 1000.
        return java.util.Arrays.hashCode(new Object[]{Long.valueOf(getBillBalanceId()), Long.valueOf(getAccountId()), getUsername(), getBillType(), getAway(), Long.valueOf(getAmount()), Long.valueOf(getServerFee()), getAssetId(), getInvoice(), getOutpoint(), Long.valueOf(getTime())});
    }
    
    /**
     * Emits one Name:value, pair per field in declaration order, trailing comma included, so the
     * output ends like ...Outpoint:null,Time:42,} when Outpoint is null and Time is 42.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AccountAssetTransfer").append("{");
        b.append("BillBalanceId:").append(getBillBalanceId()).append(",");
        b.append("AccountId:").append(getAccountId()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        b.append("BillType:").append(getBillType()).append(",");
        b.append("Away:").append(getAway()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("ServerFee:").append(getServerFee()).append(",");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Invoice:").append(getInvoice()).append(",");
        b.append("Outpoint:").append(getOutpoint()).append(",");
        b.append("Time:").append(getTime()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Native allocation of a new Go object, returning its handle.
     */
    private static native int __New();
}
