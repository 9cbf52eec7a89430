/*
 * Holds the asset id, amount and device id of a burn request as a Java handle onto a Go-side value
 * of a go.Seq bridge. Each native getter and setter goes through the single refnum handle. equals,
 * hashCode and toString all read those three live values.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetBurnSetRequest implements Seq.Proxy {
	static { Api.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}

	/**
	 * Only code in package api can wrap a raw handle number.
	 */
	AssetBurnSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * __New allocates the Go-side value; the returned handle is tracked so the Java object and
	 * that value are linked.
	 */
	public AssetBurnSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	@Override
	public boolean equals(Object o) {
		// Any other class, including AssetBurn with the same three fields, compares unequal.
		if (o == null || !(o instanceof AssetBurnSetRequest)) {
			return false;
		}
		AssetBurnSetRequest that = (AssetBurnSetRequest)o;
		java.lang.String thisAssetId = this.getAssetId();
		java.lang.String thatAssetId = that.getAssetId();
		if (thisAssetId == null) { 
			if (thatAssetId != null) { 
				return false;
			}
		} else if (!thisAssetId.equals(thatAssetId)) {
			return false;
		}
		// The amount is compared as a long, so 100 and 100 match whatever the strings around them
		// hold.
		if (!(this.getAmount() == that.getAmount())) 	{ return false; }
		java.lang.String thisDeviceId = this.getDeviceId();
		java.lang.String thatDeviceId = that.getDeviceId();
		if (thisDeviceId == null) { 
			if (thatDeviceId != null) { 
				return false;
			}
		} else if (!thisDeviceId.equals(thatDeviceId)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, in the same order, so equal requests
		// hash alike.
		return Arrays.hashCode(new Object[] {this.getAssetId(), new Long(this.getAmount()), this.getDeviceId()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AssetBurnSetRequest").append("{");
		b.append("AssetId:").append(this.getAssetId()).append(",");
		b.append("Amount:").append(this.getAmount()).append(",");
		b.append("DeviceId:").append(this.getDeviceId()).append(",");
		return b.append("}").toString();
	}
	
	public final native String getAssetId();
	public final native void setAssetId(String v);
	
	public final native long getAmount();
	public final native void setAmount(long v);
	
	public final native String getDeviceId();
	public final native void setDeviceId(String v);
	
	private static native int __New();
}
