/*
 * Exposes a Go-side invoice-like record through native accessors: a memo, a value, creation and
 * settle dates, a payment request, an expiry and a byte-array payment address. The proxy keeps
 * just a go.Seq reference number, tracked on construction and counted up by incRefnum. equals and
 * hashCode both treat the byte array by content, so they agree with each other. toString does not
 * print the bytes themselves.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PcSimplifyAssetChannelInvoices implements Seq.Proxy {
	PcSimplifyAssetChannelInvoices(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public PcSimplifyAssetChannelInvoices() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * Checks fields in declaration order and returns false at the first mismatch. Strings are
	 * compared null-safely, longs with != and the byte array with Arrays.equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PcSimplifyAssetChannelInvoices)) {
			return false;
		}
		PcSimplifyAssetChannelInvoices that = (PcSimplifyAssetChannelInvoices)o;
		String thisMemo = this.getMemo();
		String thatMemo = that.getMemo();
		if (thisMemo == null) {
			if (thatMemo != null) {
				return false;
			}
		} else if (!thisMemo.equals(thatMemo)) {
			return false;
		}
		long thisValue = this.getValue();
		long thatValue = that.getValue();
		if (thisValue != thatValue) {
			return false;
		}
		long thisCreationDate = this.getCreationDate();
		long thatCreationDate = that.getCreationDate();
		if (thisCreationDate != thatCreationDate) {
			return false;
		}
		long thisSettleDate = this.getSettleDate();
		long thatSettleDate = that.getSettleDate();
		if (thisSettleDate != thatSettleDate) {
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
		long thisExpiry = this.getExpiry();
		long thatExpiry = that.getExpiry();
		if (thisExpiry != thatExpiry) {
			return false;
		}
		// Arrays.equals compares element by element, so two distinct arrays holding the same bytes
		// match. The null branch makes null equal only null.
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

	/**
	 * deepHashCode hashes the nested byte array by its contents, so two proxies that equals
	 * accepts also hash alike. Plain Arrays.hashCode over this Object[] would use the array's
	 * identity hash instead.
	 */
	@Override
	public int hashCode() {
		return Arrays.deepHashCode(new Object[] {getMemo(), getValue(), getCreationDate(), getSettleDate(), getPaymentRequest(), getExpiry(), getPaymentAddr()});
	}

	/**
	 * Longs and strings print as values and null strings as null, e.g.
	 * ...{Memo:m,Value:100,...,PaymentAddr:[B@...,}.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PcSimplifyAssetChannelInvoices").append("{");
		b.append("Memo:").append(getMemo()).append(",");
		b.append("Value:").append(getValue()).append(",");
		b.append("CreationDate:").append(getCreationDate()).append(",");
		b.append("SettleDate:").append(getSettleDate()).append(",");
		b.append("PaymentRequest:").append(getPaymentRequest()).append(",");
		b.append("Expiry:").append(getExpiry()).append(",");
		// The byte array goes through StringBuilder.append(Object), so it prints as [B@ followed
		// by an identity-based hex hash, not as its bytes.
		b.append("PaymentAddr:").append(getPaymentAddr()).append(",");
		return b.append("}").toString();
	}

	public final native String getMemo();
	public final native void setMemo(String v);

	public final native long getValue();
	public final native void setValue(long v);

	public final native long getCreationDate();
	public final native void setCreationDate(long v);

	public final native long getSettleDate();
	public final native void setSettleDate(long v);

	public final native String getPaymentRequest();
	public final native void setPaymentRequest(String v);

	public final native long getExpiry();
	public final native void setExpiry(long v);

	public final native byte[] getPaymentAddr();
	public final native void setPaymentAddr(byte[] v);

}
