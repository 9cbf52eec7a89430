/*
 * Reports difficulty-retarget figures (progress, change, remaining blocks and time, previous
 * values, averages, an offset and expected blocks) as a mix of doubles and longs stored natively
 * behind a go.Seq handle. Every field is a primitive, so equals is a chain of != comparisons with
 * no null handling, and hashCode boxes each value to Double or Long. All three methods read the
 * twelve fields in the same order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class DifficultyResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native handle rather than creating one; Seq.trackGoRef records the handle
     * against this Java object.
     */
    DifficultyResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Gets a fresh handle from __New and registers it the same way as the package-private
     * constructor.
     */
    public DifficultyResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Getters and setters are native; each call reads or writes the current native value.
     */
    public final native double getProgressPercent();
    public final native void setProgressPercent(double v);
    
    public final native double getDifficultyChange();
    public final native void setDifficultyChange(double v);
    
    public final native long getEstimatedRetargetDate();
    public final native void setEstimatedRetargetDate(long v);
    
    public final native long getRemainingBlocks();
    public final native void setRemainingBlocks(long v);
    
    public final native long getRemainingTime();
    public final native void setRemainingTime(long v);
    
    public final native double getPreviousRetarget();
    public final native void setPreviousRetarget(double v);
    
    public final native long getPreviousTime();
    public final native void setPreviousTime(long v);
    
    public final native long getNextRetargetHeight();
    public final native void setNextRetargetHeight(long v);
    
    public final native long getTimeAvg();
    public final native void setTimeAvg(long v);
    
    public final native long getAdjustedTimeAvg();
    public final native void setAdjustedTimeAvg(long v);
    
    public final native long getTimeOffset();
    public final native void setTimeOffset(long v);
    
    public final native double getExpectedBlocks();
    public final native void setExpectedBlocks(double v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DifficultyResponse)) {
            return false;
        }
        DifficultyResponse that = (DifficultyResponse)o;
        // Returns false at the first of the twelve fields that differs. The double fields use
        // exact comparison, so values that differ only in the last bit count as different.
        if (this.getProgressPercent() != that.getProgressPercent()) {
            return false;
        }
        if (this.getDifficultyChange() != that.getDifficultyChange()) {
            return false;
        }
        if (this.getEstimatedRetargetDate() != that.getEstimatedRetargetDate()) {
            return false;
        }
        if (this.getRemainingBlocks() != that.getRemainingBlocks()) {
            return false;
        }
        if (this.getRemainingTime() != that.getRemainingTime()) {
            return false;
        }
        if (this.getPreviousRetarget() != that.getPreviousRetarget()) {
            return false;
        }
        if (this.getPreviousTime() != that.getPreviousTime()) {
            return false;
        }
        if (this.getNextRetargetHeight() != that.getNextRetargetHeight()) {
            return false;
        }
        if (this.getTimeAvg() != that.getTimeAvg()) {
            return false;
        }
        if (this.getAdjustedTimeAvg() != that.getAdjustedTimeAvg()) {
            return false;
        }
        if (this.getTimeOffset() != that.getTimeOffset()) {
            return false;
        }
        if (this.getExpectedBlocks() != that.getExpectedBlocks()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Each primitive is boxed into the array before Arrays.hashCode combines them with the
        // factor 31, so all twelve fields feed the hash in declaration order.
        return Arrays.hashCode(new Object[]{getProgressPercent(), getDifficultyChange(), getEstimatedRetargetDate(), getRemainingBlocks(), getRemainingTime(), getPreviousRetarget(), getPreviousTime(), getNextRetargetHeight(), getTimeAvg(), getAdjustedTimeAvg(), getTimeOffset(), getExpectedBlocks()});
    }
    
    /**
     * Doubles print through StringBuilder.append(double), for example 12.5, and every field is
     * followed by a comma, including the last.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DifficultyResponse").append("{");
        b.append("ProgressPercent:").append(getProgressPercent()).append(",");
        b.append("DifficultyChange:").append(getDifficultyChange()).append(",");
        b.append("EstimatedRetargetDate:").append(getEstimatedRetargetDate()).append(",");
        b.append("RemainingBlocks:").append(getRemainingBlocks()).append(",");
        b.append("RemainingTime:").append(getRemainingTime()).append(",");
        b.append("PreviousRetarget:").append(getPreviousRetarget()).append(",");
        b.append("PreviousTime:").append(getPreviousTime()).append(",");
        b.append("NextRetargetHeight:").append(getNextRetargetHeight()).append(",");
        b.append("TimeAvg:").append(getTimeAvg()).append(",");
        b.append("AdjustedTimeAvg:").append(getAdjustedTimeAvg()).append(",");
        b.append("TimeOffset:").append(getTimeOffset()).append(",");
        b.append("ExpectedBlocks:").append(getExpectedBlocks()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
