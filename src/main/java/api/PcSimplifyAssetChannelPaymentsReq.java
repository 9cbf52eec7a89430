/*
 * Exposes a Go-side query record through native accessors: update and all-channel flags, an asset
 * id, a channel id, an index offset and a maximum payment count. The Java proxy owns only a go.Seq
 * reference number, registered on construction and counted up by incRefnum. Comparison, hashing
 * and printing all go through the native getters each time.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PcSimplifyAssetChannelPaymentsReq implements Seq.Proxy {
	/**
	 * Wraps an already-existing Go object identified by refnum and registers this proxy with Seq.
	 */
	PcSimplifyAssetChannelPaymentsReq(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	/**
	 * Allocates the Go-side record through __New and tracks it.
	 */
	public PcSimplifyAssetChannelPaymentsReq() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * Booleans and longs compare with !=, and the asset id compares null-safely. The first
	 * differing field ends the check, so the remaining getters are never called.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PcSimplifyAssetChannelPaymentsReq)) {
			return false;
		}
		PcSimplifyAssetChannelPaymentsReq that = (PcSimplifyAssetChannelPaymentsReq)o;
		boolean thisIsUpdate = this.getIsUpdate();
		boolean thatIsUpdate = that.getIsUpdate();
		if (thisIsUpdate != thatIsUpdate) {
			return false;
		}
		boolean thisIsAllChannel = this.getIsAllChannel();
		boolean thatIsAllChannel = that.getIsAllChannel();
		if (thisIsAllChannel != thatIsAllChannel) {
			return false;
		}
		String thisAssetId = this.getAssetId();
		String thatAssetId = that.getAssetId();
		if (thisAssetId == null) {
			if (thatAssetId != null) {
				return false;
			}
		} else if (!thisAssetId.equals(thatAssetId)) {
			return false;
		}
		long thisChanId = this.getChanId();
		long thatChanId = that.getChanId();
		if (thisChanId != thatChanId) {
			return false;
		}
		long thisIndexOffset = this.getIndexOffset();
		long thatIndexOffset = that.getIndexOffset();
		if (thisIndexOffset != thatIndexOffset) {
			return false;
		}
		long thisMaxPayments = this.getMaxPayments();
		long thatMaxPayments = that.getMaxPayments();
		if (thisMaxPayments != thatMaxPayments) {
			return false;
		}
		return true;
	}

	/**
	 * Boxes the two booleans and three longs alongside the asset id. The field set equals
	 * compares, so equal requests hash alike.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {getIsUpdate(), getIsAllChannel(), getAssetId(), getChanId(), getIndexOffset(), getMaxPayments()});
	}

	/**
	 * Prints the fields in declaration order with a trailing comma, e.g.
	 * ...{IsUpdate:false,IsAllChannel:true,AssetId:null,ChanId:0,IndexOffset:0,MaxPayments:0,}.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PcSimplifyAssetChannelPaymentsReq").append("{");
		b.append("IsUpdate:").append(getIsUpdate()).append(",");
		b.append("IsAllChannel:").append(getIsAllChannel()).append(",");
		b.append("AssetId:").append(getAssetId()).append(",");
		b.append("ChanId:").append(getChanId()).append(",");
		b.append("IndexOffset:").append(getIndexOffset()).append(",");
		b.append("MaxPayments:").append(getMaxPayments()).append(",");
		return b.append("}").toString();
	}

	public final native boolean getIsUpdate();
	public final native void setIsUpdate(boolean v);

	public final native boolean getIsAllChannel();
	public final native void setIsAllChannel(boolean v);

	public final native String getAssetId();
	public final native void setAssetId(String v);

	public final native long getChanId();
	public final native void setChanId(long v);

	public final native long getIndexOffset();
	public final native void setIndexOffset(long v);

	public final native long getMaxPayments();
	public final native void setMaxPayments(long v);

}
