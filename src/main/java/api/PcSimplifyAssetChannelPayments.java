/*
 * Exposes a Go-side payment record through native accessors: an asset id, an RFQ id, a value, a
 * nanosecond creation time and a payment request. The proxy holds a go.Seq reference number that
 * both constructors register and that incRefnum counts up when it is shared. equals, hashCode and
 * toString all read the five fields through the getters at call time.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PcSimplifyAssetChannelPayments implements Seq.Proxy {
	PcSimplifyAssetChannelPayments(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public PcSimplifyAssetChannelPayments() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * Equal when the three strings match null-safely and the two longs are identical. Checks stop
	 * at the first mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PcSimplifyAssetChannelPayments)) {
			return false;
		}
		PcSimplifyAssetChannelPayments that = (PcSimplifyAssetChannelPayments)o;
		String thisAssetId = this.getAssetId();
		String thatAssetId = that.getAssetId();
		if (thisAssetId == null) {
			if (thatAssetId != null) {
				return false;
			}
		} else if (!thisAssetId.equals(thatAssetId)) {
			return false;
		}
		String thisRfqID = this.getRfqID();
		String thatRfqID = that.getRfqID();
		if (thisRfqID == null) {
			if (thatRfqID != null) {
				return false;
			}
		} else if (!thisRfqID.equals(thatRfqID)) {
			return false;
		}
		long thisValueSat = this.getValueSat();
		long thatValueSat = that.getValueSat();
		if (thisValueSat != thatValueSat) {
			return false;
		}
		// The creation time is compared as an exact long, so records one nanosecond apart are not
		// equal.
		long thisCreationTimeNs = this.getCreationTimeNs();
		long thatCreationTimeNs = that.getCreationTimeNs();
		if (thisCreationTimeNs != thatCreationTimeNs) {
			return false;
		}
		String thisPaymentRequest = this.getPaymentRequest();
		String thatPaymentRequest = that.getPaymentRequest();
		if (thisPaymentRequest == null) {
			if (thatPaymentRequest != null) {
				return false;
			}
		} else if (!thisPaymentRequest.equals(thatPaymentRequest)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes exactly the fields equals compares, with the longs boxed, so equal records share a
	 * hash.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {getAssetId(), getRfqID(), getValueSat(), getCreationTimeNs(), getPaymentRequest()});
	}

	/**
	 * Yields e.g.
	 * PcSimplifyAssetChannelPayments{AssetId:a,RfqID:null,ValueSat:0,CreationTimeNs:0,PaymentRequest:null,}.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PcSimplifyAssetChannelPayments").append("{");
		b.append("AssetId:").append(getAssetId()).append(",");
		b.append("RfqID:").append(getRfqID()).append(",");
		b.append("ValueSat:").append(getValueSat()).append(",");
		b.append("CreationTimeNs:").append(getCreationTimeNs()).append(",");
		b.append("PaymentRequest:").append(getPaymentRequest()).append(",");
		return b.append("}").toString();
	}

	public final native String getAssetId();
	public final native void setAssetId(String v);

	public final native String getRfqID();
	public final native void setRfqID(String v);

	public final native long getValueSat();
	public final native void setValueSat(long v);

	public final native long getCreationTimeNs();
	public final native void setCreationTimeNs(long v);

	public final native String getPaymentRequest();
	public final native void setPaymentRequest(String v);

}
