/*
 * Holds six values behind an integer handle: asset id, source address, recommending user id and
 * name, recommend time and device id. These match the first six fields of AssetRecommend, without
 * its UserId, Username and Status. Construction, handle registration and native accessors follow
 * the same pattern as the other proxies in this package. equals, hashCode and toString are built
 * from exactly these six values.
 */
package api;

import go.Seq;

public final class AssetRecommendSetRequest implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Handle for the native record; final, and the only field kept in Java.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, AssetRecommendSetRequest.this);
        return refnum;
    }
    
    /**
     * Wraps a handle supplied by the caller and registers this proxy for it, without creating a
     * new record.
     */
    AssetRecommendSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Gets a new handle from __New and registers this proxy with trackGoRef only after refnum is
     * assigned.
     */
    public AssetRecommendSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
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

    /**
     * An AssetRecommend holding the same six values is still unequal, because the instanceof test
     * accepts only this exact type; matching needs all six values equal, with null strings equal
     * only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetRecommendSetRequest)) {
            return false;
        }
        AssetRecommendSetRequest that = (AssetRecommendSetRequest) o;
        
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

    return true;
    }

    @Override
    public int hashCode() {
        // Hashes the six values in equals order, so two requests that are equal always share a
        // hash; with all strings null and both longs 0 the result is 31^6, which is 887503681.
        return java.util.Arrays.hashCode(new Object[] {getAssetId(), getAssetFromAddr(), getRecommendUserId(), getRecommendUsername(), getRecommendTime(), getDeviceId()});
    }
    
    @Override
    public String toString() {
        // For example, AssetId "a" with all other strings null and longs 0 prints
        // AssetRecommendSetRequest{AssetId:a,AssetFromAddr:null,RecommendUserId:0,RecommendUsername:null,RecommendTime:0,DeviceId:null,}.
        StringBuilder b = new StringBuilder();
        b.append("AssetRecommendSetRequest").append("{");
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
        b.append("}");
        return b.toString();
    }
    
    
    
}
