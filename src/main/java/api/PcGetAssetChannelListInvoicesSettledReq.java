/*
 * Exposes a Go-side query record through native accessors: two flags, an asset id, a channel id,
 * an index offset and a maximum invoice count. The proxy keeps only a go.Seq reference number,
 * registered at construction and counted up by incRefnum whenever it is passed on. equals,
 * hashCode and toString query each field through the getters every time they run.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PcGetAssetChannelListInvoicesSettledReq implements Seq.Proxy {
	/**
	 * Wraps an existing Go object by its reference number and registers this proxy with Seq.
	 */
	PcGetAssetChannelListInvoicesSettledReq(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	/**
	 * Creates a new Go-side record through __New and tracks the returned number.
	 */
	public PcGetAssetChannelListInvoicesSettledReq() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * Compares the two booleans first, then the asset id with null-safe string equality, then the
	 * three longs. It returns false at the first difference, so later getters are not called.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PcGetAssetChannelListInvoicesSettledReq)) {
			return false;
		}
		PcGetAssetChannelListInvoicesSettledReq that = (PcGetAssetChannelListInvoicesSettledReq)o;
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
		long thisMaxInvoice = this.getMaxInvoice();
		long thatMaxInvoice = that.getMaxInvoice();
		if (thisMaxInvoice != thatMaxInvoice) {
			return false;
		}
		return true;
	}

	/**
	 * The booleans and longs are boxed into the array. The field set matches equals, so equal
	 * requests hash alike.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {getIsUpdate(), getIsAllChannel(), getAssetId(), getChanId(), getIndexOffset(), getMaxInvoice()});
	}

	/**
	 * Prints the six fields in declaration order with a trailing comma, e.g.
	 * ...{IsUpdate:true,IsAllChannel:false,AssetId:null,ChanId:0,IndexOffset:0,MaxInvoice:0,}.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PcGetAssetChannelListInvoicesSettledReq").append("{");
		b.append("IsUpdate:").append(getIsUpdate()).append(",");
		b.append("IsAllChannel:").append(getIsAllChannel()).append(",");
		b.append("AssetId:").append(getAssetId()).append(",");
		b.append("ChanId:").append(getChanId()).append(",");
		b.append("IndexOffset:").append(getIndexOffset()).append(",");
		b.append("MaxInvoice:").append(getMaxInvoice()).append(",");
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

	public final native long getMaxInvoice();
	public final native void setMaxInvoice(long v);

}
