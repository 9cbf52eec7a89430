// Stand-in for the backend's site services (see BackendServer): the caller's address, the node
// config, the app version and APK host, hot-fix patches, notices, banners, notifications, USD
// prices, invite codes, key registration, backup files, the mempool.space transaction API and
// the fee estimate, these two from the stand-in node's chain.
package backend;

import api.GoNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

final class Site {
    private Site() {}

    /** The version this build carries, which the server offers until a newer one is published. */
    static final String VERSION = "1.0.3005.721";
    static final int VERSION_NUMBER = 103005721;
    /** The version the server offers: its name, number, notes and installation file (none for the build's own). */
    private static String version;
    private static int versionNumber;
    private static String versionNotes;
    private static byte[] apk;
    /** USD per bitcoin of the price feed. */
    static final double BTC_USD = 60000;

    /** Hot-fix patches: name, status and the dex bytes served at /hotfix/dex/name. */
    private static final List<Map<String, Object>> hotfixes = new ArrayList<>();
    private static final Map<String, byte[]> dexes = new LinkedHashMap<>();
    /** Notices and notifications published on the server (none until published). */
    private static final List<Map<String, Object>> notices = new ArrayList<>();
    private static final List<Map<String, Object>> notifications = new ArrayList<>();
    /** Notification ids each account has marked as read. */
    private static final Map<String, List<Integer>> read = new LinkedHashMap<>();
    /** The keys each account registered: pub_key to npub_key, and the last balances it sent. */
    static final Map<String, String> npubOfPub = new LinkedHashMap<>();
    private static final Map<String, Map<String, Object>> btcBalances = new LinkedHashMap<>();
    /** Invite codes by npub, the superior's code of each npub, and devices already bound; made and bound under Site's lock, as the server answers on several threads. */
    private static final Map<String, String> inviteCodes = new LinkedHashMap<>();
    private static final Map<String, String> superiors = new LinkedHashMap<>();
    private static final List<String> boundDevices = new ArrayList<>();
    /** Uploaded images and log files by name, served at /files/name; the message sent with each log file, at /files/name/message. */
    static final Map<String, byte[]> files = new LinkedHashMap<>();
    private static final Map<String, String> messages = new LinkedHashMap<>();
    /** Backup files by npub. */
    private static final Map<String, byte[]> backups = new LinkedHashMap<>();
    /** The records that the wallet's Go library uploads of its node: by kind, each account's last list. */
    private static final Map<String, Map<String, com.google.gson.JsonArray>> uploads = new LinkedHashMap<>();

