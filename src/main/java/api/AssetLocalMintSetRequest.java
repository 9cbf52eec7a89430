/*
 * Carries the fields of a request to set a local mint, kept in a native object on the far side of
 * the go.Seq bridge. It has the same fifteen fields as AssetLocalMintHistorySetRequest, each
 * reached through a native getter and setter. The Java proxy stores only a reference number:
 * construction registers it with go.Seq and incRefnum raises the native count when the request is
 * handed over. equals, hashCode and toString read every field through the getters, so their
 * results follow the native state at call time.
 */
package api;

public final class AssetLocalMintSetRequest implements go.Seq.Proxy
{
  static { api.Api.touch(); }
  
  /**
   * Reference number of the native request; the proxy keeps no other state.
   */
  private final int refnum;
  
  /**
   * Increments the native reference count tied to refnum and returns that number for use across
   * the bridge.
   */
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, AssetLocalMintSetRequest.this);
    return refnum;
  }
  
  /**
   * Attaches this proxy to a native request that already exists; visible only within the api
   * package.
   */
  AssetLocalMintSetRequest(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
  
  /**
   * The number from __New is needed by trackGoRef, so allocation has to come first.
   */
  public AssetLocalMintSetRequest() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  /**
   * Creates an empty native request and returns the number that names it.
   */
  private static native int __New();
  
  /**
   * Every accessor below is a native call on the request named by refnum; changes are made to the
   * shared native object, not to a Java copy.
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
  
  /**
   * Compares all fifteen fields in declaration order and returns false at the first difference;
   * two separate native requests with equal fields count as equal.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof AssetLocalMintSetRequest)) {
      return false;
    }
    AssetLocalMintSetRequest that = (AssetLocalMintSetRequest)o;
    String s1, s2;
    boolean b1, b2;
    long n1, n2;
    
    s1 = this.getAssetVersion();
    s2 = that.getAssetVersion();
    // Both null passes; one null and one not fails; otherwise String.equals decides.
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
    // Amount and the two boolean flags are primitives, so != is the whole test.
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
    return true;
  }
  @Override public int hashCode() {
    // Hashes the same fifteen fields that equals checks, so equal requests hash alike; longs and
    // booleans are boxed into the array.
    return java.util.Arrays.hashCode(new Object[] {getAssetVersion(), getAssetType(), getName(), getAssetMetaData(), getAssetMetaType(), getAssetMetaHash(), getAmount(), getNewGroupedAsset(), getGroupKey(), getGroupAnchor(), getGroupedAsset(), getBatchKey(), getBatchTxid(), getAssetId(), getDeviceId()});
  }
  /**
   * Lists each field as Name:value followed by a comma, the final DeviceId included, then closes
   * with a brace; null strings appear as null.
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("AssetLocalMintSetRequest").append("{");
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
    return b.append("}").toString();
  }
}
