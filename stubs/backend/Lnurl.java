// Part of the backend stand-in (see BackendServer): the LNURL server (api/v1/user/login,
// api/v1/lnurl-t/*). Its accounts log in by the wallet's npub; each keeps a receive setting for
// each pay type (SIX: paid from a custody account, THREE: paid from a node's own channel). The
// account's LNURL, which the login answers, is the bech32 "lnurl" of its pay address, an LNURL-pay
// service (LUD-06): the pay request gives the bounds of one payment, and its callback an invoice
// for the amount, of the account's custody account (receive type SIX) or of the wallet node's own
// channels (receive type THREE), as the setting for the payer's pay type says (SIX when unset).
package backend;

import api.Api;
import api.GoCodec;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendServer.*;

final class Lnurl {
    private Lnurl() {}

    private static final long THREE = 3;
    /** The bounds of one payment, in sats (or units of an asset). */
    static final long MIN_SATS = 1, MAX_SATS = 1000000;

    private static final Map<String, String> passwords = new LinkedHashMap<>();
    private static final Map<String, String> tokens = new LinkedHashMap<>();
    /** Each account's receive settings, by pay type. */
    private static final Map<String, Map<Long, Map<String, Object>>> prefer = new LinkedHashMap<>();

    static void register() {
        passwords.clear();
        tokens.clear();
        prefer.clear();

        open("POST", "/api/v1/user/login", r -> {
            String u = r.str("username"), p = r.str("password");
            if (isEmpty(u) || isEmpty(p)) throw new Fail(400, obj("code", 400, "msg", "username and password required", "data", ""));
            String known = passwords.putIfAbsent(u, p);
            if (known != null && !known.equals(p)) throw new Fail(401, obj("code", 401, "msg", "wrong password", "data", ""));
            String token = hex(24);
            tokens.put(token, u);
            byte[] url = payAddress(u).getBytes(StandardCharsets.UTF_8);
            String lnurl = GoCodec.bech32Encode("lnurl", GoCodec.convertBits(url, 8, 5, true), GoCodec.BECH32).toUpperCase();
            return obj("code", 0, "msg", "", "data", token, "lnurl", lnurl);
        });
        open("POST", "/api/v1/lnurl-t/query/prefer", r -> obj("code", 0, "msg", "", "data",
                new ArrayList<>(prefer.getOrDefault(user(r), new LinkedHashMap<>()).values())));
        open("POST", "/api/v1/lnurl-t/update/set_prefer", r -> {
            Map<String, Object> p = obj("pay_type", r.num("pay_type"), "receive_type", r.num("receive_type"), "asset_id", r.str("asset_id"));
            prefer.computeIfAbsent(user(r), k -> new LinkedHashMap<>()).put(r.num("pay_type"), p);
            return obj("code", 0, "msg", "", "data", p);
        });

        // The pay request of an account, and the invoice for an amount (msat; of an asset, its units
        // times 1000) of bitcoin or an asset, paid from a pay type.
        open("GET", "/api/v1/lnurl-t/pay/([^/]+)", r -> {
            if (!passwords.containsKey(r.group(1))) return error("no LNURL account " + r.group(1));
            return obj("tag", "payRequest", "callback", payAddress(r.group(1)) + "/invoice", "minSendable", MIN_SATS * 1000,
                    "maxSendable", MAX_SATS * 1000, "metadata", GSON.toJson(Arrays.asList(Arrays.asList("text/plain", "Pay to " + r.group(1)))));
        });
        open("GET", "/api/v1/lnurl-t/pay/([^/]+)/invoice", r -> {
            String u = r.group(1), assetId = isEmpty(r.str("asset_id")) ? "00" : r.str("asset_id");
            long amount = r.num("amount") / 1000;
            if (!passwords.containsKey(u)) return error("no LNURL account " + u);
            if (amount < MIN_SATS || amount > MAX_SATS) return error("amount must be " + MIN_SATS + " to " + MAX_SATS);
            Map<String, Object> p = prefer.getOrDefault(u, new LinkedHashMap<>()).get(r.num("pay_type"));
            if (p != null && (Long) p.get("receive_type") == THREE) {
                // The account's own node makes the invoice: the wallet node, when the npub is its.
                if (!u.equals(Api.getNPublicKey())) return error("the node of " + u + " can't be reached");
                if (!"00".equals(assetId)) return error("the own channels of " + u + " take bitcoin only");
                JsonObject answer = JsonParser.parseString(Api.addInvoice(amount, "LNURL", false)).getAsJsonObject();
                if (!answer.get("success").getAsBoolean()) return error(answer.get("error").getAsString());
                return obj("pr", answer.getAsJsonObject("data").get("payment_request").getAsString(), "routes", new ArrayList<>());
            }
            Custody.Account a = Custody.byNpub(u);
            if (a == null) return error("no custody account of " + u);
            return obj("pr", Custody.newInvoice(a.user, assetId, amount, "LNURL").invoice, "routes", new ArrayList<>());
        });
    }

    private static String payAddress(String user) {
        return baseUrl() + "/api/v1/lnurl-t/pay/" + user;
    }

    /** An LNURL service's refusal. */
    private static Map<String, Object> error(String reason) {
        return obj("status", "ERROR", "reason", reason);
    }

    private static String user(Req r) {
        String a = r.headers.getFirst("Authorization");
        String u = a == null || !a.startsWith("Bearer ") ? null : tokens.get(a.substring(7).trim());
        if (u == null) throw new Fail(401, obj("code", 401, "msg", "invalid token", "data", ""));
        return u;
    }
}
