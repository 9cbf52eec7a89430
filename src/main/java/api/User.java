/*
 * Represents a user record with id, name, socket and remote port, all Strings stored in a native
 * object that go.Seq tracks under refnum. The proxy holds no copies: every getter and setter is
 * native, and equals, hashCode and toString read the four values through those getters when
 * called. It has the same four-field layout as UploadUserReq except that the first field is ID
 * rather than LID.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class User implements Seq.Proxy {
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
     * Adopts a number that already names a native object, skipping __New.
     */
    User(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public User() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        // instanceof rejects any other class, so an UploadUserReq with identical values is never
        // equal to a User.
        if (o == null || !(o instanceof User)) {
            return false;
        }
        User that = (User)o;
        { // Compare ID fields.
            String thisID = this.getID();
            String thatID = that.getID();
            // Fields are checked in order ID, name, socket, remote port; the first mismatch
            // returns false without reading the rest.
            if (thisID == null) {
                if (thatID != null)
                    return false;
            } else if (!thisID.equals(thatID))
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
        // With ID="a" and the other fields null, "a".hashCode() is 97, giving (31+97)*31^3 =
        // 3813248.
        return Arrays.hashCode(new Object[] {
            getID(),
            getName(),
            getSocket(),
            getRemotePort(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("User").append("{");
        b.append("ID:").append(getID()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Socket:").append(getSocket()).append(",");
        b.append("RemotePort:").append(getRemotePort()).append(",");
        return b.append("}").toString();
    }

    public final native String getID();
    public final native void setID(String ID);

    public final native String getName();
    public final native void setName(String Name);

    public final native String getSocket();
    public final native void setSocket(String Socket);

    public final native String getRemotePort();
    public final native void setRemotePort(String RemotePort);

}
