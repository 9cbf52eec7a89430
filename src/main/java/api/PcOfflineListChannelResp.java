/*
 * Wraps a Go-side object that has no accessible fields. Only the go.Seq reference number is kept,
 * and construction registers it.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PcOfflineListChannelResp implements Seq.Proxy {
	PcOfflineListChannelResp(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public PcOfflineListChannelResp() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * Any two instances compare equal because there is nothing to compare. hashCode is constantly
	 * 1, the hash of an empty array, which matches this.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PcOfflineListChannelResp)) {
			return false;
		}
		PcOfflineListChannelResp that = (PcOfflineListChannelResp)o;
		return true;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}

	/**
	 * Always yields PcOfflineListChannelResp{}.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PcOfflineListChannelResp").append("{");
		return b.append("}").toString();
	}

}
