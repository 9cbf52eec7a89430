/*
 * Describes an asset's genesis data as four strings and three longs, stored on the Go side of a
 * go.Seq bridge and reached through native accessors via the refnum handle. Unlike
 * AssetBalanceSetRequest, the asset type here is a long rather than a string. The constructors set
 * the handle and register it with Seq.trackGoRef. equals and hashCode cover the same seven fields
 * in the same order, and, like toString, they read live values.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetGenesisStruct implements Seq.Proxy {
	static { Api.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}

	/**
	 * Package-private, so only code in package api can wrap an existing handle number.
	 */
	AssetGenesisStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * __New creates the Go-side value, and the constructor then tracks its handle.
	 */
	public AssetGenesisStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	@Override
	public boolean equals(Object o) {
		// Only another AssetGenesisStruct can be equal, even when an AssetBalanceSetRequest has
		// the same named fields.
		if (o == null || !(o instanceof AssetGenesisStruct)) {
			return false;
		}
		AssetGenesisStruct that = (AssetGenesisStruct)o;
		// The four string fields use the null-safe rule: both null match, one null does not, and
		// otherwise String.equals decides.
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
		// AssetType, OutputIndex and Version are longs compared with ==.
		if (!(this.getAssetType() == that.getAssetType())) 	{ return false; }
		if (!(this.getOutputIndex() == that.getOutputIndex())) 	{ return false; }
		if (!(this.getVersion() == that.getVersion())) 	{ return false; }
		return true;
	}
	
	@Override
	public int hashCode() {
		// Longs are boxed so Arrays.hashCode can use Long.hashCode; for example, an output index
		// of 1 contributes 1.
		return Arrays.hashCode(new Object[] {this.getGenesisPoint(), this.getName(), this.getMetaHash(), this.getAssetID(), new Long(this.getAssetType()), new Long(this.getOutputIndex()), new Long(this.getVersion())});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AssetGenesisStruct").append("{");
		b.append("GenesisPoint:").append(this.getGenesisPoint()).append(",");
		b.append("Name:").append(this.getName()).append(",");
		b.append("MetaHash:").append(this.getMetaHash()).append(",");
		b.append("AssetID:").append(this.getAssetID()).append(",");
		b.append("AssetType:").append(this.getAssetType()).append(",");
		b.append("OutputIndex:").append(this.getOutputIndex()).append(",");
		b.append("Version:").append(this.getVersion()).append(",");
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
	
	/**
	 * The asset type is a long in this class, so a caller holding a string type from
	 * AssetBalanceSetRequest must convert it before calling setAssetType.
	 */
	public final native long getAssetType();
	public final native void setAssetType(long v);
	
	public final native long getOutputIndex();
	public final native void setOutputIndex(long v);
	
	public final native long getVersion();
	public final native void setVersion(long v);
	
	private static native int __New();
}
