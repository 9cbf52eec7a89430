/*
 * Carries a request record of five string fields, three long fields, a device id and a boolean
 * flag, all stored on the Go side of a go.Seq bridge and reached only through native getters and
 * setters. The refnum handle is the only Java state; a constructor sets it and registers it with
 * Seq.trackGoRef. equals compares every field, and hashCode hashes the same fields in the same
 * order, so the two agree. toString also reads the live values, so each result changes after a
 * setter call.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetBalanceSetRequest implements Seq.Proxy {
	static { Api.touch(); }
	
	/**
	 * Only Java-side state; every field read or write goes to Go through this handle.
	 */
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}

	/**
	 * Package-private, so only code in package api can wrap an existing handle number.
	 */
	AssetBalanceSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * __New makes a new Go-side value whose fields start at that side's defaults, then its handle
	 * is tracked.
	 */
	public AssetBalanceSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	@Override
	public boolean equals(Object o) {
		// Any other class is unequal, even AssetGenesisStruct, which has several fields with the
		// same names.
		if (o == null || !(o instanceof AssetBalanceSetRequest)) {
			return false;
		}
		AssetBalanceSetRequest that = (AssetBalanceSetRequest)o;
		// The five string fields share one null-safe rule: both null match, one null does not, and
		// otherwise String.equals decides, so a case difference alone makes the requests unequal.
		java.lang.String thisGenesisPoint = this.getGenesisPoint();
		java.lang.String thatGenesisPoint = that.getGenesisPoint();
		if (thisGenesisPoint == null) { 
			if (thatGenesisPoint != null) { 
				return false;
			}
		} else if (!thisGenesisPoint.equals(thatGenesisPoint)) {
			return false;
		}
		java.lang.String thisName = this.getName();
		java.lang.String thatName = that.getName();
		if (thisName == null) { 
			if (thatName != null) { 
				return false;
			}
		} else if (!thisName.equals(thatName)) {
			return false;
		}
		java.lang.String thisMetaHash = this.getMetaHash();
		java.lang.String thatMetaHash = that.getMetaHash();
		if (thisMetaHash == null) { 
			if (thatMetaHash != null) { 
				return false;
			}
		} else if (!thisMetaHash.equals(thatMetaHash)) {
			return false;
		}
		java.lang.String thisAssetID = this.getAssetID();
		java.lang.String thatAssetID = that.getAssetID();
		if (thisAssetID == null) { 
			if (thatAssetID != null) { 
				return false;
			}
		} else if (!thisAssetID.equals(thatAssetID)) {
			return false;
		}
		java.lang.String thisAssetType = this.getAssetType();
		java.lang.String thatAssetType = that.getAssetType();
		if (thisAssetType == null) { 
			if (thatAssetType != null) { 
				return false;
			}
		} else if (!thisAssetType.equals(thatAssetType)) {
			return false;
		}
		// OutputIndex, Version and Balance are plain long comparisons, so 0 and an unset value
		// cannot be told apart here.
		if (!(this.getOutputIndex() == that.getOutputIndex())) 	{ return false; }
		if (!(this.getVersion() == that.getVersion())) 	{ return false; }
		if (!(this.getBalance() == that.getBalance())) 	{ return false; }
		java.lang.String thisDeviceId = this.getDeviceId();
		java.lang.String thatDeviceId = that.getDeviceId();
		if (thisDeviceId == null) { 
			if (thatDeviceId != null) { 
				return false;
			}
		} else if (!thisDeviceId.equals(thatDeviceId)) {
			return false;
		}
		// The flag is checked last, so two requests differing only in it still pass through every
		// earlier comparison first.
		if (!(this.getFromListAsset() == that.getFromListAsset())) 	{ return false; }
		return true;
	}
	
	@Override
	public int hashCode() {
		// Arrays.hashCode starts at 1 and computes 31*h + elementHash for each element in order,
		// with null adding 0 and Boolean giving 1231 for true and 1237 for false. Because the
		// getters are read live, a request must not be changed through a setter while it sits in a
		// hash-based collection.
		return Arrays.hashCode(new Object[] {this.getGenesisPoint(), this.getName(), this.getMetaHash(), this.getAssetID(), this.getAssetType(), new Long(this.getOutputIndex()), new Long(this.getVersion()), new Long(this.getBalance()), this.getDeviceId(), new Boolean(this.getFromListAsset())});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		// Fields print in declaration order as Name:value, each followed by a comma, and null
		// strings print as the text null.
		b.append("AssetBalanceSetRequest").append("{");
		b.append("GenesisPoint:").append(this.getGenesisPoint()).append(",");
		b.append("Name:").append(this.getName()).append(",");
		b.append("MetaHash:").append(this.getMetaHash()).append(",");
		b.append("AssetID:").append(this.getAssetID()).append(",");
		b.append("AssetType:").append(this.getAssetType()).append(",");
		b.append("OutputIndex:").append(this.getOutputIndex()).append(",");
		b.append("Version:").append(this.getVersion()).append(",");
		b.append("Balance:").append(this.getBalance()).append(",");
		b.append("DeviceId:").append(this.getDeviceId()).append(",");
		b.append("FromListAsset:").append(this.getFromListAsset()).append(",");
		return b.append("}").toString();
	}
	
	public final native String getGenesisPoint();
	public final native void setGenesisPoint(String v);
	
	public final native String getName();
	public final native void setName(String v);
	
	public final native String getMetaHash();
	public final native void setMetaHash(String v);
	
	public final native String getAssetID();
	public final native void setAssetID(String v);
	
	public final native String getAssetType();
	public final native void setAssetType(String v);
	
	public final native long getOutputIndex();
	public final native void setOutputIndex(long v);
	
	public final native long getVersion();
	public final native void setVersion(long v);
	
	public final native long getBalance();
	public final native void setBalance(long v);
	
	public final native String getDeviceId();
	public final native void setDeviceId(String v);
	
	public final native boolean getFromListAsset();
	public final native void setFromListAsset(boolean v);
	
	private static native int __New();
}
