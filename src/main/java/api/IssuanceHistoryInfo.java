/*
 * IssuanceHistoryInfo proxies a Go-side record of one boolean, two strings and five longs, all
 * held behind the handle refnum and reached through native getters and setters. The
 * package-private constructor wraps an existing handle, and the public one obtains a new handle
 * from __New. Both register the proxy with go.Seq.trackGoRef so the Go object is tied to this Java
 * object. equals, hashCode and toString read all eight fields through the getters in the same
 * order, so values set from either side show up immediately.
 */
package api;

public final class IssuanceHistoryInfo implements go.Seq.Proxy {
	/**
	 * Only reference to the Go-side record; the fields have no Java copies.
	 */
	private final int refnum;
	static { api.Api.touch(); }
	/**
	 * Gives out the handle only after go.Seq.incGoRef has counted one more reference to it.
	 */
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	IssuanceHistoryInfo(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	/**
	 * The order matters here: refnum must be assigned from __New before trackGoRef can register
	 * it.
	 */
	public IssuanceHistoryInfo() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native boolean getIsFairLaunchIssuance();
	public final native void setIsFairLaunchIssuance(boolean v);
	public final native String getAssetName();
	public final native void setAssetName(String v);
	public final native String getAssetID();
	public final native void setAssetID(String v);
	public final native long getReservedTotal();
	public final native void setReservedTotal(long v);
	public final native long getAssetType();
	public final native void setAssetType(long v);
	public final native long getIssuanceTime();
	public final native void setIssuanceTime(long v);
	public final native long getIssuanceAmount();
	public final native void setIssuanceAmount(long v);
	public final native long getState();
	public final native void setState(long v);
	/**
	 * The boolean comes first, then AssetName and AssetID compared null-safely, then
	 * ReservedTotal, AssetType, IssuanceTime, IssuanceAmount and State compared as longs. The
	 * first mismatch returns false without further native calls.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof IssuanceHistoryInfo)) {
			return false;
		}
		IssuanceHistoryInfo that = (IssuanceHistoryInfo)o;
		boolean thisIsFairLaunchIssuance = this.getIsFairLaunchIssuance();
		boolean thatIsFairLaunchIssuance = that.getIsFairLaunchIssuance();
		if (thisIsFairLaunchIssuance != thatIsFairLaunchIssuance) {
			return false;
		}
		String thisAssetName = this.getAssetName();
		String thatAssetName = that.getAssetName();
		if (thisAssetName == null) {
			if (thatAssetName != null) {
				return false;
			}
		} else {
			if (!thisAssetName.equals(thatAssetName)) {
				return false;
			}
		}
		String thisAssetID = this.getAssetID();
		String thatAssetID = that.getAssetID();
		if (thisAssetID == null) {
			if (thatAssetID != null) {
				return false;
			}
		} else {
			if (!thisAssetID.equals(thatAssetID)) {
				return false;
			}
		}
		long thisReservedTotal = this.getReservedTotal();
		long thatReservedTotal = that.getReservedTotal();
		if (thisReservedTotal != thatReservedTotal) {
			return false;
		}
		long thisAssetType = this.getAssetType();
		long thatAssetType = that.getAssetType();
		if (thisAssetType != thatAssetType) {
			return false;
		}
		long thisIssuanceTime = this.getIssuanceTime();
		long thatIssuanceTime = that.getIssuanceTime();
		if (thisIssuanceTime != thatIssuanceTime) {
			return false;
		}
		long thisIssuanceAmount = this.getIssuanceAmount();
		long thatIssuanceAmount = that.getIssuanceAmount();
		if (thisIssuanceAmount != thatIssuanceAmount) {
			return false;
		}
		long thisState = this.getState();
		long thatState = that.getState();
		if (thisState != thatState) {
			return false;
		}
		return true;
	}
	/**
	 * Each long is boxed to Long, whose hash is (int)(v ^ (v >>> 32)). For example, a
	 * ReservedTotal of 4294967296 contributes 1, the same as a ReservedTotal of 1. The hashes then
	 * collide, but equals still tells the two apart.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getIsFairLaunchIssuance(), getAssetName(), getAssetID(), getReservedTotal(), getAssetType(), getIssuanceTime(), getIssuanceAmount(), getState()});
	}
	@Override public String toString() {
		// The output carries a trailing comma after State, for example ...,State:0,}.
		StringBuilder b = new StringBuilder();
		b.append("IssuanceHistoryInfo").append("{");
		b.append("IsFairLaunchIssuance:").append(getIsFairLaunchIssuance()).append(",");
		b.append("AssetName:").append(getAssetName()).append(",");
		b.append("AssetID:").append(getAssetID()).append(",");
		b.append("ReservedTotal:").append(getReservedTotal()).append(",");
		b.append("AssetType:").append(getAssetType()).append(",");
		b.append("IssuanceTime:").append(getIssuanceTime()).append(",");
		b.append("IssuanceAmount:").append(getIssuanceAmount()).append(",");
		b.append("State:").append(getState()).append(",");
		return b.append("}").toString();
	}
}
