/*
 * Exposes a Go-side record of five string fields (acronym, description, name, asset id and amount)
 * through native accessors. It also has a native toJsonStr that returns a string and can throw.
 * The proxy holds only a go.Seq reference number, registered on construction and counted up by
 * incRefnum. equals, hashCode and toString query the getters each time they are called.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PcMemo implements Seq.Proxy {
	PcMemo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public PcMemo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	private static native int __New();
	private final int refnum;

	static { Api.touch(); }

	/**
	 * All five fields are Strings, including Amount, and each compares null-safely: null equals
	 * only null. Because amounts are compared as text, "10" and "10.0" count as different.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PcMemo)) {
			return false;
		}
		PcMemo that = (PcMemo)o;
		String thisAcronym = this.getAcronym();
		String thatAcronym = that.getAcronym();
		if (thisAcronym == null) {
			if (thatAcronym != null) {
				return false;
			}
		} else if (!thisAcronym.equals(thatAcronym)) {
			return false;
		}
		String thisDescription = this.getDescription();
		String thatDescription = that.getDescription();
		if (thisDescription == null) {
			if (thatDescription != null) {
				return false;
			}
		} else if (!thisDescription.equals(thatDescription)) {
			return false;
		}
		String thisName = this.getName();
		String thatName = that.getName();
		if (thisName == null) {
			if (thatName != null) {
				return false;
			}
		} else if (!thisName.equals(thatName)) {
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
		String thisAmount = this.getAmount();
		String thatAmount = that.getAmount();
		if (thisAmount == null) {
			if (thatAmount != null) {
				return false;
			}
		} else if (!thisAmount.equals(thatAmount)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes the five strings in the same order equals checks them; a null entry contributes 0 to
	 * the hash.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {getAcronym(), getDescription(), getName(), getAssetId(), getAmount()});
	}

	/**
	 * Yields e.g. PcMemo{Acronym:null,Description:null,Name:n,AssetId:a,Amount:10,}.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PcMemo").append("{");
		b.append("Acronym:").append(getAcronym()).append(",");
		b.append("Description:").append(getDescription()).append(",");
		b.append("Name:").append(getName()).append(",");
		b.append("AssetId:").append(getAssetId()).append(",");
		b.append("Amount:").append(getAmount()).append(",");
		return b.append("}").toString();
	}

	public final native String getAcronym();
	public final native void setAcronym(String v);

	public final native String getDescription();
	public final native void setDescription(String v);

	public final native String getName();
	public final native void setName(String v);

	public final native String getAssetId();
	public final native void setAssetId(String v);

	public final native String getAmount();
	public final native void setAmount(String v);

	/**
	 * Declares a checked Exception, so callers must catch or rethrow whatever failure the native
	 * call reports.
	 */
	public native String toJsonStr() throws Exception;
}
