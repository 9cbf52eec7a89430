/*
 * Holds a response message and a data string in a native object accessed through go.Seq by refnum,
 * with native getters and setters doing every read and write. equals and hashCode both use message
 * then data, read afresh on each call.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class UploadUserResp implements Seq.Proxy {
    static {
        Api.touch();
    }

    private final int refnum;

    /**
     * Raises the Seq count for refnum before returning it.
     */
    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    UploadUserResp(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates the native object first, since registration needs the number __New returns.
     */
    public UploadUserResp() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UploadUserResp)) {
            return false;
        }
        UploadUserResp that = (UploadUserResp)o;
        { // Compare Msg fields.
            String thisMsg = this.getMsg();
            String thatMsg = that.getMsg();
            // Null is handled before String.equals so a null message on this side cannot throw.
            if (thisMsg == null) {
                if (thatMsg != null)
                    return false;
            } else if (!thisMsg.equals(thatMsg))
                return false;
        }
        { // Compare Data fields.
            String thisData = this.getData();
            String thatData = that.getData();
            if (thisData == null) {
                if (thatData != null)
                    return false;
            } else if (!thisData.equals(thatData))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For Msg=null and Data=null the hash is (31*1+0)*31+0 = 961.
        return Arrays.hashCode(new Object[] {
            getMsg(),
            getData(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UploadUserResp").append("{");
        b.append("Msg:").append(getMsg()).append(",");
        // A null Data prints as the text null, e.g. UploadUserResp{Msg:null,Data:null,}.
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }

    public final native String getMsg();
    public final native void setMsg(String Msg);

    public final native String getData();
    public final native void setData(String Data);

}
