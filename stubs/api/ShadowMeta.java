// Stand-in for the Go side of api.Meta, the gomobile proxy of the Go library's asset meta data
// (name, acronym, description, email, group name and an image). A Robolectric shadow: the fields
// live here, keyed by the proxy's reference number; the image is kept as base64 image data.
package api;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

@DoNotInstrument
@Implements(className = "api.Meta", isInAndroidSdk = false)
public class ShadowMeta {
    private static final String[] KEYS = {"acronym", "description", "image_data", "name", "email", "group_name"};
    private static final Map<Integer, String[]> metas = new HashMap<>();
    private static int lastRef;

    @RealObject
    private Meta real;

    @Resetter
    public static synchronized void reset() {
        metas.clear();
        lastRef = 0;
    }

    /** A new meta, read from its JSON form when one is given. */
    @Implementation
    protected static synchronized int __NewMeta(String meta) {
        String[] f = blank();
        parse(meta, f);
        metas.put(++lastRef, f);
        return lastRef;
    }

    /** Go strings are never nil: a new meta's fields are empty. */
    private static String[] blank() {
        String[] f = new String[KEYS.length];
        java.util.Arrays.fill(f, "");
        return f;
    }

    /** Fills the fields from the meta's JSON form; text that is not JSON is its description. */
    private static void parse(String meta, String[] f) {
        if (meta == null || meta.isEmpty()) return;
        try {
            JSONObject o = new JSONObject(meta);
            for (int i = 0; i < KEYS.length; i++) f[i] = o.optString(KEYS[i], "");
        } catch (Exception e) {
            f[1] = meta;
        }
    }

    private String[] fields() {
        synchronized (ShadowMeta.class) {
            return metas.computeIfAbsent(real.incRefnum(), k -> blank());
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
    protected String getImageData() {
        return fields()[2];
    }

    @Implementation
    protected String getName() {
        return fields()[3];
    }

    @Implementation
    protected void setName(String v) {
        fields()[3] = v;
    }

    @Implementation
    protected String getGroupName() {
        return fields()[5];
    }

    @Implementation
    protected void setGroupName(String v) {
        fields()[5] = v;
    }

    /** The image bytes behind the base64 image data; empty when there is none. */
    @Implementation
    protected byte[] getImage() {
        String d = fields()[2];
        try {
            return d == null ? new byte[0] : Base64.getDecoder().decode(d.trim());
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    @Implementation
    protected void getMetaFromStr(String meta) {
        parse(meta, fields());
    }

    /** Reads the meta of an asset known to the node (by id), or from its JSON form. */
    @Implementation
    protected String fetchAssetMeta(boolean byAssetId, String asset) {
        String meta = asset;
        if (byAssetId) {
            synchronized (ShadowApi.class) {
                GoNode.GoAsset a = GoNode.knownAsset(asset);
                meta = a == null ? null : a.meta;
            }
            if (meta == null) return GoNode.fail("asset not found");
        }
        parse(meta, fields());
        return GoNode.ok(toJsonStr());
    }

    @Implementation
    protected boolean loadImage(String filePath) throws Exception {
        File f = new File(filePath);
        if (!f.isFile()) throw new Exception("open " + filePath + ": no such file or directory");
        fields()[2] = Base64.getEncoder().encodeToString(Files.readAllBytes(f.toPath()));
        return true;
    }

    /** The meta as stored on chain. */
    @Implementation
    protected String toJsonStr() {
        String[] f = fields();
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < KEYS.length; i++) m.put(KEYS[i], f[i] == null ? "" : f[i]);
        return GoNode.GSON.toJson(m);
    }
}
