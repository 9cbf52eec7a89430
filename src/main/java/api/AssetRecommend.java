/*
 * Carries nine values behind an integer handle: asset id, source address, recommending user id,
 * name and time, device id, user id and name, and a numeric status. They are read and written only
 * through native accessors. Objects come from wrapping an existing handle or from __New, and
 * either way are registered through Seq.trackGoRef. equals and hashCode use all nine values and
 * ignore the handle, so proxies for different handles can still compare equal.
 */
package api;

import go.Seq;

public final class AssetRecommend implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Sole Java-side state; final, so the proxy never switches to another handle.
     */
    private final int refnum;
    
    /**
     * Satisfies Seq.Proxy by passing the handle and this object to Seq.incGoRef and returning the
     * handle unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, AssetRecommend.this);
        return refnum;
    }
    
    AssetRecommend(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AssetRecommend() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native String getAssetFromAddr();
    public final native void setAssetFromAddr(String v);
    
    public final native long getRecommendUserId();
    public final native void setRecommendUserId(long v);
    
    public final native String getRecommendUsername();
    public final native void setRecommendUsername(String v);
    
    public final native long getRecommendTime();
    public final native void setRecommendTime(long v);
    
    public final native String getDeviceId();
    public final native void setDeviceId(String v);
    
    public final native long getUserId();
    public final native void setUserId(long v);
    
    public final native String getUsername();
    public final native void setUsername(String v);
    
    /**
     * Status is a plain long with no range check on the Java side; whatever setStatus receives
     * goes straight to the native setter.
     */
    public final native long getStatus();
    public final native void setStatus(long v);

    /**
     * Strings are compared null-safely and the longs with !=, in declaration order, so a differing
     * AssetId returns false before any other getter is called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetRecommend)) {
            return false;
        }
        AssetRecommend that = (AssetRecommend) o;
        
        {
            java.lang.String thiz = this.getAssetId();
            java.lang.String that2 = that.getAssetId();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getAssetFromAddr();
            java.lang.String that2 = that.getAssetFromAddr();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        if (this.getRecommendUserId() != that.getRecommendUserId()) {
            return false;
        }
        
        {
            java.lang.String thiz = this.getRecommendUsername();
            java.lang.String that2 = that.getRecommendUsername();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        if (this.getRecommendTime() != that.getRecommendTime()) {
            return false;
        }
        
        {
            java.lang.String thiz = this.getDeviceId();
            java.lang.String that2 = that.getDeviceId();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        if (this.getUserId() != that.getUserId()) {
            return false;
        }
        
        {
            java.lang.String thiz = this.getUsername();
            java.lang.String that2 = that.getUsername();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        if (this.getStatus() != that.getStatus()) {
            return false;
        }

    return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode boxes the four longs as Long, whose hash XORs the upper and lower 32
        // bits: a UserId of 5 contributes 5, and one of -1 contributes 0.
        return java.util.Arrays.hashCode(new Object[] {getAssetId(), getAssetFromAddr(), getRecommendUserId(), getRecommendUsername(), getRecommendTime(), getDeviceId(), getUserId(), getUsername(), getStatus()});
    }
    
    @Override
    public String toString() {
        // Output ends in ",}" because every value, the last included, is followed by a comma; null
        // strings print as null.
        StringBuilder b = new StringBuilder();
        b.append("AssetRecommend").append("{");
        b.append("AssetId:");
        b.append(getAssetId()).append(",");
        b.append("AssetFromAddr:");
        b.append(getAssetFromAddr()).append(",");
        b.append("RecommendUserId:");
        b.append(getRecommendUserId()).append(",");
        b.append("RecommendUsername:");
        b.append(getRecommendUsername()).append(",");
        b.append("RecommendTime:");
        b.append(getRecommendTime()).append(",");
        b.append("DeviceId:");
        b.append(getDeviceId()).append(",");
        b.append("UserId:");
        b.append(getUserId()).append(",");
        b.append("Username:");
        b.append(getUsername()).append(",");
        b.append("Status:");
        b.append(getStatus()).append(",");
        b.append("}");
        return b.toString();
    }
    
    
    
}
