// Part of the backend stand-in (see BackendServer): the node reward programme (fwIncentive/*,
// fwNpubkey/*), where a node registers, pays a recharge to the address it is given and reports
// the transaction, and the staking products (stake/*), of which this server's operator has set up
// none; and the chain snapshot download.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendServer.*;

final class Rewards {
    private Rewards() {}

    /** Sats a node pays to join the reward programme. */
    static final long RECHARGE_SATS = 10000;

    /** Registered nodes by identity pubkey. */
    private static final Map<String, Map<String, Object>> nodes = new LinkedHashMap<>();

    static void register() {
        nodes.clear();

        user("POST", "/fwIncentive/register", r -> {
            Map<String, Object> n = node(r.str("pubkey"));
            return ok(obj("address", n.get("address"), "amount", String.valueOf(RECHARGE_SATS)));
        });
        user("POST", "/fwIncentive/pushTxInfo", r -> {
            String tx = r.str("tx_hash");
            if (!tx.matches("[0-9a-fA-F]{64}")) throw refuse(400, "invalid tx_hash");
            Map<String, Object> n = node(r.str("pubkey"));
            n.put("tx_hash", tx);
            n.put("IsRecharge", true);
            n.put("LastUpdate", String.valueOf(now()));
            return ok(obj("tx_hash", tx));
        });
        user("POST", "/fwIncentive/getInfo", r -> {
            Map<String, Object> n = node(r.str("pubkey"));
            return ok(obj("BTCAmount", n.get("IsRecharge") == Boolean.TRUE ? String.valueOf(RECHARGE_SATS) : "0", "LNTAmount", "0",
                    "ChanlCount", "0", "LastUpdate", n.get("LastUpdate"), "PeerHost", Channels.nodes().get(0).get("host"),
                    "IsRecharge", n.get("IsRecharge"), "HasSLNTChan", false, "HasLNTChan", false, "HasBTCChan", false,
                    "BindNpubkey", n.get("BindNpubkey"), "Pubkey", n.get("Pubkey")));
        });
        user("POST", "/fwNpubkey/setNpubkey", r -> {
            Map<String, Object> n = node(r.str("pubkey"));
            n.put("BindNpubkey", true);
            n.put("npub", Custody.npubs.getOrDefault(r.user, ""));
            return ok(obj("pubkey", n.get("Pubkey")));
        });

        // ---- staking: no products ----

        open("GET", "/stake/([^/]+)/product", r -> Site.okOther(obj("list", new ArrayList<>())));
        user("GET", "/stake/([^/]+)/log/me", r -> Site.okOther(obj("list", new ArrayList<>())));
        open("GET", "/stake/([^/]+)/log/all", r -> Site.okOther(obj("list", new ArrayList<>())));
        user("GET", "/stake/([^/]+)/op/log", r -> Site.okOther(obj("list", new ArrayList<>())));
        user("GET", "/stake/([^/]+)/withdraw/log", r -> Site.okOther(obj("list", new ArrayList<>())));
        open("GET", "/stake/([^/]+)/withdraw/handing_fee", r -> Site.okOther(obj("amount", 0)));
        user("POST", "/stake/([^/]+)/([^/]+)/buy", r -> obj("errmsg", "no such product: " + r.group(2), "data", obj("code", 1)));
        user("PUT", "/stake/([^/]+)/redeem/([^/]+)", r -> obj("errno", 0, "errmsg", "no such stake: " + r.group(2), "data", obj("status", 2)));
        user("POST", "/stake/([^/]+)/withdraw/([^/]+)", r -> obj("errmsg", "no such stake: " + r.group(2), "data", obj("status", 404)));

        // The chain snapshot the wallet may start from: the server keeps none, so an empty zip.
        open("GET", "/snapshot/download", r -> new byte[] {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    private static synchronized Map<String, Object> node(String pubkey) {
        if (!pubkey.matches("0[23][0-9a-fA-F]{64}")) throw refuse(400, "invalid pubkey: " + pubkey);
        return nodes.computeIfAbsent(pubkey, k -> obj("Pubkey", k, "address", Codec.taprootAddress(hex(32)),
                "IsRecharge", false, "BindNpubkey", false, "LastUpdate", String.valueOf(now())));
    }
}
