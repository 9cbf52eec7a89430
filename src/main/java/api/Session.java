/*
 * Wraps a session record whose thirteen fields live outside the JVM. The Java object holds only an
 * integer reference, and every getter and setter is a native call against that reference. An
 * instance comes either from the public constructor, which asks the native side for a fresh
 * object, or from the package-private one, which adopts a reference obtained elsewhere; both
 * register the wrapper with Seq. equals, hashCode and toString read every field through the
 * getters, so they report the current native values and compare two wrappers by content, not by
 * reference number.
 */
package api;

import go.Seq;

public final class Session implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Reference number naming the native object this wrapper stands for. It is fixed at
     * construction, so the wrapper always points at the same native object even as its fields are
     * set.
     */
    private final int refnum;

    /**
     * Increments the count Seq keeps for refnum before handing the number out, so the number is
     * never returned uncounted.
     */
    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Adopts an existing reference number instead of allocating a new one, then registers this
     * wrapper with Seq under it.
     */
    Session(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Session() {
        super();
        // Asks native code for a new object. Its reference must be assigned before trackGoRef,
        // which is given the final refnum.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getID();
    public final native void setID(String v);

    public final native String getLabel();
    public final native void setLabel(String v);

    public final native String getSessionState();
    public final native void setSessionState(String v);

    public final native String getSessionType();
    public final native void setSessionType(String v);

    public final native String getMailboxServerAddr();
    public final native void setMailboxServerAddr(String v);

    public final native boolean getDevServer();
    public final native void setDevServer(boolean v);

    public final native String getPairingSecret();
    public final native void setPairingSecret(String v);

    public final native String getPairingSecretMnemonic();
    public final native void setPairingSecretMnemonic(String v);

    public final native String getLocalPublicKey();
    public final native void setLocalPublicKey(String v);

    public final native String getRemotePublicKey();
    public final native void setRemotePublicKey(String v);

    public final native MacaroonRecipe getMacaroonRecipe();
    public final native void setMacaroonRecipe(MacaroonRecipe v);

    public final native String getAccountID();
    public final native void setAccountID(String v);

    public final native String getGroupID();
    public final native void setGroupID(String v);

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; each
     * comparison costs two native calls, one per object. Strings and the recipe match when both
     * are null or equal by equals, and DevServer matches by ==.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Session)) {
            return false;
        }
        Session that = (Session)o;
        String thisID = this.getID();
        String thatID = that.getID();
        if (thisID == null) {
            if (thatID != null) {
                return false;
            }
        } else if (!thisID.equals(thatID)) {
            return false;
        }
        String thisLabel = this.getLabel();
        String thatLabel = that.getLabel();
        if (thisLabel == null) {
            if (thatLabel != null) {
                return false;
            }
        } else if (!thisLabel.equals(thatLabel)) {
            return false;
        }
        String thisSessionState = this.getSessionState();
        String thatSessionState = that.getSessionState();
        if (thisSessionState == null) {
            if (thatSessionState != null) {
                return false;
            }
        } else if (!thisSessionState.equals(thatSessionState)) {
            return false;
        }
        String thisSessionType = this.getSessionType();
        String thatSessionType = that.getSessionType();
        if (thisSessionType == null) {
            if (thatSessionType != null) {
                return false;
            }
        } else if (!thisSessionType.equals(thatSessionType)) {
            return false;
        }
        String thisMailboxServerAddr = this.getMailboxServerAddr();
        String thatMailboxServerAddr = that.getMailboxServerAddr();
        if (thisMailboxServerAddr == null) {
            if (thatMailboxServerAddr != null) {
                return false;
            }
        } else if (!thisMailboxServerAddr.equals(thatMailboxServerAddr)) {
            return false;
        }
        boolean thisDevServer = this.getDevServer();
        boolean thatDevServer = that.getDevServer();
        if (thisDevServer != thatDevServer) {
            return false;
        }
        String thisPairingSecret = this.getPairingSecret();
        String thatPairingSecret = that.getPairingSecret();
        if (thisPairingSecret == null) {
            if (thatPairingSecret != null) {
                return false;
            }
        } else if (!thisPairingSecret.equals(thatPairingSecret)) {
            return false;
        }
        String thisPairingSecretMnemonic = this.getPairingSecretMnemonic();
        String thatPairingSecretMnemonic = that.getPairingSecretMnemonic();
        if (thisPairingSecretMnemonic == null) {
            if (thatPairingSecretMnemonic != null) {
                return false;
            }
        } else if (!thisPairingSecretMnemonic.equals(thatPairingSecretMnemonic)) {
            return false;
        }
        String thisLocalPublicKey = this.getLocalPublicKey();
        String thatLocalPublicKey = that.getLocalPublicKey();
        if (thisLocalPublicKey == null) {
            if (thatLocalPublicKey != null) {
                return false;
            }
        } else if (!thisLocalPublicKey.equals(thatLocalPublicKey)) {
            return false;
        }
        String thisRemotePublicKey = this.getRemotePublicKey();
        String thatRemotePublicKey = that.getRemotePublicKey();
        if (thisRemotePublicKey == null) {
            if (thatRemotePublicKey != null) {
                return false;
            }
        } else if (!thisRemotePublicKey.equals(thatRemotePublicKey)) {
            return false;
        }
        MacaroonRecipe thisMacaroonRecipe = this.getMacaroonRecipe();
        MacaroonRecipe thatMacaroonRecipe = that.getMacaroonRecipe();
        // Delegates the recipe comparison to MacaroonRecipe.equals, so whether two sessions with
        // distinct recipe wrappers match depends on how that class defines equality.
        if (thisMacaroonRecipe == null) {
            if (thatMacaroonRecipe != null) {
                return false;
            }
        } else if (!thisMacaroonRecipe.equals(thatMacaroonRecipe)) {
            return false;
        }
        String thisAccountID = this.getAccountID();
        String thatAccountID = that.getAccountID();
        if (thisAccountID == null) {
            if (thatAccountID != null) {
                return false;
            }
        } else if (!thisAccountID.equals(thatAccountID)) {
            return false;
        }
        String thisGroupID = this.getGroupID();
        String thatGroupID = that.getGroupID();
        if (thisGroupID == null) {
            if (thatGroupID != null) {
                return false;
            }
        } else if (!thisGroupID.equals(thatGroupID)) {
            return false;
        }
        return true;
    }

    /**
     * Boxes the thirteen getter results in the same order equals checks them and hashes them with
     * Arrays.hashCode. It starts at 1 and, for each element, multiplies by 31 and adds that
     * element's hash: null adds 0, and DevServer adds Boolean's 1231 for true or 1237 for false.
     * The result follows the live field values, so calling a setter after the session is placed in
     * a HashMap or HashSet changes the hash it would be looked up under.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getID(),
            getLabel(),
            getSessionState(),
            getSessionType(),
            getMailboxServerAddr(),
            getDevServer(),
            getPairingSecret(),
            getPairingSecretMnemonic(),
            getLocalPublicKey(),
            getRemotePublicKey(),
            getMacaroonRecipe(),
            getAccountID(),
            getGroupID()
        });
    }

    /**
     * Builds Session{ID:x,Label:y,...,GroupID:z,} with each field as its getter returns it. Null
     * strings print as null, and every entry, the last included, is followed by a comma.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Session").append("{");
        b.append("ID:").append(getID()).append(",");
        b.append("Label:").append(getLabel()).append(",");
        b.append("SessionState:").append(getSessionState()).append(",");
        b.append("SessionType:").append(getSessionType()).append(",");
        b.append("MailboxServerAddr:").append(getMailboxServerAddr()).append(",");
        b.append("DevServer:").append(getDevServer()).append(",");
        b.append("PairingSecret:").append(getPairingSecret()).append(",");
        b.append("PairingSecretMnemonic:").append(getPairingSecretMnemonic()).append(",");
        b.append("LocalPublicKey:").append(getLocalPublicKey()).append(",");
        b.append("RemotePublicKey:").append(getRemotePublicKey()).append(",");
        b.append("MacaroonRecipe:").append(getMacaroonRecipe()).append(",");
        b.append("AccountID:").append(getAccountID()).append(",");
        b.append("GroupID:").append(getGroupID()).append(",");
        return b.append("}").toString();
    }
}
