/*
 * Represents a burn entry with an asset id, an amount, a device id, a user id, a username and a
 * numeric status, all held on the Go side of a go.Seq bridge and read or written through native
 * accessors. The constructors bind the final refnum handle and register it with Seq.trackGoRef.
 * equals and hashCode use the same six fields in the same order, so equal objects hash alike.
 * Since every method reads the current Go-side values, these results change after a setter call.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetBurn implements Seq.Proxy {
	static { Api.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}

	/**
	 * Package-private wrapper for an existing handle number; public callers use the no-argument
	 * constructor instead.
	 */
	AssetBurn(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AssetBurn() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	@Override
	public boolean equals(Object o) {
		// Only another AssetBurn can be equal; an AssetBurnSetRequest with the same asset id,
		// amount and device id is still unequal.
		if (o == null || !(o instanceof AssetBurn)) {
			return false;
		}
		AssetBurn that = (AssetBurn)o;
		java.lang.String thisAssetId = this.getAssetId();
		java.lang.String thatAssetId = that.getAssetId();
		if (thisAssetId == null) { 
			if (thatAssetId != null) { 
				return false;
			}
		} else if (!thisAssetId.equals(thatAssetId)) {
			return false;
		}
		// Amount, UserId and Status are long values compared with ==.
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
		// Status is compared last, so a mismatch in any earlier field returns before it is read.
		if (!(this.getStatus() == that.getStatus())) 	{ return false; }
		return true;
	}
	
	@Override
	public int hashCode() {
		// Null strings add 0 and each long is boxed, so an entry whose fields are all null or 0
		// still gets a fixed hash made only from the starting value 1 and the factor 31.
		return Arrays.hashCode(new Object[] {this.getAssetId(), new Long(this.getAmount()), this.getDeviceId(), new Long(this.getUserId()), this.getUsername(), new Long(this.getStatus())});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AssetBurn").append("{");
		b.append("AssetId:").append(this.getAssetId()).append(",");
		b.append("Amount:").append(this.getAmount()).append(",");
		b.append("DeviceId:").append(this.getDeviceId()).append(",");
		b.append("UserId:").append(this.getUserId()).append(",");
		b.append("Username:").append(this.getUsername()).append(",");
		b.append("Status:").append(this.getStatus()).append(",");
		return b.append("}").toString();
	}
	
	public final native String getAssetId();
	public final native void setAssetId(String v);
	
	public final native long getAmount();
	public final native void setAmount(long v);
	
	public final native String getDeviceId();
	public final native void setDeviceId(String v);
	
	public final native long getUserId();
	public final native void setUserId(long v);
	
	public final native String getUsername();
	public final native void setUsername(String v);
	
	public final native long getStatus();
	public final native void setStatus(long v);
	
	private static native int __New();
}
