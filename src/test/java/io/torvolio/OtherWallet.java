package io.torvolio;

import api.GoCodec;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Another user's wallet on the same backend server, as the tests need a counterparty: it logs in,
 * registers its npub, issues an asset by a fair launch, receives the asset and sats into its
 * custody account from outside, applies for invoices, pays and has an LNURL, and trades on the
 * market, all by the server's HTTP paths.
 */
public final class OtherWallet {
    public final String npub;
    /** Its node's public key, which the server keys invite codes by. */
    public final String pubkey;
    private final String token;

    /** The server outlives a test: each wallet made is a new account. */
    private static int made;

    public OtherWallet(String name) {
        name = name + (++made);
        token = BackendServer.login(name, "password of " + name);
        npub = "npub1" + name.toLowerCase().replaceAll("[^a-z0-9]", "") + "counterparty";
        pubkey = "02" + Integer.toHexString(name.hashCode());
        post("/link/npubkey/pubkey", "{\"npub_key\":\"" + npub + "\",\"pub_key\":\"" + pubkey + "\"}");
    }

    /** Issues an asset by a fair launch of the server; answers its id. */
    public String issueAsset(String name, long amount) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject r = post("/v1/fair_launch/set", "{\"name\":\"" + name + "\",\"amount\":" + amount + ",\"reserved\":10"
                + ",\"mint_quantity\":10,\"start_time\":" + now + ",\"end_time\":" + (now + 86400) + ",\"asset_type\":0}");
        return r.getAsJsonObject("data").get("asset_id").getAsString();
    }

    /** Units of an asset arrive in its custody account at an asset address it applied for. */
    public void receiveAsset(String assetId, long amount) {
        JsonObject r = post("/custodyAccount/Asset/apply", "{\"asset_id\":\"" + assetId + "\",\"amount\":" + amount + "}");
        if (!BackendServer.receiveAsset(r.getAsJsonObject("data").get("addr").getAsString())) {
            throw new AssertionError("asset address not the server's");
        }
    }

    /** Sats arrive in its custody account, paid to an invoice it applied for. */
    public void receiveSats(long amount) {
        if (!BackendServer.payInvoice(invoice(amount), amount)) {
            throw new AssertionError("invoice not the server's");
        }
    }

    /** An invoice of its custody account for this many sats. */
    public String invoice(long sats) {
        return post("/custodyAccount/invoice/apply", "{\"amount\":" + sats + "}").get("invoice").getAsString();
    }

    /** Sends sats from its custody account to the user of an npub. */
    public void sendSats(String toNpub, long amount) {
        post("/custodyAccount/invoice/payUserBtc", "{\"npub_key\":\"" + toNpub + "\",\"amount\":" + amount + "}");
    }

    /** Sends units of an asset from its custody account to the user of an npub. */
    public void sendAsset(String toNpub, String assetId, long amount) {
        post("/custodyAccount/Asset/sendToUserAsset", "{\"npub_key\":\"" + toNpub + "\",\"asset_id\":\"" + assetId + "\",\"amount\":" + amount + "}");
    }

    /** Publishes a channel market order (type buy or sell); answers the server's answer. */
    public JsonObject publishOrder(String type, String assetId, String price, long number) {
        return post("/assets_market/publish_order", "{\"assets_id\":\"" + assetId + "\",\"type\":\"" + type + "\",\"price\":\"" + price
                + "\",\"number\":\"" + number + "\"}");
    }

    /** Takes a channel market order by its id; answers the server's answer. */
    public JsonObject takeOrder(String id) {
        return call("PUT", "/assets_market/order/" + id + "/subscription", "");
    }

    /** Adds liquidity to the pool of an asset against sats. */
    public JsonObject addLiquidity(String assetId, long sats, long units) {
        return post("/pool/sync/add_liquidity", "{\"token_a\":\"sat\",\"token_b\":\"" + assetId + "\",\"amount_a_desired\":" + sats
                + ",\"amount_b_desired\":" + units + ",\"amount_a_min\":0,\"amount_b_min\":0,\"username\":\"" + npub + "\"}");
    }

    /** Its LNURL, which the LNURL server's login answers. */
    public String lnurl() {
        return post("/api/v1/user/login", "{\"username\":\"" + npub + "\",\"password\":\"password\"}").get("lnurl").getAsString();
    }

    /** Pays an LNURL from its custody account (pay type 6), as an LNURL client does: pay request, invoice, payment. */
    public void payLnurl(String lnurl, long sats) {
        String url = new String(GoCodec.convertBits(GoCodec.bech32Decode(lnurl).data, 5, 8, false), StandardCharsets.UTF_8);
        String callback = get(url).get("callback").getAsString();
        String invoice = get(callback + "?amount=" + sats * 1000 + "&pay_type=6").get("pr").getAsString();
        post("/custodyAccount/invoice/pay", "{\"invoice\":\"" + invoice + "\"}");
    }

    /** The account's balance of an asset ("00": sats), unlocked. */
    public long balance(String assetId) {
        JsonObject r = post("/custodyAccount/balance", "{\"assetId\":\"" + assetId + "\"}");
        return r.get("unlockedBalance").getAsLong();
    }

    public JsonObject post(String path, String json) {
        return call("POST", path, json);
    }

    public JsonObject get(String pathAndQuery) {
        return call("GET", pathAndQuery, null);
    }

    private JsonObject call(String method, String path, String json) {
        try {
            String base = path.startsWith("http") ? "" : System.getProperty(BackendServer.PROPERTY);
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                body.write(buf, 0, n);
            }
            String text = body.toString("UTF-8");
            if (c.getResponseCode() != 200) {
                throw new AssertionError(method + " " + path + ": " + c.getResponseCode() + " " + text);
            }
            JsonElement parsed = JsonParser.parseString(text);
            JsonObject o = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            boolean refused = o.has("success") && !o.get("success").isJsonNull() && !o.get("success").getAsBoolean()
                    || o.has("errno") && o.get("errno").getAsInt() != 0;
            if (refused) {
                throw new AssertionError(method + " " + path + " refused: " + text);
            }
            return o;
        } catch (java.io.IOException e) {
            throw new AssertionError(method + " " + path, e);
        }
    }
}