    static void register() {
        publishVersion(VERSION, VERSION_NUMBER, "", null);
        hotfixes.clear();
        dexes.clear();
        notices.clear();
        notifications.clear();
        read.clear();
        npubOfPub.clear();
        btcBalances.clear();
        inviteCodes.clear();
        superiors.clear();
        boundDevices.clear();
        backups.clear();
        uploads.clear();
        files.clear();
        messages.clear();

        // The Go library's login to this server.
        open("POST", "/login", r -> obj("token", login(r.str("username"), r.str("password"))));

        // The caller's public address, as plain text.
        open("GET", "/ip", r -> r.remote);

        // The node config (lit.conf) for a wallet name and its public address.
        open("POST", "/confs/get/dynamic", r -> obj("data", litConf(r.str("name"), r.str("ip"))));

        // The wallet's on-chain balances, kept per account.
        user("POST", "/btc_balance/set", r -> {
            btcBalances.put(r.user, obj("total_balance", r.num("total_balance"), "confirmed_balance", r.num("confirmed_balance"),
                    "unconfirmed_balance", r.num("unconfirmed_balance"), "locked_balance", r.num("locked_balance")));
            return ok(obj("success", "success"));
        });

        // Hot-fix patches: the latest n, a new one (its dex as base64), and the dex files.
        open("GET", "/hotfix/latest/(\\d+)", r -> {
            int n = Integer.parseInt(r.group(1));
            List<Map<String, Object>> last = slice(hotfixes, Math.max(0, hotfixes.size() - n), n);
            return obj("code", 0, "data", last);
        });
        open("POST", "/hotfix/add", r -> {
            String name = r.str("name");
            if (isEmpty(name) || !name.endsWith(".dex")) throw new Fail(400, obj("code", 1, "error", "name must name a .dex file"));
            byte[] dex = Base64.getDecoder().decode(r.str("dex"));
            dexes.put(name, dex);
            hotfixes.removeIf(h -> name.equals(h.get("name")));
            hotfixes.add(obj("name", name, "url", baseUrl() + "/hotfix/dex/" + name, "status", isEmpty(r.str("status")) ? "1" : r.str("status")));
            return obj("code", 0, "data", null);
        });
        open("GET", "/hotfix/dex/([^/]+)", r -> {
            byte[] dex = dexes.get(r.group(1));
            if (dex == null) throw new Fail(404, "404 page not found");
            return dex;
        });

        // The newest app version (market server) and its installation file.
        open("GET", "/android/pkg/latest", r -> okOther(obj("version_number", versionNumber, "version", version,
                "title", "Torvolio " + version, "detail", versionNotes, "install_pkg_url", baseUrl() + "/torvolio-" + version + ".apk", "upgrade_level", 1)));
        open("GET", "/torvolio-([^/]+)\\.apk", r -> {
            if (apk == null || !r.group(1).equals(version)) throw new Fail(404, "404 page not found");
            return apk;
        });

        // Notices and banners.
        open("GET", "/notice", r -> okOther(obj("list", notices)));
        open("GET", "/banner", r -> okOther(obj("list", new ArrayList<>())));

        // Notifications not yet marked read by the account, and marking one read.
        user("GET", "/notification", r -> {
            List<Integer> seen = read.getOrDefault(r.user, new ArrayList<>());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : notifications) if (!seen.contains((Integer) n.get("id"))) list.add(n);
            return okOther(obj("list", list));
        });
        user("POST", "/notification/(\\d+)", r -> {
            read.computeIfAbsent(r.user, k -> new ArrayList<>()).add(Integer.parseInt(r.group(1)));
            return okOther(null);
        });

