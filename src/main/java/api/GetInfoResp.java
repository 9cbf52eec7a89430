package api;

import go.Seq;

import java.util.Arrays;

/**
 * Node info answered by Api.pcLndGetInfo. No caller reads a field of it, so it carries none.
 * Any two instances are equal, whichever Go object they wrap.
 */
public final class GetInfoResp implements Seq.Proxy {
	GetInfoResp(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public GetInfoResp() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof GetInfoResp)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}

	@Override
	public String toString() {
		return "GetInfoResp{}";
	}

}
