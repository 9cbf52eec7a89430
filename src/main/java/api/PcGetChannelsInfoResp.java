/*
 * Wraps a Go-side object that exposes no fields to Java, so the proxy carries only its go.Seq
 * reference number and the usual tracking calls.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PcGetChannelsInfoResp implements Seq.Proxy {
	PcGetChannelsInfoResp(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public PcGetChannelsInfoResp() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * With no fields to compare, any two instances are equal. hashCode always returns 1, the hash
	 * of an empty array, which keeps the two consistent.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PcGetChannelsInfoResp)) {
			return false;
		}
		PcGetChannelsInfoResp that = (PcGetChannelsInfoResp)o;
		return true;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}

	/**
	 * Always yields PcGetChannelsInfoResp{}.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PcGetChannelsInfoResp").append("{");
		return b.append("}").toString();
	}

}
