/*
 * Exposes a Go-side record of three strings (batch key, batch txid and state) through native
 * accessors. The proxy holds just a go.Seq reference number, registered when either constructor
 * runs and counted up by incRefnum. equals, hashCode and toString read the strings through the
 * getters on every call.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PendingBatch implements Seq.Proxy {
	PendingBatch(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public PendingBatch() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * Equal when all three strings match, with null equal only to null. Each string is read once
	 * per object, and the method stops at the first difference.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PendingBatch)) {
			return false;
		}
		PendingBatch that = (PendingBatch)o;
		String thisBatchKey = this.getBatchKey();
		String thatBatchKey = that.getBatchKey();
		if (thisBatchKey == null) {
			if (thatBatchKey != null) {
				return false;
			}
		} else if (!thisBatchKey.equals(thatBatchKey)) {
			return false;
		}
		String thisBatchTxid = this.getBatchTxid();
		String thatBatchTxid = that.getBatchTxid();
		if (thisBatchTxid == null) {
			if (thatBatchTxid != null) {
				return false;
			}
		} else if (!thisBatchTxid.equals(thatBatchTxid)) {
			return false;
		}
		String thisState = this.getState();
		String thatState = that.getState();
		if (thisState == null) {
			if (thatState != null) {
				return false;
			}
		} else if (!thisState.equals(thatState)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes the three strings in equals order; null entries contribute 0.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {getBatchKey(), getBatchTxid(), getState()});
	}

	/**
	 * Yields e.g. PendingBatch{BatchKey:k,BatchTxid:null,State:s,}.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PendingBatch").append("{");
		b.append("BatchKey:").append(getBatchKey()).append(",");
		b.append("BatchTxid:").append(getBatchTxid()).append(",");
		b.append("State:").append(getState()).append(",");
		return b.append("}").toString();
	}

	public final native String getBatchKey();
	public final native void setBatchKey(String v);

	public final native String getBatchTxid();
	public final native void setBatchTxid(String v);

	public final native String getState();
	public final native void setState(String v);

}
