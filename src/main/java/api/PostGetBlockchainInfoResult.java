/*
 * Proxy for a snapshot of blockchain status fields: the chain name, block and header counts, best
 * block hash, difficulty, times, verification progress, two flags, chain work, disk size and
 * warnings. Every value is stored on the native side and read or written through native accessors
 * keyed by refnum. equals compares all thirteen values through the getters in declaration order,
 * and hashCode combines the same thirteen in the same order. toString prints them, so all three
 * results depend on the current native state.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PostGetBlockchainInfoResult implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle naming the native object; it is set once by a constructor and shared with Seq.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing handle, while the public constructor gets a new one from __New; either way
     * the proxy is registered with Seq under that handle.
     */
    PostGetBlockchainInfoResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public PostGetBlockchainInfoResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();

    public final native String getChain();
    public final native void setChain(String v);

    public final native long getBlocks();
    public final native void setBlocks(long v);

    public final native long getHeaders();
    public final native void setHeaders(long v);

    public final native String getBestblockhash();
    public final native void setBestblockhash(String v);

    /**
     * Difficulty and Verificationprogress are the only doubles here; the other numeric fields are
     * longs.
     */
    public final native double getDifficulty();
    public final native void setDifficulty(double v);

    public final native long getTime();
    public final native void setTime(long v);

    public final native long getMediantime();
    public final native void setMediantime(long v);

    public final native double getVerificationprogress();
    public final native void setVerificationprogress(double v);

    public final native boolean getInitialblockdownload();
    public final native void setInitialblockdownload(boolean v);

    public final native String getChainwork();
    public final native void setChainwork(String v);

    public final native long getSizeOnDisk();
    public final native void setSizeOnDisk(long v);

    public final native boolean getPruned();
    public final native void setPruned(boolean v);

    public final native String getWarnings();
    public final native void setWarnings(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PostGetBlockchainInfoResult)) {
            return false;
        }
        PostGetBlockchainInfoResult that = (PostGetBlockchainInfoResult)o;
        // The check goes field by field and returns false at the first mismatch, so a differing
        // Chain string ends it before any numeric getter is called.
        String thisChain = getChain();
        String thatChain = that.getChain();
        if (thisChain == null) {
            if (thatChain != null) {
                return false;
            }
        } else if (!thisChain.equals(thatChain)) {
            return false;
        }
        if (getBlocks() != that.getBlocks()) {
            return false;
        }
        if (getHeaders() != that.getHeaders()) {
            return false;
        }
        String thisBestblockhash = getBestblockhash();
        String thatBestblockhash = that.getBestblockhash();
        if (thisBestblockhash == null) {
            if (thatBestblockhash != null) {
                return false;
            }
        } else if (!thisBestblockhash.equals(thatBestblockhash)) {
            return false;
        }
        // Doubles are compared with the primitive != operator, in the same way as the longs above.
        if (getDifficulty() != that.getDifficulty()) {
            return false;
        }
        if (getTime() != that.getTime()) {
            return false;
        }
        if (getMediantime() != that.getMediantime()) {
            return false;
        }
        if (getVerificationprogress() != that.getVerificationprogress()) {
            return false;
        }
        // The two boolean flags, Initialblockdownload and Pruned, are compared as primitives.
        if (getInitialblockdownload() != that.getInitialblockdownload()) {
            return false;
        }
        String thisChainwork = getChainwork();
        String thatChainwork = that.getChainwork();
        if (thisChainwork == null) {
            if (thatChainwork != null) {
                return false;
            }
        } else if (!thisChainwork.equals(thatChainwork)) {
            return false;
        }
        if (getSizeOnDisk() != that.getSizeOnDisk()) {
            return false;
        }
        if (getPruned() != that.getPruned()) {
            return false;
        }
        String thisWarnings = getWarnings();
        String thatWarnings = that.getWarnings();
        if (thisWarnings == null) {
            if (thatWarnings != null) {
                return false;
            }
        } else if (!thisWarnings.equals(thatWarnings)) {
            return false;
        }
        return true;
    }

    /**
     * Longs, doubles and booleans are boxed into the array. A Boolean contributes 1231 for true
     * and 1237 for false, and null strings contribute 0.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getChain(), getBlocks(), getHeaders(), getBestblockhash(), getDifficulty(), getTime(), getMediantime(), getVerificationprogress(), getInitialblockdownload(), getChainwork(), getSizeOnDisk(), getPruned(), getWarnings()});
    }

    /**
     * Produces PostGetBlockchainInfoResult{Chain:...,Blocks:...,...,Warnings:...,}. Doubles print
     * with Java's default double formatting, so a Verificationprogress of 1 appears as 1.0.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PostGetBlockchainInfoResult").append("{");
        b.append("Chain:").append(getChain()).append(",");
        b.append("Blocks:").append(getBlocks()).append(",");
        b.append("Headers:").append(getHeaders()).append(",");
        b.append("Bestblockhash:").append(getBestblockhash()).append(",");
        b.append("Difficulty:").append(getDifficulty()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("Mediantime:").append(getMediantime()).append(",");
        b.append("Verificationprogress:").append(getVerificationprogress()).append(",");
        b.append("Initialblockdownload:").append(getInitialblockdownload()).append(",");
        b.append("Chainwork:").append(getChainwork()).append(",");
        b.append("SizeOnDisk:").append(getSizeOnDisk()).append(",");
        b.append("Pruned:").append(getPruned()).append(",");
        b.append("Warnings:").append(getWarnings()).append(",");
        return b.append("}").toString();
    }
}
