/*
 * JsonResult proxies a Go-side object with a boolean Success and a string Error, accessed through
 * native methods on the handle refnum. Both constructors register it with go.Seq.trackGoRef.
 */
package api;

public final class JsonResult implements go.Seq.Proxy {
	private final int refnum;
	static { api.Api.touch(); }
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	JsonResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	public JsonResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native boolean getSuccess();
	public final native void setSuccess(boolean v);
	public final native String getError();
	public final native void setError(String v);
	/**
	 * Equal when Success matches and Error matches, where two null errors count as equal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof JsonResult)) {
			return false;
		}
		JsonResult that = (JsonResult)o;
		boolean thisSuccess = this.getSuccess();
		boolean thatSuccess = that.getSuccess();
		if (thisSuccess != thatSuccess) {
			return false;
		}
		String thisError = this.getError();
		String thatError = that.getError();
		if (thisError == null) {
			if (thatError != null) {
				return false;
			}
		} else {
			if (!thisError.equals(thatError)) {
				return false;
			}
		}
		return true;
	}
	/**
	 * For Success true and Error null: 31*1 + 1231 = 1262, then 31*1262 + 0 = 39122.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError()});
	}
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("JsonResult").append("{");
		b.append("Success:").append(getSuccess()).append(",");
		b.append("Error:").append(getError()).append(",");
		return b.append("}").toString();
	}
}
