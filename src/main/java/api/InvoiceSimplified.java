package api;

/**
 * InvoiceSimplified proxies a Go-side object with two strings and two long fields, all reached
 * through native accessors keyed by refnum. Both constructors register the handle with
 * go.Seq.trackGoRef. equals, hashCode and toString read every field through its getter on each
 * call.
 */
public final class InvoiceSimplified implements go.Seq.Proxy {
	private final int refnum;
	static { api.Api.touch(); }
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	InvoiceSimplified(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	public InvoiceSimplified() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native String getPaymentRequest();
	public final native void setPaymentRequest(String v);
	public final native long getValue();
	public final native void setValue(long v);
	public final native String getState();
	public final native void setState(String v);
	public final native long getCreationDate();
	public final native void setCreationDate(long v);
	/**
	 * Strings are compared null-safely and longs by plain !=. The first field that differs ends
	 * the comparison and returns false.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof InvoiceSimplified)) {
			return false;
		}
		InvoiceSimplified that = (InvoiceSimplified)o;
		String thisPaymentRequest = this.getPaymentRequest();
		String thatPaymentRequest = that.getPaymentRequest();
		if (thisPaymentRequest == null) {
			if (thatPaymentRequest != null) {
				return false;
			}
		} else {
			if (!thisPaymentRequest.equals(thatPaymentRequest)) {
				return false;
			}
		}
		long thisValue = this.getValue();
		long thatValue = that.getValue();
		if (thisValue != thatValue) {
			return false;
		}
		String thisState = this.getState();
		String thatState = that.getState();
		if (thisState == null) {
			if (thatState != null) {
				return false;
			}
		} else {
			if (!thisState.equals(thatState)) {
				return false;
			}
		}
		long thisCreationDate = this.getCreationDate();
		long thatCreationDate = that.getCreationDate();
		if (thisCreationDate != thatCreationDate) {
			return false;
		}
		return true;
	}
	/**
	 * The longs are boxed to Long, whose hash folds the upper and lower 32 bits together. With
	 * null strings and zero longs the four slots each add 0, giving 31^4 = 923521.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getPaymentRequest(), getValue(), getState(), getCreationDate()});
	}
	@Override public String toString() {
		// Produces, for example,
		// InvoiceSimplified{PaymentRequest:null,Value:0,State:null,CreationDate:0,}, with a
		// trailing comma after the last field.
		StringBuilder b = new StringBuilder();
		b.append("InvoiceSimplified").append("{");
		b.append("PaymentRequest:").append(getPaymentRequest()).append(",");
		b.append("Value:").append(getValue()).append(",");
		b.append("State:").append(getState()).append(",");
		b.append("CreationDate:").append(getCreationDate()).append(",");
		return b.append("}").toString();
	}
}
