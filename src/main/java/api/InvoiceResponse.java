/*
 * InvoiceResponse proxies a Go-side object holding a Data string and a Msg string. Access goes
 * through native methods keyed by refnum, and both constructors register the handle with
 * go.Seq.trackGoRef. equals, hashCode and toString read Msg first and then Data.
 */
package api;

public final class InvoiceResponse implements go.Seq.Proxy {
	private final int refnum;
	static { api.Api.touch(); }
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	InvoiceResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	public InvoiceResponse() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native String getData();
	public final native void setData(String v);
	public final native String getMsg();
	public final native void setMsg(String v);
	/**
	 * Msg is checked before Data. The order only decides which native getter runs first, not the
	 * outcome.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof InvoiceResponse)) {
			return false;
		}
		InvoiceResponse that = (InvoiceResponse)o;
		String thisMsg = this.getMsg();
		String thatMsg = that.getMsg();
		if (thisMsg == null) {
			if (thatMsg != null) {
				return false;
			}
		} else {
			if (!thisMsg.equals(thatMsg)) {
				return false;
			}
		}
		String thisData = this.getData();
		String thatData = that.getData();
		if (thisData == null) {
			if (thatData != null) {
				return false;
			}
		} else {
			if (!thisData.equals(thatData)) {
				return false;
			}
		}
		return true;
	}
	@Override public int hashCode() {
		// The order Msg, Data matters to the hash value. With both null the result is 31*31 = 961.
		return java.util.Arrays.hashCode(new Object[] {getMsg(), getData()});
	}
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("InvoiceResponse").append("{");
		b.append("Msg:").append(getMsg()).append(",");
		b.append("Data:").append(getData()).append(",");
		return b.append("}").toString();
	}
}
