/*
 * Represents an asset address record as a Java proxy over a value held on the Go side, known here
 * only by the integer handle that go.Seq hands out. Every getter and setter is a native call that
 * reads or writes that remote value, so the Java object holds no field data of its own. Instances
 * come from the public constructor, which asks native code for a fresh value, or from the
 * package-private constructor, which wraps a handle created elsewhere. Equality, hashing and the
 * string form all read the fifteen properties through those native getters.
 */
package api;

import go.Seq;

public final class AssetAddr implements Seq.Proxy {
    static {
        // Calling a static method of Api makes that class initialize before any native method of
        // this class can run; the block runs once, when AssetAddr is first initialized.
        Api.touch();
    }

    /**
     * Handle to the Go-side value; being final, one proxy always refers to the same remote object,
     * and every native accessor resolves its target through it.
     */
    private final int refnum;

    /**
     * Raises the Go-side reference count for this handle before returning it, so the number stays
     * counted while a caller passes it across the boundary.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a handle produced elsewhere in the package instead of allocating one; trackGoRef
     * registers this proxy with Seq under that number.
     */
    AssetAddr(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new remote value through __New and registers it the same way, so both
     * constructors leave the proxy tracked by Seq.
     */
    public AssetAddr() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Each getter crosses into native code on every call and returns the current remote value;
     * nothing is cached on the Java side.
     */
    public final native String getEncoded();
    public final native void setEncoded(String v);

    public final native String getAssetId();
    public final native void setAssetId(String v);

    /**
     * AssetType, Amount, AssetVersion, UserId and Status travel as Java long values; the key and
     * identifier properties travel as String values that may be null.
     */
    public final native long getAssetType();
    public final native void setAssetType(long v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native String getGroupKey();
    public final native void setGroupKey(String v);

    public final native String getScriptKey();
    public final native void setScriptKey(String v);

    public final native String getInternalKey();
    public final native void setInternalKey(String v);

    public final native String getTapscriptSibling();
    public final native void setTapscriptSibling(String v);

    public final native String getTaprootOutputKey();
    public final native void setTaprootOutputKey(String v);

    public final native String getProofCourierAddr();
    public final native void setProofCourierAddr(String v);

    public final native long getAssetVersion();
    public final native void setAssetVersion(long v);



    public final native String getDeviceID();
    public final native void setDeviceID(String v);

    public final native long getUserId();
    public final native void setUserId(long v);

    public final native String getUsername();
    public final native void setUsername(String v);

    public final native long getStatus();
    public final native void setStatus(long v);

    /**
     * Compares property values, not handles: proxies over two different remote objects are equal
     * when all fifteen properties match, and the first mismatch returns false without reading the
     * rest.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetAddr)) {
            return false;
        }
        AssetAddr that = (AssetAddr)o;
        String thisEncoded = this.getEncoded();
        String thatEncoded = that.getEncoded();
        // A String property matches when both sides are null or when equals holds; null on only
        // one side is a mismatch, and equals is never called on a null reference.
        if (thisEncoded == null) {
          if (thatEncoded != null) {
            return false;
          }
        } else if (!thisEncoded.equals(thatEncoded)) {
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
        if (this.getAssetType() != that.getAssetType()) {
            return false;
        }
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        String thisGroupKey = this.getGroupKey();
        String thatGroupKey = that.getGroupKey();
        if (thisGroupKey == null) {
          if (thatGroupKey != null) {
            return false;
          }
        } else if (!thisGroupKey.equals(thatGroupKey)) {
          return false;
        }
        String thisScriptKey = this.getScriptKey();
        String thatScriptKey = that.getScriptKey();
        if (thisScriptKey == null) {
          if (thatScriptKey != null) {
            return false;
          }
        } else if (!thisScriptKey.equals(thatScriptKey)) {
          return false;
        }
        String thisInternalKey = this.getInternalKey();
        String thatInternalKey = that.getInternalKey();
        if (thisInternalKey == null) {
          if (thatInternalKey != null) {
            return false;
          }
        } else if (!thisInternalKey.equals(thatInternalKey)) {
          return false;
        }
        String thisTapscriptSibling = this.getTapscriptSibling();
        String thatTapscriptSibling = that.getTapscriptSibling();
        if (thisTapscriptSibling == null) {
          if (thatTapscriptSibling != null) {
            return false;
          }
        } else if (!thisTapscriptSibling.equals(thatTapscriptSibling)) {
          return false;
        }
        String thisTaprootOutputKey = this.getTaprootOutputKey();
        String thatTaprootOutputKey = that.getTaprootOutputKey();
        if (thisTaprootOutputKey == null) {
          if (thatTaprootOutputKey != null) {
            return false;
          }
        } else if (!thisTaprootOutputKey.equals(thatTaprootOutputKey)) {
          return false;
        }
        String thisProofCourierAddr = this.getProofCourierAddr();
        String thatProofCourierAddr = that.getProofCourierAddr();
        if (thisProofCourierAddr == null) {
          if (thatProofCourierAddr != null) {
            return false;
          }
        } else if (!thisProofCourierAddr.equals(thatProofCourierAddr)) {
          return false;
        }
        if (this.getAssetVersion() != that.getAssetVersion()) {
            return false;
        }

       
         // DeviceID, UserId, Username and Status are checked after AssetVersion with the same
         // null-safe and primitive rules.
         String thisDeviceID = this.getDeviceID();
         String thatDeviceID = that.getDeviceID();
         if (thisDeviceID == null) {
            if (thatDeviceID != null) {
              return false;
            }
          } else if (!thisDeviceID.equals(thatDeviceID)) {
                return false;
         }
         if (this.getUserId() != that.getUserId()) {
            return false;
        }
         String thisUsername = this.getUsername();
         String thatUsername = that.getUsername();
         if (thisUsername == null) {
            if (thatUsername != null) {
              return false;
            }
          } else if (!thisUsername.equals(thatUsername)) {
            return false;
          }

          if (this.getStatus() != that.getStatus()) {
            return false;
          }
         


        return true;
    }

    @Override public int hashCode() {
        // Hashes the same fifteen properties equals compares, so equal objects hash alike; each
        // long is boxed, so it contributes (int)(v ^ (v >>> 32)), and a null String contributes 0.
        return java.util.Arrays.hashCode(new Object[] {this.getEncoded(), this.getAssetId(), this.getAssetType(), this.getAmount(), this.getGroupKey(), this.getScriptKey(), this.getInternalKey(), this.getTapscriptSibling(), this.getTaprootOutputKey(), this.getProofCourierAddr(), this.getAssetVersion(),this.getDeviceID(),this.getUserId(),this.getUsername(),this.getStatus()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // Every property is followed by a comma, the last one included, and null strings print as
        // null, so the text ends like Status:0,} .
        b.append("AssetAddr").append("{");
        b.append("Encoded:").append(getEncoded()).append(",");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("GroupKey:").append(getGroupKey()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("TapscriptSibling:").append(getTapscriptSibling()).append(",");
        b.append("TaprootOutputKey:").append(getTaprootOutputKey()).append(",");
        b.append("ProofCourierAddr:").append(getProofCourierAddr()).append(",");
        b.append("AssetVersion:").append(getAssetVersion()).append(",");
        b.append("DeviceID:").append(getDeviceID()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        return b.append("}").toString();
    }
}
