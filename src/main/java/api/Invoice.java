/*
 * Invoice is a Java proxy for an object that lives on the Go side and is known here only by the
 * integer handle refnum. Each of its five string fields is read and written through native getters
 * and setters, so no field value is stored in Java. Construction either wraps a handle that
 * already exists or asks native __New for a new one, and both paths register the proxy with
 * go.Seq.trackGoRef. equals, hashCode and toString call the getters every time, so they reflect
 * the current Go-side values.
 */
package api;

public final class Invoice implements go.Seq.Proxy {
	/**
	 * Handle for the Go-side object; it is final, so a proxy stays bound to the handle it was
	 * built with.
	 */
	private final int refnum;
	static { api.Api.touch(); }
	/**
	 * Increments the Go-side reference count for this handle before returning the number, so
	 * whoever receives it holds a counted reference.
	 */
	public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }
	/**
	 * Wraps a handle that already exists instead of creating a new object, and registers this
	 * proxy for it.
	 */
	Invoice(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	public Invoice() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	private static native int __New();
	public final native String getID();
	public final native void setID(String v);
	public final native String getAssetID();
	public final native void setAssetID(String v);
	public final native String getPubKey();
	public final native void setPubKey(String v);
	public final native String getMemo();
	public final native void setMemo(String v);
	public final native String getInvoice();
	public final native void setInvoice(String v);
	/**
	 * Two invoices are equal when all five strings match, where null matches only null. Because
	 * each value is fetched from Go on every call, the result can change after a setter runs.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Invoice)) {
			return false;
		}
		Invoice that = (Invoice)o;
		String thisID = this.getID();
		String thatID = that.getID();
		if (thisID == null) {
			if (thatID != null) {
				return false;
			}
		} else {
			if (!thisID.equals(thatID)) {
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
		String thisPubKey = this.getPubKey();
		String thatPubKey = that.getPubKey();
		if (thisPubKey == null) {
			if (thatPubKey != null) {
				return false;
			}
		} else {
			if (!thisPubKey.equals(thatPubKey)) {
				return false;
			}
		}
		String thisMemo = this.getMemo();
		String thatMemo = that.getMemo();
		if (thisMemo == null) {
			if (thatMemo != null) {
				return false;
			}
		} else {
			if (!thisMemo.equals(thatMemo)) {
				return false;
			}
		}
		String thisInvoice = this.getInvoice();
		String thatInvoice = that.getInvoice();
		if (thisInvoice == null) {
			if (thatInvoice != null) {
				return false;
			}
		} else {
			if (!thisInvoice.equals(thatInvoice)) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Hashes the same five values as equals, in a fixed order. With all five null, Arrays.hashCode
	 * gives 31^5 = 28629151.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getID(), getAssetID(), getPubKey(), getMemo(), getInvoice()});
	}
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Invoice").append("{");
		b.append("ID:").append(getID()).append(",");
		b.append("AssetID:").append(getAssetID()).append(",");
		b.append("PubKey:").append(getPubKey()).append(",");
		b.append("Memo:").append(getMemo()).append(",");
		b.append("Invoice:").append(getInvoice()).append(",");
		return b.append("}").toString();
	}
}
