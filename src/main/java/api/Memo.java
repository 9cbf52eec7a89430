/*
 * Holds a memo's acronym, description, name, asset id and amount as strings on a Go-side object,
 * read and written through native accessors keyed by refnum. toJsonStr is also native and
 * serialises on the Go side. equals, hashCode and toString use the five getters but do not call
 * toJsonStr.
 */
package api;

import go.Seq;

import java.util.Arrays;

// Memo represents a memo
public final class Memo implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle naming the Go-side memo; fixed and left out of equality.
     */
    private final int refnum;
    
    /**
     * Adds a Seq reference for refnum and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a memo that already exists on the Go side.
     */
    Memo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Builds a new Go-side memo with __New, then registers this proxy.
     */
    public Memo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    // Acronym Memo acronym
    public final native String getAcronym();
    
    public final native void setAcronym(String acronym);
    
    // Description Memo description
    public final native String getDescription();
    
    public final native void setDescription(String description);
    
    // Name Memo name
    public final native String getName();
    
    public final native void setName(String name);
    
    // AssetId Memo assetId
    public final native String getAssetId();
    
    public final native void setAssetId(String assetId);
    
    // Amount Memo amount
    public final native String getAmount();
    
    /**
     * Amount is a String here, unlike the long amount in ManagedUtxoAsset, so text such as 100 and
     * 100.0 compare as different.
     */
    public final native void setAmount(String amount);
    
    // ToJsonStr Turn Memo to JSON string
    public native String toJsonStr();
    
    /**
     * Equal when all five strings match in order; the first mismatch returns false and skips the
     * remaining native reads.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Memo)) return false;
        Memo that = (Memo)o;
        boolean eq;
        eq = java.util.Objects.equals(this.getAcronym(), that.getAcronym());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getDescription(), that.getDescription());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getName(), that.getName());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getAssetId(), that.getAssetId());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getAmount(), that.getAmount());
        if (!eq) return false;
        return true;
    }
    
    /**
     * Hashes the same five strings as equals, so equal memos share a hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getAcronym(), this.getDescription(), this.getName(), this.getAssetId(), this.getAmount()});
    }
    
    /**
     * Prints e.g. Memo{Acronym:A,...,Amount:100,} with a trailing comma before the brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Memo").append("{");
        b.append("Acronym:").append(getAcronym()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        return b.append("}").toString();
    }
}
