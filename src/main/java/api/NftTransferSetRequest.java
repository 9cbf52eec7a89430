package api;

import go.Seq;

import java.util.Arrays;

/**
 * Request value taken by Api.postToSetNftTransfer. No caller builds one with fields, so it carries none.
 * Any two instances are equal, whichever Go object they wrap.
 */
public final class NftTransferSetRequest implements Seq.Proxy {
	NftTransferSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public NftTransferSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof NftTransferSetRequest)) {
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
		return "NftTransferSetRequest{}";
	}

}
