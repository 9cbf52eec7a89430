/*
 * Wraps a single asset id string held on the Go side of a go.Seq bridge, reached through a native
 * getter and setter by way of the refnum handle. equals and hashCode depend only on that live
 * string.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetChannelGroup implements Seq.Proxy {
	static { Api.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}

	/**
	 * Package-private constructor for an existing handle number.
	 */
	AssetChannelGroup(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AssetChannelGroup() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	@Override
	public boolean equals(Object o) {
		// Only another AssetChannelGroup can be equal.
		if (o == null || !(o instanceof AssetChannelGroup)) {
			return false;
		}
		AssetChannelGroup that = (AssetChannelGroup)o;
		java.lang.String thisAssetID = this.getAssetID();
		java.lang.String thatAssetID = that.getAssetID();
		// Both ids null counts as equal; otherwise String.equals decides.
		if (thisAssetID == null) { 
			if (thatAssetID != null) { 
				return false;
			}
		} else if (!thisAssetID.equals(thatAssetID)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// With one element the result is 31 plus the id's hash, or 31 when the id is null.
		return Arrays.hashCode(new Object[] {this.getAssetID()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AssetChannelGroup").append("{");
		b.append("AssetID:").append(this.getAssetID()).append(",");
		return b.append("}").toString();
	}
	
	public final native String getAssetID();
	public final native void setAssetID(String v);
	
	private static native int __New();
}
