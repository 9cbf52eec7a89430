/*
 * Holds one record of a locally minted asset as a Java proxy over a native object reached through
 * the go.Seq bridge. All eighteen fields are read and written only through native getters and
 * setters. The Java side keeps just the reference number naming that native object: either
 * constructor registers it with go.Seq, and incRefnum raises its count when the object is handed
 * across. equals, hashCode and toString are built purely from the getters, so each call crosses
 * into native code once per field read.
 */
package api;

public final class AssetLocalMintHistory implements go.Seq.Proxy
{
  static { api.Api.touch(); }
  
  /**
   * Handle naming the native record; fixed at construction and the only state this proxy keeps
   * itself.
   */
  private final int refnum;
  
  /**
   * Used when this proxy is passed across the bridge: it bumps the native reference count for
   * refnum and hands back the same number so the other side can find the record.
   */
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, AssetLocalMintHistory.this);
    return refnum;
  }
  
  /**
   * Adopts a native record that already exists under refnum instead of allocating one;
   * package-private, so only code in api can wrap a raw number.
   */
  AssetLocalMintHistory(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  /**
   * Allocates a new native record first and only then tracks it, since trackGoRef needs the number
   * that __New returns.
   */
  public AssetLocalMintHistory() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  /**
   * Creates an empty native record and returns the reference number that names it.
   */
  private static native int __New();
  
  /**
   * Each getter and setter pair below reads or writes one field of the record named by refnum;
   * nothing is cached in Java.
   */
  public final native String getAssetVersion();
  public final native void setAssetVersion(String v);
  
  public final native String getAssetType();
  public final native void setAssetType(String v);
  
  public final native String getName();
  public final native void setName(String v);
  
  public final native String getAssetMetaData();
  public final native void setAssetMetaData(String v);
  
  public final native String getAssetMetaType();
  public final native void setAssetMetaType(String v);
  
  public final native String getAssetMetaHash();
  public final native void setAssetMetaHash(String v);
  
  /**
   * Amount, UserId and Status are 64-bit values, compared with != in equals rather than by object
   * equality.
   */
  public final native long getAmount();
  public final native void setAmount(long v);
  
  public final native boolean getNewGroupedAsset();
  public final native void setNewGroupedAsset(boolean v);
  
  public final native String getGroupKey();
  public final native void setGroupKey(String v);
  
  public final native String getGroupAnchor();
  public final native void setGroupAnchor(String v);
  
  public final native boolean getGroupedAsset();
  public final native void setGroupedAsset(boolean v);
  
  public final native String getBatchKey();
  public final native void setBatchKey(String v);
  
  public final native String getBatchTxid();
  public final native void setBatchTxid(String v);
  
  public final native String getAssetId();
  public final native void setAssetId(String v);
  
  public final native String getDeviceId();
  public final native void setDeviceId(String v);
  
  public final native long getUserId();
  public final native void setUserId(long v);
  
  public final native String getUsername();
  public final native void setUsername(String v);
  
  public final native long getStatus();
  public final native void setStatus(long v);
  
  /**
   * Equality is by content, not by refnum: two proxies over different native records are equal
   * when all eighteen fields match. Fields are checked in declaration order and the first mismatch
   * returns false without reading the rest.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof AssetLocalMintHistory)) {
      return false;
    }
    AssetLocalMintHistory that = (AssetLocalMintHistory)o;
    String s1, s2;
    boolean b1, b2;
    long n1, n2;
    
    s1 = this.getAssetVersion();
    s2 = that.getAssetVersion();
    // A null string matches only another null; otherwise String.equals decides, so "a" against
    // null fails at the else branch.
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getAssetType();
    s2 = that.getAssetType();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getName();
    s2 = that.getName();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getAssetMetaData();
    s2 = that.getAssetMetaData();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getAssetMetaType();
    s2 = that.getAssetMetaType();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getAssetMetaHash();
    s2 = that.getAssetMetaHash();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    // Primitive fields need no null handling; a plain != comparison is enough.
    n1 = this.getAmount();
    n2 = that.getAmount();
    if (n1 != n2) {
	return false;
    }
    b1 = this.getNewGroupedAsset();
    b2 = that.getNewGroupedAsset();
    if (b1 != b2) {
	return false;
    }
    s1 = this.getGroupKey();
    s2 = that.getGroupKey();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getGroupAnchor();
    s2 = that.getGroupAnchor();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    b1 = this.getGroupedAsset();
    b2 = that.getGroupedAsset();
    if (b1 != b2) {
	return false;
    }
    s1 = this.getBatchKey();
    s2 = that.getBatchKey();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getBatchTxid();
    s2 = that.getBatchTxid();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getAssetId();
    s2 = that.getAssetId();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    s1 = this.getDeviceId();
    s2 = that.getDeviceId();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    n1 = this.getUserId();
    n2 = that.getUserId();
    if (n1 != n2) {
	return false;
    }
    s1 = this.getUsername();
    s2 = that.getUsername();
    if (s1 == null) {
	if (s2 != null) {
	    return false;
	}
    } else if (!s1.equals(s2)) {
	return false;
    }
    n1 = this.getStatus();
    n2 = that.getStatus();
    if (n1 != n2) {
	return false;
    }
    return true;
  }
  @Override public int hashCode() {
    // Hashes exactly the eighteen values equals compares, in the same order, so equal records hash
    // alike; longs and booleans are boxed into the array first.
    return java.util.Arrays.hashCode(new Object[] {getAssetVersion(), getAssetType(), getName(), getAssetMetaData(), getAssetMetaType(), getAssetMetaHash(), getAmount(), getNewGroupedAsset(), getGroupKey(), getGroupAnchor(), getGroupedAsset(), getBatchKey(), getBatchTxid(), getAssetId(), getDeviceId(), getUserId(), getUsername(), getStatus()});
  }
  /**
   * Each field is written as Name:value plus a comma, the last one included, so the text ends like
   * "Status:0,}"; a null string prints as null.
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("AssetLocalMintHistory").append("{");
    b.append("AssetVersion:").append(getAssetVersion()).append(",");
    b.append("AssetType:").append(getAssetType()).append(",");
    b.append("Name:").append(getName()).append(",");
    b.append("AssetMetaData:").append(getAssetMetaData()).append(",");
    b.append("AssetMetaType:").append(getAssetMetaType()).append(",");
    b.append("AssetMetaHash:").append(getAssetMetaHash()).append(",");
    b.append("Amount:").append(getAmount()).append(",");
    b.append("NewGroupedAsset:").append(getNewGroupedAsset()).append(",");
    b.append("GroupKey:").append(getGroupKey()).append(",");
    b.append("GroupAnchor:").append(getGroupAnchor()).append(",");
    b.append("GroupedAsset:").append(getGroupedAsset()).append(",");
    b.append("BatchKey:").append(getBatchKey()).append(",");
    b.append("BatchTxid:").append(getBatchTxid()).append(",");
    b.append("AssetId:").append(getAssetId()).append(",");
    b.append("DeviceId:").append(getDeviceId()).append(",");
    b.append("UserId:").append(getUserId()).append(",");
    b.append("Username:").append(getUsername()).append(",");
    b.append("Status:").append(getStatus()).append(",");
    return b.append("}").toString();
  }
}
