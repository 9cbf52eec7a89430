/*
 * Wraps a native request object with four String fields (LID, name, socket and remote port)
 * accessed only through native getters and setters keyed by refnum via go.Seq. A proxy is built
 * either around an existing native reference or around a new one from __New, and both paths
 * register it with Seq. equals walks the four fields in declaration order and stops at the first
 * mismatch, hashCode mixes the same four, and toString lists them, so equals and hashCode agree on
 * which fields define identity.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class UploadUserReq implements Seq.Proxy {
    static {
        Api.touch();
    }

    /**
     * Final, so each proxy stays bound to one native object for its whole life.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    UploadUserReq(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UploadUserReq() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UploadUserReq)) {
            return false;
        }
        UploadUserReq that = (UploadUserReq)o;
        { // Compare LID fields.
            String thisLID = this.getLID();
            String thatLID = that.getLID();
            // Each of the four blocks applies the same rule: null equals null, null differs from
            // any string, otherwise String.equals decides.
            if (thisLID == null) {
                if (thatLID != null)
                    return false;
            } else if (!thisLID.equals(thatLID))
                return false;
        }
        { // Compare Name fields.
            String thisName = this.getName();
            String thatName = that.getName();
            if (thisName == null) {
                if (thatName != null)
                    return false;
            } else if (!thisName.equals(thatName))
                return false;
        }
        { // Compare Socket fields.
            String thisSocket = this.getSocket();
            String thatSocket = that.getSocket();
            if (thisSocket == null) {
                if (thatSocket != null)
                    return false;
            } else if (!thisSocket.equals(thatSocket))
                return false;
        }
        { // Compare RemotePort fields.
            // The remote port is a String here, so "80" and "080" compare as different.
            String thisRemotePort = this.getRemotePort();
            String thatRemotePort = that.getRemotePort();
            if (thisRemotePort == null) {
                if (thatRemotePort != null)
                    return false;
            } else if (!thisRemotePort.equals(thatRemotePort))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All fields are Strings, so each null contributes 0 and an all-null request hashes to
        // 31^4 = 923521.
        return Arrays.hashCode(new Object[] {
            getLID(),
            getName(),
            getSocket(),
            getRemotePort(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UploadUserReq").append("{");
        b.append("LID:").append(getLID()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Socket:").append(getSocket()).append(",");
        b.append("RemotePort:").append(getRemotePort()).append(",");
        return b.append("}").toString();
    }

    public final native String getLID();
    public final native void setLID(String LID);

    public final native String getName();
    public final native void setName(String Name);

    public final native String getSocket();
    public final native void setSocket(String Socket);

    public final native String getRemotePort();
    public final native void setRemotePort(String RemotePort);

}
