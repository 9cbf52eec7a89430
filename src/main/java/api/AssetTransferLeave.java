/*
 * Holds five values behind an integer handle: name, asset id, amount, script key and proof,
 * reached through native getters and setters. Like the other proxies, it gets its handle either
 * from a caller or from __New and registers through Seq.trackGoRef in both constructors. equals,
 * hashCode and toString work over the five values and never the handle.
 */
package api;

import go.Seq;

public final class AssetTransferLeave implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, AssetTransferLeave.this);
        return refnum;
    }
    
    AssetTransferLeave(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AssetTransferLeave() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    /**
     * Proof is a plain String like the keys, so equals compares it in full with String.equals once
     * the earlier fields already match.
     */
    public final native String getProof();
    public final native void setProof(String v);

    /**
     * Checks name, asset id, amount, script key and proof in that order; strings use the null-safe
     * test and amount uses !=.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetTransferLeave)) {
            return false;
        }
        AssetTransferLeave that = (AssetTransferLeave) o;
        
        {
            java.lang.String thiz = this.getName();
            java.lang.String that2 = that.getName();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getAssetID();
            java.lang.String that2 = that.getAssetID();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        
        {
            java.lang.String thiz = this.getScriptKey();
            java.lang.String that2 = that.getScriptKey();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getProof();
            java.lang.String that2 = that.getProof();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }

    return true;
    }

    @Override
    public int hashCode() {
        // With every string null and amount 0, each step is 31*h+0 starting from 1, so the hash is
        // 31^5, which is 28629151.
        return java.util.Arrays.hashCode(new Object[] {getName(), getAssetID(), getAmount(), getScriptKey(), getProof()});
    }
    
    @Override
    public String toString() {
        // Produces AssetTransferLeave{Name:…,AssetID:…,Amount:…,ScriptKey:…,Proof:…,}, printing
        // the whole proof string and null for unset strings.
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferLeave").append("{");
        b.append("Name:");
        b.append(getName()).append(",");
        b.append("AssetID:");
        b.append(getAssetID()).append(",");
        b.append("Amount:");
        b.append(getAmount()).append(",");
        b.append("ScriptKey:");
        b.append(getScriptKey()).append(",");
        b.append("Proof:");
        b.append(getProof()).append(",");
        b.append("}");
        return b.toString();
    }
    
    
    
}
