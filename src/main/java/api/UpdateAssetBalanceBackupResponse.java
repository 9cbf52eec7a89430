/*
 * Carries a success flag, an error string and a data string in a native object reached through
 * go.Seq by refnum; the Java class only forwards reads and writes to native accessors. equals and
 * hashCode both use all three values, fetched again on each call, so they stay in step with one
 * another.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class UpdateAssetBalanceBackupResponse implements Seq.Proxy {
    static {
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing native reference number rather than allocating a new object.
     */
    UpdateAssetBalanceBackupResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UpdateAssetBalanceBackupResponse() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UpdateAssetBalanceBackupResponse)) {
            return false;
        }
        UpdateAssetBalanceBackupResponse that = (UpdateAssetBalanceBackupResponse)o;
        { // Compare Success fields.
            boolean thisSuccess = this.getSuccess();
            boolean thatSuccess = that.getSuccess();
            // The boolean is compared first, so two responses with different success flags are
            // unequal without reading either string.
            if (thisSuccess != thatSuccess)
                return false;
        }
        { // Compare Error fields.
            String thisError = this.getError();
            String thatError = that.getError();
            if (thisError == null) {
                if (thatError != null)
                    return false;
            } else if (!thisError.equals(thatError))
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
        // For example Success=true, Error=null, Data=null gives (31*1+1231)*31*31 = 1212782, since
        // Boolean.TRUE hashes to 1231 and a null element to 0.
        return Arrays.hashCode(new Object[] {
            getSuccess(),
            getError(),
            getData(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpdateAssetBalanceBackupResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        // A null String field prints as the text null, e.g.
        // UpdateAssetBalanceBackupResponse{Success:false,Error:null,Data:null,}.
        return b.append("}").toString();
    }

    public final native boolean getSuccess();
    public final native void setSuccess(boolean Success);

    public final native String getError();
    public final native void setError(String Error);

    public final native String getData();
    public final native void setData(String Data);

}
