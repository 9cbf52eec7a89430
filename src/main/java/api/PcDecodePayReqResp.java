/*
 * Exposes a Go-side record with description, amount, timestamp, expiry, payment hash and
 * destination fields through native getters and setters. The Java object holds only a go.Seq
 * reference number. Either constructor registers that number with Seq.trackGoRef. incRefnum raises
 * the Go-side count when the number is passed on. equals, hashCode and toString read every field
 * through the getters at call time, so they always reflect the current Go-side values.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PcDecodePayReqResp implements Seq.Proxy {
	/**
	 * Package-private: wraps a Go object whose reference number is already known and registers
	 * this proxy for it.
	 */
	PcDecodePayReqResp(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	/**
	 * Gets a new reference number from __New, then tracks it just like the wrapping constructor
	 * does.
	 */
	public PcDecodePayReqResp() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	/**
	 * Adds a Go-side reference for this proxy before handing out the number, so the Go side counts
	 * one more holder.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * Equal when all six fields match, even if the two proxies wrap different Go objects. Strings
	 * compare null-safely, so two null descriptions are equal. The method returns at the first
	 * mismatch, which skips the later native getter calls.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PcDecodePayReqResp)) {
			return false;
		}
		PcDecodePayReqResp that = (PcDecodePayReqResp)o;
		String thisDescription = this.getDescription();
		String thatDescription = that.getDescription();
		if (thisDescription == null) {
			if (thatDescription != null) {
				return false;
			}
		} else if (!thisDescription.equals(thatDescription)) {
			return false;
		}
		long thisAmount = this.getAmount();
		long thatAmount = that.getAmount();
		if (thisAmount != thatAmount) {
			return false;
		}
		long thisTimestamp = this.getTimestamp();
		long thatTimestamp = that.getTimestamp();
		if (thisTimestamp != thatTimestamp) {
			return false;
		}
		long thisExpiry = this.getExpiry();
		long thatExpiry = that.getExpiry();
		if (thisExpiry != thatExpiry) {
			return false;
		}
		String thisPaymentHash = this.getPaymentHash();
		String thatPaymentHash = that.getPaymentHash();
		if (thisPaymentHash == null) {
			if (thatPaymentHash != null) {
				return false;
			}
		} else if (!thisPaymentHash.equals(thatPaymentHash)) {
			return false;
		}
		String thisDestination = this.getDestination();
		String thatDestination = that.getDestination();
		if (thisDestination == null) {
			if (thatDestination != null) {
				return false;
			}
		} else if (!thisDestination.equals(thatDestination)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes the same six fields that equals compares, with the longs boxed, so equal proxies hash
	 * alike.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {getDescription(), getAmount(), getTimestamp(), getExpiry(), getPaymentHash(), getDestination()});
	}

	/**
	 * Yields e.g. PcDecodePayReqResp{Description:null,Amount:5,...,Destination:d,}, with a
	 * trailing comma before the brace and null strings printed as null.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PcDecodePayReqResp").append("{");
		b.append("Description:").append(getDescription()).append(",");
		b.append("Amount:").append(getAmount()).append(",");
		b.append("Timestamp:").append(getTimestamp()).append(",");
		b.append("Expiry:").append(getExpiry()).append(",");
		b.append("PaymentHash:").append(getPaymentHash()).append(",");
		b.append("Destination:").append(getDestination()).append(",");
		return b.append("}").toString();
	}

	public final native String getDescription();
	public final native void setDescription(String v);

	public final native long getAmount();
	public final native void setAmount(long v);

	public final native long getTimestamp();
	public final native void setTimestamp(long v);

	public final native long getExpiry();
	public final native void setExpiry(long v);

	public final native String getPaymentHash();
	public final native void setPaymentHash(String v);

	public final native String getDestination();
	public final native void setDestination(String v);

}
