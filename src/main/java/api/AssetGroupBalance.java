/*
 * Holds an id, a balance and a group key as a Java handle onto a Go-side value of a go.Seq bridge.
 * Each native accessor works through the final refnum handle, which a constructor registers with
 * Seq.trackGoRef. equals and hashCode read the same three live fields.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetGroupBalance implements Seq.Proxy {
	static { Api.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}

	/**
	 * Package-private constructor that adopts and tracks an existing handle number.
	 */
	AssetGroupBalance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AssetGroupBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	@Override
	public boolean equals(Object o) {
		// Only another AssetGroupBalance can be equal.
		if (o == null || !(o instanceof AssetGroupBalance)) {
			return false;
		}
		AssetGroupBalance that = (AssetGroupBalance)o;
		java.lang.String thisID = this.getID();
		java.lang.String thatID = that.getID();
		// Both ids null count as equal; otherwise String.equals decides.
		if (thisID == null) { 
			if (thatID != null) { 
				return false;
			}
		} else if (!thisID.equals(thatID)) {
			return false;
		}
		// The balance is compared as an exact long.
		if (!(this.getBalance() == that.getBalance())) 	{ return false; }
		java.lang.String thisGroupKey = this.getGroupKey();
		java.lang.String thatGroupKey = that.getGroupKey();
		if (thisGroupKey == null) { 
			if (thatGroupKey != null) { 
				return false;
			}
		} else if (!thisGroupKey.equals(thatGroupKey)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Hashes id, balance and group key in the same order that equals checks them, so equal
		// balances hash alike.
		return Arrays.hashCode(new Object[] {this.getID(), new Long(this.getBalance()), this.getGroupKey()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AssetGroupBalance").append("{");
		b.append("ID:").append(this.getID()).append(",");
		b.append("Balance:").append(this.getBalance()).append(",");
		b.append("GroupKey:").append(this.getGroupKey()).append(",");
		return b.append("}").toString();
	}
	
	public final native String getID();
	public final native void setID(String v);
	
	public final native long getBalance();
	public final native void setBalance(long v);
	
	public final native String getGroupKey();
	public final native void setGroupKey(String v);
	
	private static native int __New();
}
