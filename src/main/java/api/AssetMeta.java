/*
 * Exposes three strings (data, type and meta hash) held behind an integer handle and reached only
 * through native accessors. A constructor either wraps an existing handle or gets one from __New,
 * then registers through Seq.trackGoRef.
 */
package api;

import go.Seq;

public final class AssetMeta implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, AssetMeta.this);
        return refnum;
    }
    
    AssetMeta(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * __New supplies a new handle here, while the package-private constructor reuses one it is
     * given.
     */
    public AssetMeta() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getData();
    public final native void setData(String v);
    
    public final native String getType();
    public final native void setType(String v);
    
    public final native String getMetaHash();
    public final native void setMetaHash(String v);

    /**
     * Equal when the three strings match pairwise, with null equal only to null; the handle is not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetMeta)) {
            return false;
        }
        AssetMeta that = (AssetMeta) o;
        
        {
            java.lang.String thiz = this.getData();
            java.lang.String that2 = that.getData();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getType();
            java.lang.String that2 = that.getType();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getMetaHash();
            java.lang.String that2 = that.getMetaHash();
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
        // With all three values null, Arrays.hashCode goes 1, 31, 961, 29791, so an empty record
        // hashes to 29791.
        return java.util.Arrays.hashCode(new Object[] {getData(), getType(), getMetaHash()});
    }
    
    @Override
    public String toString() {
        // For Data "x", Type null and MetaHash "h" the result is
        // AssetMeta{Data:x,Type:null,MetaHash:h,}.
        StringBuilder b = new StringBuilder();
        b.append("AssetMeta").append("{");
        b.append("Data:");
        b.append(getData()).append(",");
        b.append("Type:");
        b.append(getType()).append(",");
        b.append("MetaHash:");
        b.append(getMetaHash()).append(",");
        b.append("}");
        return b.toString();
    }
    
    
    
}
