/*
 * Carries the address fields of a set request as a Java proxy over a Go-side value reached only
 * through an integer handle from go.Seq. Getters and setters are native calls on that remote
 * value, so each read reflects its current state. The twelve properties cover the asset address
 * fields plus DeviceID, and equality, hashing and the string form are all computed from those
 * twelve through the native getters.
 */
package api;

import go.Seq;

public final class AssetAddrSetRequest implements Seq.Proxy {
    static {
        // Forces Api to initialize before any native method here runs; the block runs once per
        // class load.
        Api.touch();
    }

    /**
     * Go-side handle used by every native accessor; final, so the proxy never switches to another
     * remote object.
     */
    private final int refnum;

    /**
     * Counts one more Go-side reference for this handle and returns it, for callers that hand the
     * number across the boundary.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing handle without allocating and registers this proxy with Seq under it.
     */
    AssetAddrSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Asks native code for a new value through __New, then tracks it like the package-private
     * constructor does.
     */
    public AssetAddrSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getEncoded();
    public final native void setEncoded(String v);

    public final native String getAssetId();
    public final native void setAssetId(String v);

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


	/**
	 * DeviceID is the last property and is included in equals, hashCode and toString like the
	 * others.
	 */
	public final native String getDeviceID();
	public final native void setDeviceID(String v);


    /**
     * Two requests are equal when all twelve properties match, regardless of which handle each
     * proxy wraps; the first differing property ends the check.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetAddrSetRequest)) {
            return false;
        }
        AssetAddrSetRequest that = (AssetAddrSetRequest)o;
        String thisEncoded = this.getEncoded();
        String thatEncoded = that.getEncoded();
        // Null-safe String comparison: both null counts as a match, one null does not, and equals
        // is only called on a non-null value.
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
        // AssetType, Amount and AssetVersion are primitive longs and are compared with !=
        // directly.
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

       
         String thisDeviceID = this.getDeviceID();
         String thatDeviceID = that.getDeviceID();
         if (thisDeviceID == null) {
            if (thatDeviceID != null) {
              return false;
            }
          } else if (!thisDeviceID.equals(thatDeviceID)) {
                return false;
         }


        return true;
    }

    @Override public int hashCode() {
        // Uses the same twelve properties equals reads, boxing the longs, so two equal requests
        // always produce the same hash.
        return java.util.Arrays.hashCode(new Object[] {this.getEncoded(), this.getAssetId(), this.getAssetType(), this.getAmount(), this.getGroupKey(), this.getScriptKey(), this.getInternalKey(), this.getTapscriptSibling(), this.getTaprootOutputKey(), this.getProofCourierAddr(), this.getAssetVersion(),this.getDeviceID()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // Every property, the last included, ends with a comma, and a null string prints as null,
        // as in AssetAddrSetRequest{Encoded:null,...,DeviceID:null,}.
        b.append("AssetAddrSetRequest").append("{");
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
        return b.append("}").toString();
    }
}