        // USD value of amounts: ids=btc (sats) or an asset id (base units, priced by its pool).
        open("GET", "/realtime/one_price", r -> {
            List<String> ids = r.queryAll("ids");
            List<String> numbers = r.queryAll("numbers");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                String id = ids.get(i);
                double amount = i < numbers.size() ? parseOr0(numbers.get(i)) : 0;
                double sats = "btc".equalsIgnoreCase(id) || "00".equals(id) ? amount : amount * Pools.satsPerUnit(id);
                list.add(obj("id", id, "price", Math.round(sats / 1e8 * BTC_USD * 100) / 100.0));
            }
            return obj("success", true, "data", obj("list", list));
        });

        // Key registration: the account's npub for its node public key.
        user("POST", "/link/npubkey/pubkey", r -> {
            if (isEmpty(r.str("npub_key")) || isEmpty(r.str("pub_key"))) throw refuseMarket(1, "npub_key and pub_key required");
            npubOfPub.put(r.str("pub_key"), r.str("npub_key"));
            Custody.npubs.put(r.user, r.str("npub_key"));
            return okOther(null);
        });

        // Invite codes: one per npub, the superior's code, counts, whether a code exists, binding.
        open("GET", "/the/invite/code", r -> okOther(obj("code", inviteCode(r.str("pubkey")))));
        open("GET", "/inviter/code", r -> okOther(obj("code", superiors.getOrDefault(r.str("pubkey"), ""))));
        open("GET", "/stat/invite/children", r -> {
            String code = inviteCode(r.str("pubkey"));
            return okOther(obj("one_class_count", children(code).size(), "one_class_count_and_active", children(code).size(),
                    "all_node_count", team(code), "all_node_count_and_active", team(code)));
        });
        open("GET", "/invite/([^/]+)/status", r -> okOther(obj("exists", inviteCodes.containsValue(r.group(1)))));
        user("POST", "/d/user/bind", r -> {
            String uid = r.str("uid"), invite = r.str("invite_uid"), device = r.str("device_id");
            synchronized (Site.class) {
                String npub = npubOfCode(uid);
                if (npub == null || !inviteCodes.containsValue(invite)) return okOther(obj("status", -2));
                if (superiors.containsKey(npub)) return okOther(obj("status", -1));
                if (below(npubOfCode(invite), npub)) return okOther(obj("status", -2));
                if (!isEmpty(device) && boundDevices.contains(device)) return okOther(obj("status", -3));
                superiors.put(npub, invite);
                if (!isEmpty(device)) boundDevices.add(device);
                return okOther(obj("status", 0));
            }
        });

        // The OKX account bound to the wallet (none) and where the OKX wallet is got.
        user("GET", "/account/active_info", r -> okOther(obj("bound_okx_account", "", "alert_bound_okx_account", "")));
        open("GET", "/okx/android", r -> okOther(obj("download_url", "")));

        // Backup files of an npub: upload (multipart or raw), where to get it, the file.
        user("POST", "/taproot_assets/digital_assets/([^/]+)", r -> {
            byte[] file = r.file();
            if (file.length == 0) throw refuseMarket(1, "empty file");
            backups.put(r.group(1), file);
            // The upload's answer is in the file server's form (code 200, data: the stored file's id).
            return obj("code", 200, "msg", "", "data", r.group(1) + ".zip");
        });
        user("GET", "/taproot_assets/digital_assets/([^/]+)", r -> backups.containsKey(r.group(1))
                ? okOther(obj("status", 0, "url", baseUrl() + "/backups/" + r.group(1) + ".zip"))
                : okOther(obj("status", 1, "url", "")));
        // The file is a plain download link, fetched without the login headers.
        open("GET", "/backups/([^/]+)\\.zip", r -> {
            byte[] f = backups.get(r.group(1));
            if (f == null) throw new Fail(404, "404 page not found");
            return f;
        });

        open("GET", "/files/([^/]+)", r -> {
            byte[] f = files.get(r.group(1));
            if (f == null) throw new Fail(404, "404 page not found");
            return f;
        });
        open("GET", "/files/([^/]+)/message", r -> {
            String m = messages.get(r.group(1));
            if (m == null) throw new Fail(404, "404 page not found");
            return m;
        });

        // The wallet's records of its node (asset balances, transfers, receives, UTXOs, mint
        // history, backup hash), each kind a list: the account's last list is kept, and the lists
        // of all accounts are what the server answers of that kind.
        user("POST", "/v1/upload/([a-z_]+)", r -> {
            com.google.gson.JsonElement records = com.google.gson.JsonParser.parseString(r.body);
            if (!records.isJsonArray()) throw refuse(400, "records must be a list");
            synchronized (uploads) {
                uploads.computeIfAbsent(r.group(1), k -> new LinkedHashMap<>()).put(r.user, records.getAsJsonArray());
            }
            return ok(r.group(1));
        });
        user("GET", "/v1/upload/([a-z_]+)", r -> {
            com.google.gson.JsonArray all = new com.google.gson.JsonArray();
            synchronized (uploads) {
                for (com.google.gson.JsonArray l : uploads.getOrDefault(r.group(1), new LinkedHashMap<>()).values()) all.addAll(l);
            }
            return ok(all);
        });
        // Log files and packages that the wallet sends to support, kept as files of the server
        // with the message that came with each (the user's description and contact).
        open("POST", "/v1/log/upload", r -> {
            String name;
            synchronized (files) {
                name = "log" + (files.size() + 1) + "-" + r.str("name").replaceAll("[^A-Za-z0-9._-]", "");
                files.put(name, r.raw);
                messages.put(name, r.str("message"));
            }
            return ok(obj("name", name, "url", baseUrl() + "/files/" + name));
        });

        // mempool.space: a transaction's status, as the node's chain has it.
        open("GET", "/api/tx/([^/]+)", r -> {
            String txid = r.group(1);
            if (!txid.matches("[0-9a-fA-F]{64}")) throw new Fail(400, "Invalid hex string");
            long height = GoNode.txHeight(txid.toLowerCase());
            if (height < 0) throw new Fail(404, "Transaction not found");
            return obj("txid", txid.toLowerCase(), "status", height > 0 ? obj("confirmed", true, "block_height", height) : obj("confirmed", false));
        });
    }

    /**
     * The recommended fee rates (sat/vB: fastest, half hour, hour, economy, minimum), as a fee
     * estimator derives them from the transactions waiting in the node's mempool: the highest rate
     * waiting, their median and the lowest, none below the server's floor (Launches.FEE_*).
     */
    static long[] feeRates() {
        long[] rates = {Launches.FEE_FASTEST, Launches.FEE_HALF_HOUR, Launches.FEE_HOUR, Launches.FEE_ECONOMY, Launches.FEE_MINIMUM};
        List<Long> waiting = GoNode.pendingFeeRates();
        if (waiting.isEmpty()) return rates;
        waiting.sort(Collections.reverseOrder());
        rates[0] = Math.max(rates[0], waiting.get(0));
        rates[1] = Math.max(rates[1], waiting.get(waiting.size() / 2));
        rates[2] = Math.max(rates[2], waiting.get(waiting.size() - 1));
        return rates;
    }

    static synchronized void publishVersion(String name, int number, String notes, byte[] file) {
        version = name;
        versionNumber = number;
        versionNotes = notes;
        apk = file;
    }

    /** A notice: its title, and its content as the JSON text of its paragraphs and their images. */
    static synchronized void publishNotice(String title, List<String> text) {
        List<List<Object>> images = new ArrayList<>();
        for (int i = 0; i < text.size(); i++) images.add(new ArrayList<>());
        notices.add(obj("id", notices.size() + 1, "title", title, "content", GSON.toJson(obj("text", text, "image", images)),
                "created_at", now()));
    }

    /** Answer form of the market, invite and notice server. */
    static Map<String, Object> okOther(Object data) {
        return obj("errno", 0, "errmsg", "", "success", true, "code", 0, "data", data);
    }

    /** lit.conf for a neutrino node named after the wallet, announcing the given address. */
    static String litConf(String name, String ip) {
        StringBuilder c = new StringBuilder();
        c.append("lnd.bitcoin.node=neutrino\n")
                .append("lnd.bitcoin.mainnet=true\n")
                .append("\n[Application Options]\n")
                .append("lnd-mode=integrated\n")
                .append("network=mainnet\n")
                .append("autopilot.disable=true\n")
                .append("\n[Integrated lnd (use when lnd-mode=integrated)]\n")
                .append("lnd.alias=").append(name == null ? "" : name.replaceAll("[\\r\\n]", "")).append('\n');
        if (!isEmpty(ip)) c.append("lnd.externalip=").append(ip.trim()).append('\n');
        c.append("lnd.rpclisten=0.0.0.0:10009\n")
                .append("lnd.accept-keysend=true\n")
                .append("lnd.protocol.simple-taproot-chans=true\n")
                .append("lnd.protocol.simple-taproot-overlay-chans=true\n")
                .append("lnd.protocol.custom-message=17\n");
        return c.toString();
    }

    private static synchronized String inviteCode(String npub) {
        if (isEmpty(npub)) throw refuseMarket(1, "pubkey required");
        return inviteCodes.computeIfAbsent(npub, k -> hex(4).toUpperCase());
    }

    private static synchronized String npubOfCode(String code) {
        for (Map.Entry<String, String> e : inviteCodes.entrySet()) if (e.getValue().equals(code)) return e.getKey();
        return null;
    }

    private static synchronized List<String> children(String code) {
        List<String> c = new ArrayList<>();
        for (Map.Entry<String, String> e : superiors.entrySet()) if (e.getValue().equals(code)) c.add(e.getKey());
        return c;
    }

    /** Everyone below a code, at any depth. */
    private static int team(String code) {
        int n = 0;
        for (String child : children(code)) n += 1 + team(inviteCodes.get(child));
        return n;
    }

    /** Whether npub is owner or sits below owner: binding owner under npub would make a loop. */
    private static boolean below(String npub, String owner) {
        for (String at = npub; at != null; at = npubOfCode(superiors.get(at))) if (at.equals(owner)) return true;
        return false;
    }

    private static double parseOr0(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
