/*
 * Holds asset metadata (acronym, description, image data, name, email, group name) on a Go-side
 * object that is created from a string and reached through native methods keyed by refnum. Further
 * native methods parse a string into the object, fetch metadata by asset id, load or save an image
 * and produce JSON, and the image loaders declare throws Exception. equals, hashCode and toString
 * cover only the six string fields that have setters.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * No public no-argument constructor: a new Meta always starts from a string passed to __NewMeta.
 */
public final class Meta implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle on the Go-side metadata object; final and not part of equality.
     */
    private final int refnum;
    
    /**
     * Counts one more Seq reference to refnum and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * The string is handed to __NewMeta to build the Go object, and the proxy is registered only
     * after that returns a refnum.
     */
    public Meta(String meta) { this.refnum = __NewMeta(meta); Seq.trackGoRef(refnum, this); }
    
    /**
     * Package-private: adopts an existing Go object by refnum.
     */
    Meta(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __NewMeta(String meta);
    
    public final native String getAcronym();
    
    public final native void setAcronym(String acronym);
    
    public final native String getDescription();
    
    public final native void setDescription(String description);
    
    /**
     * Returns bytes and is not final; it takes no part in equals, hashCode or toString, where only
     * the ImageData string counts.
     */
    public native byte[] getImage();
    
    public final native String getImageData();
    
    public final native void setImageData(String imageData);
    
    public final native String getName();
    
    public final native void setName(String name);
    
    public final native String getEmail();
    
    public final native void setEmail(String email);
    
    public final native String getGroupName();
    
    public final native void setGroupName(String groupName);
    
    /**
     * Returns void, so whatever it reads from the string shows only through the getters
     * afterwards.
     */
    public native void getMetaFromStr(String meta);
    
    /**
     * Takes a flag alongside the asset id and returns a String; it has no throws clause.
     */
    public native String fetchAssetMeta(boolean assetIdFlag, String assetId);
    
    /**
     * The three loaders declare throws Exception, so callers must catch or declare it; loadImage
     * and loadImageByByte also return a boolean, while loadImageFile returns nothing.
     */
    public native boolean loadImage(String filePath) throws Exception;
    
    public native void loadImageFile(String filePath) throws Exception;
    
    public native boolean loadImageByByte(byte[] imgByte) throws Exception;
    
    /**
     * Unlike the loaders, saveImage declares no checked exception and reports only through its
     * boolean result.
     */
    public native boolean saveImage(String filePath, String suffix);
    
    public native String toJsonStr();
    
    /**
     * Compares the six setter-backed strings in order and returns false on the first mismatch.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Meta)) return false;
        Meta that = (Meta)o;
        boolean eq;
        eq = java.util.Objects.equals(this.getAcronym(), that.getAcronym());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getDescription(), that.getDescription());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getImageData(), that.getImageData());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getName(), that.getName());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getEmail(), that.getEmail());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getGroupName(), that.getGroupName());
        if (!eq) return false;
        return true;
    }
    
    /**
     * Hashes the same six strings as equals; image bytes are not included.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getAcronym(), this.getDescription(), this.getImageData(), this.getName(), this.getEmail(), this.getGroupName()});
    }
    
    /**
     * Prints e.g. Meta{Acronym:A,...,GroupName:g,} with a comma after every field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Meta").append("{");
        b.append("Acronym:").append(getAcronym()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("ImageData:").append(getImageData()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        return b.append("}").toString();
    }
}
