/*
 * Jstr proxies a Go-side object holding one string, Jsonstr, read and written through native
 * accessors on the handle refnum. Both constructors register the handle with go.Seq.trackGoRef.
 */
package api;

public final class Jstr implements go.Seq.Proxy {
	private final int refnum;
	static { api.Api.touch(); }
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	Jstr(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	public Jstr() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native String getJsonstr();
	public final native void setJsonstr(String v);
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Jstr)) {
			return false;
		}
		Jstr that = (Jstr)o;
		String thisJsonstr = this.getJsonstr();
		String thatJsonstr = that.getJsonstr();
		if (thisJsonstr == null) {
			if (thatJsonstr != null) {
				return false;
			}
		} else {
			if (!thisJsonstr.equals(thatJsonstr)) {
				return false;
			}
		}
		return true;
	}
	/**
	 * A null Jsonstr hashes to 31*1 + 0 = 31.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getJsonstr()});
	}
	@Override public String toString() {
		// A null value yields Jstr{Jsonstr:null,}.
		StringBuilder b = new StringBuilder();
		b.append("Jstr").append("{");
		b.append("Jsonstr:").append(getJsonstr()).append(",");
		return b.append("}").toString();
	}
}
