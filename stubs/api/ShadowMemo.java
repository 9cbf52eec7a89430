// Stand-in for the Go side of api.Memo, the gomobile proxy of the Go library's invoice memo. A
// Robolectric shadow: the memo's fields live here, keyed by the proxy's reference number.
package api;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.util.HashMap;
import java.util.Map;

@DoNotInstrument
@Implements(className = "api.Memo", isInAndroidSdk = false)
public class ShadowMemo {
    private static final Map<Integer, String[]> memos = new HashMap<>();
    private static int lastRef;

    @RealObject
    private Memo real;

    @Resetter
    public static synchronized void reset() {
        memos.clear();
        lastRef = 0;
    }

    @Implementation
    protected static synchronized int __New() {
        memos.put(++lastRef, blank());
        return lastRef;
    }

    /** Go strings are never nil: a new memo's fields are empty. */
    private static String[] blank() {
        return new String[] {"", "", "", "", ""};
    }

    private String[] fields() {
        synchronized (ShadowMemo.class) {
            return memos.computeIfAbsent(real.incRefnum(), k -> blank());
        }
    }

    @Implementation
    protected void setAcronym(String v) {
        fields()[0] = v;
    }

    @Implementation
    protected String getDescription() {
        return fields()[1];
    }

    @Implementation
    protected void setDescription(String v) {
        fields()[1] = v;
    }

    @Implementation
    protected void setName(String v) {
        fields()[2] = v;
    }

    @Implementation
    protected void setAssetId(String v) {
        fields()[3] = v;
    }

    @Implementation
    protected void setAmount(String v) {
        fields()[4] = v;
    }

    /** The memo as the Go struct marshals it. */
    @Implementation
    protected String toJsonStr() {
        String[] f = fields();
        return GoNode.GSON.toJson(GoNode.obj("acronym", orEmpty(f[0]), "description", orEmpty(f[1]), "name", orEmpty(f[2]),
                "asset_id", orEmpty(f[3]), "amount", orEmpty(f[4])));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
