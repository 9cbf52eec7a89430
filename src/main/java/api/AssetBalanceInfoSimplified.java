/*
 * Holds a version, balance, device id, user id and username as a Java handle onto a value kept on
 * the Go side of a go.Seq bridge, and every getter and setter is native, so no field data is
 * stored in this object. The refnum field is the only Java state; either constructor sets it once
 * and registers it with Seq.trackGoRef. equals, hashCode and toString read the live values through
 * the getters, so their results follow any later setter call.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetBalanceInfoSimplified implements Seq.Proxy {
	static { Api.touch(); }
	
	/**
	 * Handle number naming the Go-side value; it is final, so one proxy keeps referring to the
	 * same value for its whole life.
	 */
	private final int refnum;
	
	/**
	 * Records one more Go reference for this handle through Seq.incGoRef, then returns the same
	 * number unchanged.
	 */
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}

	/**
	 * Wraps a handle number that already exists; it is package-private, so only code in package
	 * api can build a proxy from a raw number.
	 */
	AssetBalanceInfoSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * __New creates a fresh Go-side value and returns its handle, which is then tracked exactly as
	 * in the other constructor.
	 */
	public AssetBalanceInfoSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof AssetBalanceInfoSimplified)) {
			return false;
		}
		AssetBalanceInfoSimplified that = (AssetBalanceInfoSimplified)o;
		// Fields are compared in declaration order, and the first mismatch returns false; longs
		// compare by value.
		if (!(this.getVersion() == that.getVersion())) 	{ return false; }
		if (!(this.getBalance() == that.getBalance())) 	{ return false; }
		java.lang.String thisDeviceId = this.getDeviceId();
		java.lang.String thatDeviceId = that.getDeviceId();
		// Two null device ids count as equal, while null against non-null is unequal.
		if (thisDeviceId == null) { 
			if (thatDeviceId != null) { 
				return false;
			}
		} else if (!thisDeviceId.equals(thatDeviceId)) {
			return false;
		}
		if (!(this.getUserId() == that.getUserId())) 	{ return false; }
		java.lang.String thisUsername = this.getUsername();
		java.lang.String thatUsername = that.getUsername();
		if (thisUsername == null) { 
			if (thatUsername != null) { 
				return false;
			}
		} else if (!thisUsername.equals(thatUsername)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Each long is boxed so Arrays.hashCode can combine it, and a null string adds 0; objects
		// that are equal share all five values and so get equal hashes.
		return Arrays.hashCode(new Object[] {new Long(this.getVersion()), new Long(this.getBalance()), this.getDeviceId(), new Long(this.getUserId()), this.getUsername()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AssetBalanceInfoSimplified").append("{");
		b.append("Version:").append(this.getVersion()).append(",");
		b.append("Balance:").append(this.getBalance()).append(",");
		b.append("DeviceId:").append(this.getDeviceId()).append(",");
		b.append("UserId:").append(this.getUserId()).append(",");
		b.append("Username:").append(this.getUsername()).append(",");
		return b.append("}").toString();
	}
	
	public final native long getVersion();
	public final native void setVersion(long v);
	
	public final native long getBalance();
	public final native void setBalance(long v);
	
	public final native String getDeviceId();
	public final native void setDeviceId(String v);
	
	public final native long getUserId();
	public final native void setUserId(long v);
	
	public final native String getUsername();
	public final native void setUsername(String v);
	
	private static native int __New();
}
