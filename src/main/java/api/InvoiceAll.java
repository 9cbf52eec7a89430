/*
 * InvoiceAll proxies a Go-side object through the handle refnum and exposes its two string offsets
 * only through native accessors. The refnum constructor wraps an existing handle, the public
 * constructor asks __New for a new one, and both register with go.Seq.trackGoRef. equals, hashCode
 * and toString read the live values through the getters.
 */
package api;

public final class InvoiceAll implements go.Seq.Proxy {
	private final int refnum;
	static { api.Api.touch(); }
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	InvoiceAll(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	public InvoiceAll() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native String getLastIndexOffset();
	public final native void setLastIndexOffset(String v);
	public final native String getFirstIndexOffset();
	public final native void setFirstIndexOffset(String v);
	/**
	 * Equal only when both offsets match, and a null offset equals only another null.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof InvoiceAll)) {
			return false;
		}
		InvoiceAll that = (InvoiceAll)o;
		String thisLastIndexOffset = this.getLastIndexOffset();
		String thatLastIndexOffset = that.getLastIndexOffset();
		if (thisLastIndexOffset == null) {
			if (thatLastIndexOffset != null) {
				return false;
			}
		} else {
			if (!thisLastIndexOffset.equals(thatLastIndexOffset)) {
				return false;
			}
		}
		String thisFirstIndexOffset = this.getFirstIndexOffset();
		String thatFirstIndexOffset = that.getFirstIndexOffset();
		if (thisFirstIndexOffset == null) {
			if (thatFirstIndexOffset != null) {
				return false;
			}
		} else {
			if (!thisFirstIndexOffset.equals(thatFirstIndexOffset)) {
				return false;
			}
		}
		return true;
	}
	@Override public int hashCode() {
		// With both offsets null this yields 31*31 = 961.
		return java.util.Arrays.hashCode(new Object[] {getLastIndexOffset(), getFirstIndexOffset()});
	}
	@Override public String toString() {
		// Every field is followed by a comma, the last one included, as in
		// InvoiceAll{LastIndexOffset:a,FirstIndexOffset:b,}. A null value prints as null.
		StringBuilder b = new StringBuilder();
		b.append("InvoiceAll").append("{");
		b.append("LastIndexOffset:").append(getLastIndexOffset()).append(",");
		b.append("FirstIndexOffset:").append(getFirstIndexOffset()).append(",");
		return b.append("}").toString();
	}
}
