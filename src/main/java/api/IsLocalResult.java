/*
 * IsLocalResult proxies a Go-side record of one boolean, three strings and two longs, identified
 * by refnum. Every read and write crosses into native code. Both constructors register the handle
 * with go.Seq.trackGoRef, and incRefnum increments the Go-side count before exposing the handle.
 * equals, hashCode and toString all use the same six fields in the same order, so objects that
 * compare equal also hash alike.
 */
package api;

public final class IsLocalResult implements go.Seq.Proxy {
	private final int refnum;
	static { api.Api.touch(); }
	/**
	 * Required by go.Seq.Proxy; the handle is counted again on the Go side before it is returned.
	 */
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	/**
	 * Used when a handle already exists, so no new Go-side object is created.
	 */
	IsLocalResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	public IsLocalResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native boolean getIsLocal();
	public final native void setIsLocal(boolean v);
	public final native String getAssetId();
	public final native void setAssetId(String v);
	public final native String getBatchTxid();
	public final native void setBatchTxid(String v);
	public final native long getAmount();
	public final native void setAmount(long v);
	public final native long getTimestamp();
	public final native void setTimestamp(long v);
	public final native String getScriptKey();
	public final native void setScriptKey(String v);
	/**
	 * IsLocal is compared first, because a boolean check is the cheapest one. The strings are
	 * compared null-safely and Amount and Timestamp exactly.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof IsLocalResult)) {
			return false;
		}
		IsLocalResult that = (IsLocalResult)o;
		boolean thisIsLocal = this.getIsLocal();
		boolean thatIsLocal = that.getIsLocal();
		if (thisIsLocal != thatIsLocal) {
			return false;
		}
		String thisAssetId = this.getAssetId();
		String thatAssetId = that.getAssetId();
		if (thisAssetId == null) {
			if (thatAssetId != null) {
				return false;
			}
		} else {
			if (!thisAssetId.equals(thatAssetId)) {
				return false;
			}
		}
		String thisBatchTxid = this.getBatchTxid();
		String thatBatchTxid = that.getBatchTxid();
		if (thisBatchTxid == null) {
			if (thatBatchTxid != null) {
				return false;
			}
		} else {
			if (!thisBatchTxid.equals(thatBatchTxid)) {
				return false;
			}
		}
		long thisAmount = this.getAmount();
		long thatAmount = that.getAmount();
		if (thisAmount != thatAmount) {
			return false;
		}
		long thisTimestamp = this.getTimestamp();
		long thatTimestamp = that.getTimestamp();
		if (thisTimestamp != thatTimestamp) {
			return false;
		}
		String thisScriptKey = this.getScriptKey();
		String thatScriptKey = that.getScriptKey();
		if (thisScriptKey == null) {
			if (thatScriptKey != null) {
				return false;
			}
		} else {
			if (!thisScriptKey.equals(thatScriptKey)) {
				return false;
			}
		}
		return true;
	}
	/**
	 * The boolean boxes to Boolean, which hashes true as 1231 and false as 1237. The intermediate
	 * products overflow int and wrap, which Java arithmetic does silently.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getIsLocal(), getAssetId(), getBatchTxid(), getAmount(), getTimestamp(), getScriptKey()});
	}
	@Override public String toString() {
		// Every field, the last one included, is followed by a comma before the closing brace.
		StringBuilder b = new StringBuilder();
		b.append("IsLocalResult").append("{");
		b.append("IsLocal:").append(getIsLocal()).append(",");
		b.append("AssetId:").append(getAssetId()).append(",");
		b.append("BatchTxid:").append(getBatchTxid()).append(",");
		b.append("Amount:").append(getAmount()).append(",");
		b.append("Timestamp:").append(getTimestamp()).append(",");
		b.append("ScriptKey:").append(getScriptKey()).append(",");
		return b.append("}").toString();
	}
}
