/*
 * IsPortListeningResponse proxies a Go-side object holding a boolean Data and a string Msg,
 * reached only through native accessors on refnum. Both constructors register the handle with
 * go.Seq.trackGoRef, and equals, hashCode and toString read Msg first and then Data.
 */
package api;

public final class IsPortListeningResponse implements go.Seq.Proxy {
	private final int refnum;
	static { api.Api.touch(); }
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	IsPortListeningResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	public IsPortListeningResponse() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native boolean getData();
	public final native void setData(boolean v);
	public final native String getMsg();
	public final native void setMsg(String v);
	/**
	 * Msg is compared null-safely and Data by simple inequality.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof IsPortListeningResponse)) {
			return false;
		}
		IsPortListeningResponse that = (IsPortListeningResponse)o;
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
		boolean thisData = this.getData();
		boolean thatData = that.getData();
		if (thisData != thatData) {
			return false;
		}
		return true;
	}
	/**
	 * With Msg null and Data false: 31*1 + 0 = 31, then 31*31 + 1237 = 2198.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getMsg(), getData()});
	}
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("IsPortListeningResponse").append("{");
		b.append("Msg:").append(getMsg()).append(",");
		b.append("Data:").append(getData()).append(",");
		return b.append("}").toString();
	}
}
