/*
 * Holds the decoded fields of an asset payment request: strings for the asset, genesis point,
 * description, hash and destination; longs for the amount and times; and a byte array for the
 * payment address. All of these live on the Go side of a go.Seq bridge and are reached through
 * native accessors. The refnum handle binds this proxy to that value. equals compares the strings
 * null-safely, the longs by value and the bytes by content, and hashCode uses deepHashCode so that
 * it agrees with equals for the array.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetChannelDecodeAssetPayResp implements Seq.Proxy {
	static { Api.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}

	/**
	 * Package-private constructor that adopts an existing handle number and tracks it.
	 */
	AssetChannelDecodeAssetPayResp(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * __New creates an empty Go-side value; its fields are then filled by the setters.
	 */
	public AssetChannelDecodeAssetPayResp() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	@Override
	public boolean equals(Object o) {
		// Only another AssetChannelDecodeAssetPayResp can be equal.
		if (o == null || !(o instanceof AssetChannelDecodeAssetPayResp)) {
			return false;
		}
		AssetChannelDecodeAssetPayResp that = (AssetChannelDecodeAssetPayResp)o;
		// Each string field follows the same rule: both null match, one null does not, and
		// otherwise String.equals decides.
		java.lang.String thisAssetId = this.getAssetId();
		java.lang.String thatAssetId = that.getAssetId();
		if (thisAssetId == null) { 
			if (thatAssetId != null) { 
				return false;
			}
		} else if (!thisAssetId.equals(thatAssetId)) {
			return false;
		}
		java.lang.String thisAssetName = this.getAssetName();
		java.lang.String thatAssetName = that.getAssetName();
		if (thisAssetName == null) { 
			if (thatAssetName != null) { 
				return false;
			}
		} else if (!thisAssetName.equals(thatAssetName)) {
			return false;
		}
		java.lang.String thisGenesisPoint = this.getGenesisPoint();
		java.lang.String thatGenesisPoint = that.getGenesisPoint();
		if (thisGenesisPoint == null) { 
			if (thatGenesisPoint != null) { 
				return false;
			}
		} else if (!thisGenesisPoint.equals(thatGenesisPoint)) {
			return false;
		}
		// NumSatoshis is a long, so the comparison is exact: 1000 against 1001 returns false.
		if (!(this.getNumSatoshis() == that.getNumSatoshis())) 	{ return false; }
		java.lang.String thisDescription = this.getDescription();
		java.lang.String thatDescription = that.getDescription();
		if (thisDescription == null) { 
			if (thatDescription != null) { 
				return false;
			}
		} else if (!thisDescription.equals(thatDescription)) {
			return false;
		}
		// Timestamp and Expiry are compared by exact value; these checks do not read them as
		// times.
		if (!(this.getTimestamp() == that.getTimestamp())) 	{ return false; }
		if (!(this.getExpiry() == that.getExpiry())) 	{ return false; }
		java.lang.String thisPaymentHash = this.getPaymentHash();
		java.lang.String thatPaymentHash = that.getPaymentHash();
		if (thisPaymentHash == null) { 
			if (thatPaymentHash != null) { 
				return false;
			}
		} else if (!thisPaymentHash.equals(thatPaymentHash)) {
			return false;
		}
		java.lang.String thisDestination = this.getDestination();
		java.lang.String thatDestination = that.getDestination();
		if (thisDestination == null) { 
			if (thatDestination != null) { 
				return false;
			}
		} else if (!thisDestination.equals(thatDestination)) {
			return false;
		}
		// Each getPaymentAddr call crosses the bridge and yields a byte array that is compared
		// separately below.
		byte[] thisPaymentAddr = this.getPaymentAddr();
		byte[] thatPaymentAddr = that.getPaymentAddr();
		if (thisPaymentAddr == null) { 
			if (thatPaymentAddr != null) { 
				return false;
			}
		} else if (!Arrays.equals(thisPaymentAddr, thatPaymentAddr)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// deepHashCode hashes the PaymentAddr bytes by content, matching equals
		return Arrays.deepHashCode(new Object[] {this.getAssetId(), this.getAssetName(), this.getGenesisPoint(), new Long(this.getNumSatoshis()), this.getDescription(), new Long(this.getTimestamp()), new Long(this.getExpiry()), this.getPaymentHash(), this.getDestination(), this.getPaymentAddr()});
	}
	
	@Override
	public String toString() {
		// Fields print in declaration order as Name:value, each followed by a comma.
		StringBuilder b = new StringBuilder();
		b.append("AssetChannelDecodeAssetPayResp").append("{");
		b.append("AssetId:").append(this.getAssetId()).append(",");
		b.append("AssetName:").append(this.getAssetName()).append(",");
		b.append("GenesisPoint:").append(this.getGenesisPoint()).append(",");
		b.append("NumSatoshis:").append(this.getNumSatoshis()).append(",");
		b.append("Description:").append(this.getDescription()).append(",");
		b.append("Timestamp:").append(this.getTimestamp()).append(",");
		b.append("Expiry:").append(this.getExpiry()).append(",");
		b.append("PaymentHash:").append(this.getPaymentHash()).append(",");
		b.append("Destination:").append(this.getDestination()).append(",");
		b.append("PaymentAddr:").append(this.getPaymentAddr()).append(",");
		return b.append("}").toString();
	}
	
	public final native String getAssetId();
	public final native void setAssetId(String v);
	
	public final native String getAssetName();
	public final native void setAssetName(String v);
	
	public final native String getGenesisPoint();
	public final native void setGenesisPoint(String v);
	
	public final native long getNumSatoshis();
	public final native void setNumSatoshis(long v);
	
	public final native String getDescription();
	public final native void setDescription(String v);
	
	public final native long getTimestamp();
	public final native void setTimestamp(long v);
	
	public final native long getExpiry();
	public final native void setExpiry(long v);
	
	public final native String getPaymentHash();
	public final native void setPaymentHash(String v);
	
	public final native String getDestination();
	public final native void setDestination(String v);
	
	/**
	 * The address is exchanged with Go as a whole byte array.
	 */
	public final native byte[] getPaymentAddr();
	public final native void setPaymentAddr(byte[] v);
	
	private static native int __New();
}
