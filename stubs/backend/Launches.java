// Part of the backend stand-in (see BackendServer): fee rates (v1/fee/*), fair launches
// (v1/fair_launch/*), NFT presales (nft_presale/*) and the server's asset registry (proof/*,
// asset_info/*, asset_meta/*). A fair launch keeps a percent of its amount for its issuer and
// issues its asset on the server's node; the stand-in wallet node (stubs/api) knows it once it
// syncs it from the universe (or holds it). Minting copies sends them to the wallet node's asset
// address and takes the fee from the minter's custody bitcoin.
package backend;

import api.GoNode;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

final class Launches {
    private Launches() {}

    /** The floor of the fee rates that the server recommends (Site.feeRates), in sat/vB. */
    static final int FEE_FASTEST = 12, FEE_HALF_HOUR = 8, FEE_HOUR = 5, FEE_ECONOMY = 3, FEE_MINIMUM = 1;
    /** A sat/vB rate is 250 sat/kw. */
    static final int KW_PER_VB = 250;
    /** Virtual size of a mint transaction. */
    static final int MINT_VBYTES = 300;

    /** Assets the server knows, by id: those it issued and those it sells. */
    static final Map<String, Map<String, Object>> assets = new LinkedHashMap<>();
    private static final List<Map<String, Object>> launches = new ArrayList<>();
    private static final List<Map<String, Object>> mints = new ArrayList<>();
    private static final List<Map<String, Object>> followed = new ArrayList<>();
    private static final List<Map<String, Object>> presaleGroups = new ArrayList<>();
    private static final List<Map<String, Object>> presales = new ArrayList<>();

    static void register() {
        assets.clear();
        launches.clear();
        mints.clear();
        followed.clear();
        presaleGroups.clear();
        presales.clear();

        // ---- fees ----

        open("GET", "/v1/fee/query/rate", r -> ok(obj("sat_per_kw", Site.feeRates()[1] * KW_PER_VB)));
        open("GET", "/v1/fee/query/recommended", r -> ok(obj(
                "SatPerB", tiers(1), "SatPerKw", tiers(KW_PER_VB))));

        // ---- fair launches ----

        // Issues a fair launch: the server mints the asset; the reserved part (reserved is a percent
        // of the amount, as the app takes it) waits for its issuer.
        user("POST", "/v1/fair_launch/set", r -> {
            String name = r.str("name");
            long amount = r.num("amount"), reserved = r.num("reserved"), perMint = r.num("mint_quantity");
            long start = r.num("start_time"), end = r.num("end_time");
            if (isEmpty(name)) throw refuse(400, "name required");
            if (amount <= 0 || perMint <= 0) throw refuse(400, "amount and mint_quantity must be positive");
            if (reserved < 0 || reserved > 99) throw refuse(400, "reserved must be a percent from 0 to 99");
            long reserveTotal = amount * reserved / 100;
            if ((amount - reserveTotal) < perMint) throw refuse(400, "mint_quantity exceeds the amount to mint");
            if (end <= start) throw refuse(400, "end_time must be after start_time");
            String assetId = GoNode.publishAsset(name, amount, r.num("asset_type") == 1);
            Map<String, Object> f = obj("ID", launches.size() + 1, "CreatedAt", iso(now()), "UpdatedAt", iso(now()), "DeletedAt", null,
                    "image_data", r.str("image_data"), "name", name, "asset_type", r.num("asset_type"), "amount", amount,
                    "reserved", reserved, "mint_quantity", perMint, "start_time", start, "end_time", end,
                    "description", r.str("description"), "fee_rate", r.num("fee_rate"), "set_gas_fee", FEE_HALF_HOUR * MINT_VBYTES,
                    "set_time", now(), "actual_reserved", (double) reserved, "reserve_total", reserveTotal,
                    "mint_number", (amount - reserveTotal) / perMint, "is_final_enough", true, "final_quantity", perMint,
                    "mint_total", (amount - reserveTotal) / perMint, "actual_mint_total_percent", 0.0,
                    "calculation_expression", "(" + amount + "-" + reserveTotal + ")/" + perMint,
                    "batch_key", Codec.pubKey(), "batch_state", "BATCH_STATE_FINALIZED", "batch_txid_anchor", hex(32),
                    "asset_id", assetId, "user_id", r.user.hashCode() & 0x7fffffff, "username", r.user, "pay_method", 0,
                    "paid_success_time", now(), "issuance_fee_paid_id", 0, "issuance_time", now(),
                    "reserved_could_mint", reserveTotal > 0, "is_reserved_sent", false,
                    "reserved_sent_anchor_outpoint_txid", "", "reserved_sent_anchor_outpoint", "",
                    "minted_number", 0, "is_mint_all", false, "status", 1, "state", 4, "process_number", 0);
            launches.add(f);
            asset(assetId, name, r.num("asset_type"), amount, r.str("description"), r.str("image_data"), "");
            return ok(obj("fair_launch_info_id", f.get("ID"), "asset_id", assetId));
        });
        // The issuer takes the reserved part to an asset address of its wallet.
        user("POST", "/v1/fair_launch/mint_reserved", r -> {
            String user = r.user;
            Map<String, Object> f = byAsset(r.str("asset_id"));
            if (f == null) throw refuse(404, "no fair launch of asset " + r.str("asset_id"));
            if (!user.equals(f.get("username"))) throw refuse(403, "only the issuer takes the reserved part");
            // The check, the send and the flag are one step: two requests at once send it once.
            synchronized (f) {
                if (Boolean.TRUE.equals(f.get("is_reserved_sent"))) throw refuse(400, "the reserved part is already sent");
                String txid = send(r.str("encoded_addr"), (String) f.get("asset_id"), (Long) f.get("reserve_total"));
                f.put("is_reserved_sent", true);
                f.put("reserved_could_mint", false);
                f.put("reserved_sent_anchor_outpoint_txid", txid);
                f.put("reserved_sent_anchor_outpoint", txid + ":0");
                f.put("state", 6);
                return ok(obj("txid", txid));
            }
        });
        // The fee to mint a number of copies, and whether they are left.
        open("POST", "/v1/fair_launch/query/mint", r -> {
            Map<String, Object> f = byId(r.num("fair_launch_info_id"));
            if (f == null) throw refuse(404, "no fair launch " + r.str("fair_launch_info_id"));
            long n = r.num("minted_number");
            if (n <= 0) throw refuse(400, "minted_number must be positive");
            long left = (Long) f.get("mint_total") - ((Number) f.get("minted_number")).longValue();
            boolean open = now() >= (Long) f.get("start_time") && now() <= (Long) f.get("end_time");
            return ok(obj("calculated_fee", mintFee(n), "calculated_fee_rate_sat_per_kw", FEE_HALF_HOUR * KW_PER_VB,
                    "inventory_amount", n * (Long) f.get("mint_quantity"), "is_mint_available", open && n <= left));
        });
        // Mints copies: the fee leaves the minter's custody bitcoin; the asset goes to its address.
        user("POST", "/v1/fair_launch/mint", r -> {
            Map<String, Object> f = byId(r.num("fair_launch_info_id"));
            if (f == null) throw refuse(404, "no fair launch " + r.str("fair_launch_info_id"));
            long n = r.num("minted_number");
            long left = (Long) f.get("mint_total") - ((Number) f.get("minted_number")).longValue();
            if (n <= 0 || n > left) throw refuse(400, "only " + left + " copies are left");
            if (now() < (Long) f.get("start_time") || now() > (Long) f.get("end_time")) throw refuse(400, "the fair launch is not open");
            long amount = n * (Long) f.get("mint_quantity");
            Codec.TapAddr t = Codec.decodeTapAddr(r.str("encoded_addr"));
            if (t == null || !t.assetId.equals(f.get("asset_id")) || t.amount != amount) {
                throw refuse(400, "encoded_addr must be an address for " + amount + " of " + f.get("asset_id"));
            }
            Custody.Account a = Custody.acct(r.user);
            long fee = mintFee(n);
            if (a.balance("00") < fee) throw refuse(400, "insufficient balance for the fee: " + a.balance("00") + " sats, need " + fee);
            String txid = send(r.str("encoded_addr"), t.assetId, amount);
            Custody.add(a, "00", -fee);
            Custody.record(a, "00", "fair_launch_mint", fee, 0, "mint", 1, txid);
            long minted = ((Number) f.get("minted_number")).longValue() + n;
            f.put("minted_number", minted);
            f.put("is_mint_all", minted >= (Long) f.get("mint_total"));
            f.put("actual_mint_total_percent", Math.round(minted * 10000.0 / (Long) f.get("mint_total")) / 100.0);
            mints.add(0, obj("ID", mints.size() + 1, "CreatedAt", iso(now()), "UpdatedAt", iso(now()), "DeletedAt", null,
                    "fair_launch_info_id", f.get("ID"), "minted_number", n, "minted_fee_rate_sat_per_kw", FEE_HALF_HOUR * KW_PER_VB,
                    "minted_gas_fee", fee, "encoded_addr", r.str("encoded_addr"), "pay_method", 0, "paid_success_time", now(),
                    "user_id", r.user.hashCode() & 0x7fffffff, "username", r.user, "asset_id", t.assetId, "asset_name", f.get("name"),
                    "asset_type", f.get("asset_type"), "amount_addr", amount, "script_key", "", "internal_key", "",
                    "taproot_output_key", "", "proof_courier_addr", "", "minted_set_time", now(), "send_asset_time", now(),
                    "is_addr_sent", true, "outpoint_tx_hash", txid, "outpoint", txid + ":0", "address", r.str("encoded_addr"),
                    "status", 1, "state", 5));
            return ok(obj("txid", txid));
        });
        // The fair launches that the account issued (state 4: issued, 6: its reserved part sent).
        user("GET", "/v1/fair_launch/query/own_set", r -> {
            List<Map<String, Object>> own = new ArrayList<>();
            for (Map<String, Object> f : launches) if (r.user.equals(f.get("username"))) own.add(f);
            return ok(own);
        });
        user("GET", "/v1/fair_launch/query/own_mint", r -> {
            List<Map<String, Object>> own = new ArrayList<>();
            for (Map<String, Object> m : mints) if (r.user.equals(m.get("username"))) own.add(m);
            return ok(own);
        });
        open("GET", "/v1/fair_launch/query/all", r -> ok(launches));
        open("GET", "/v1/fair_launch/query/issued", r -> ok(filter("issued")));
        open("GET", "/v1/fair_launch/query/not_started", r -> ok(filter("not_started")));
        open("GET", "/v1/fair_launch/query/closed", r -> ok(filter("closed")));
        open("GET", "/v1/fair_launch/query/hot", r -> {
            List<Map<String, Object>> hot = new ArrayList<>(filter("issued"));
            hot.sort((x, y) -> Long.compare(((Number) y.get("minted_number")).longValue(), ((Number) x.get("minted_number")).longValue()));
            return ok(hot);
        });
        user("GET", "/v1/fair_launch/query/followed", r -> ok(followed));
        open("GET", "/v1/fair_launch/query/asset/plus_info/([0-9a-fA-F]+)", r -> {
            Map<String, Object> f = byAsset(r.group(1));
            if (f == null) throw refuse(404, "no fair launch of asset " + r.group(1));
            Map<String, Object> tiers = new LinkedHashMap<>();
            for (int n = 1; n <= 10; n++) {
                tiers.put(String.valueOf(n), obj("fee_rate_of_mint_number", obj("SatPerB", tiers(1), "SatPerKw", tiers(KW_PER_VB)),
                        "fee_of_mint_number", mintFee(n)));
            }
            return ok(obj("fair_launch_info", f, "holder_number", holders((String) f.get("asset_id")),
                    "fair_launch_mint_number_map_fee", tiers));
        });
        open("GET", "/v1/fair_launch/query/asset/([0-9a-fA-F]+)", r -> {
            Map<String, Object> f = byAsset(r.group(1));
            if (f == null) throw refuse(404, "no fair launch of asset " + r.group(1));
            return ok(f);
        });

        // ---- NFT presales (groups of NFTs that their issuers list at a price each) ----

        open("GET", "/nft_presale/query/group_key", r -> {
            List<String> keys = new ArrayList<>();
            for (Map<String, Object> g : presaleGroups) keys.add((String) g.get("group_key"));
            return ok(keys);
        });
        open("GET", "/nft_presale/get/launched", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : presales) if (((Number) p.get("state")).intValue() == 0) l.add(p);
            return ok(l);
        });
        // The NFTs of one batch group (its presale number).
        open("GET", "/nft_presale/get/batch_group_id", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : presales) if (((Number) p.get("batch_group_id")).longValue() == r.num("batch_group_id")) l.add(p);
            return ok(l);
        });
        // Batch groups by state: 0 all, 1 on sale, 2 not started, 3 over (ended or sold out).
        open("GET", "/nft_presale/query/batch_group", r -> {
            long state = r.num("state");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> g : presaleGroups) {
                long end = (Long) g.get("end_time");
                boolean notStarted = now() < (Long) g.get("start_time");
                boolean over = (end > 0 && now() > end) || ((Number) g.get("sold_number")).intValue() >= ((Number) g.get("supply")).intValue();
                long s = notStarted ? 2 : over ? 3 : 1;
                if (state == 0 || state == s) l.add(g);
            }
            return ok(l);
        });
        open("GET", "/nft_presale/get/group_key", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : presales) if (p.get("group_key").equals(r.str("group_key"))) l.add(p);
            return ok(l);
        });
        user("GET", "/nft_presale/get/user_bought", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : presales) if (r.user.equals(p.get("buyer_username"))) l.add(p);
            return ok(l);
        });
        // Buys an NFT on sale: its price leaves the buyer's custody bitcoin; the NFT goes to receive_addr.
        user("POST", "/nft_presale/buy", r -> {
            Map<String, Object> p = null;
            for (Map<String, Object> x : presales) if (x.get("asset_id").equals(r.str("asset_id"))) p = x;
            if (p == null) throw refuse(404, "no presale of asset " + r.str("asset_id"));
            if (((Number) p.get("state")).intValue() != 0) throw refuse(400, "the NFT is sold");
            Custody.Account a = Custody.acct(r.user);
            long price = (Long) p.get("price");
            if (a.balance("00") < price) throw refuse(400, "insufficient balance: " + a.balance("00") + " sats, need " + price);
            String txid = send(r.str("receive_addr"), (String) p.get("asset_id"), 1);
            Custody.add(a, "00", -price);
            Custody.record(a, "00", "nft_presale_buy", price, 0, "buy", 1, txid);
            p.put("state", 5);
            p.put("buyer_username", r.user);
            p.put("buyer_device_id", r.str("device_id"));
            p.put("receive_addr", r.str("receive_addr"));
            p.put("bought_time", now());
            p.put("paid_success_time", now());
            p.put("sent_time", now());
            p.put("sent_txid", txid);
            p.put("sent_outpoint", txid + ":0");
            for (Map<String, Object> g : presaleGroups) {
                if (g.get("ID").equals(p.get("batch_group_id"))) g.put("sold_number", ((Number) g.get("sold_number")).intValue() + 1);
            }
            return ok(obj("txid", txid));
        });

        // ---- the asset registry ----

        // One asset's genesis info; the body is {"id": asset id} or the bare id. An asset issued
        // elsewhere is synced from the universe servers.
        open("POST", "/proof/sync_info", r -> {
            String id = isEmpty(r.str("id")) ? r.body.trim() : r.str("id");
            Map<String, Object> a = assets.get(id);
            if (a == null) a = universeAsset(id);
            if (a == null) return obj("error", "asset not found: " + id);
            return obj("sync_asset_info", a);
        });
        // Names of assets: the body is a JSON array of asset ids.
        open("POST", "/asset_info/get_name/slice", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String id : idList(r.body)) {
                Map<String, Object> a = assets.get(id);
                l.add(obj("asset_id", id, "name", a == null ? "" : a.get("name")));
            }
            return ok(l);
        });
        // Images of assets: the body is a JSON array of asset ids.
        open("POST", "/asset_meta/image/query", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String id : idList(r.body)) {
                Map<String, Object> a = assets.get(id);
                if (a != null && !isEmpty((String) a.get("image_data"))) l.add(obj("asset_id", id, "image_data", a.get("image_data")));
            }
            return ok(l.isEmpty() ? null : obj("datas", l));
        });
    }

    /**
     * An asset that the universe servers know, in the sync_asset_info form, or null. The server's
     * node knows the universe, whatever the wallet's node has synced.
     */
    private static Map<String, Object> universeAsset(String assetId) {
        JsonObject answer = JsonParser.parseString(GoNode.universeAssetInfo(assetId)).getAsJsonObject();
        if (!answer.get("success").getAsBoolean()) return null;
        JsonObject data = answer.getAsJsonObject("data");
        return obj("asset_Id", data.get("asset_Id").getAsString(), "name", data.get("name").getAsString(),
                "assetType", data.get("assetType").getAsString(), "amount", data.get("amount").getAsString(),
                "create_time", data.get("create_time").getAsLong(), "meta", data.get("meta").getAsString(),
                "point", data.get("point").getAsString(), "universe", "", "group_key", data.get("group_key").getAsString(),
                "group_name", data.get("group_name").getAsString(), "decimal_display", data.get("decimal_display").getAsLong());
    }

    /** Registers an asset the server knows, in the sync_asset_info form. */
    static void asset(String assetId, String name, long type, long amount, String description, String image, String groupKey) {
        Map<String, Object> a = obj("asset_Id", assetId, "name", name, "assetType", type == 1 ? "COLLECTIBLE" : "NORMAL",
                "amount", String.valueOf(amount), "create_time", now(), "meta", description, "point", hex(32) + ":0",
                "universe", "", "group_key", groupKey, "group_name", "", "decimal_display", 0);
        a.put("image_data", image);
        assets.put(assetId, a);
    }

    /**
     * An issuer lists a group of NFTs for presale, on sale from now with no end: one NFT a price,
     * issued on the server's node. The batch group id (the presale number).
     */
    static synchronized int publishNftPresale(String groupName, String info, long... prices) {
        int id = presaleGroups.size() + 1;
        String groupKey = Codec.pubKey();
        String first = null;
        long low = Long.MAX_VALUE, high = 0;
        for (int i = 0; i < prices.length; i++) {
            String name = groupName + " #" + (i + 1);
            String assetId = GoNode.publishAsset(name, 1, true);
            asset(assetId, name, 1, 1, info, "", groupKey);
            if (first == null) first = assetId;
            low = Math.min(low, prices[i]);
            high = Math.max(high, prices[i]);
            presales.add(obj("ID", presales.size() + 1, "UpdatedAt", iso(now()), "batch_group_id", id, "asset_id", assetId,
                    "name", name, "group_key", groupKey, "asset_type", 1, "amount", 1, "price", prices[i], "meta", info,
                    "meta_str", "", "whitelist", new ArrayList<>(), "info", info, "launch_time", now(), "start_time", now(),
                    "state", 0, "process_number", hex(3)));
        }
        presaleGroups.add(obj("ID", id, "group_name", groupName, "group_key", groupKey, "sold_number", 0, "supply", prices.length,
                "lowest_price", low, "highest_price", high, "start_time", now(), "end_time", 0L, "info", info, "first_asset_id", first));
        return id;
    }

    /** The five fee tiers, scaled (1 for sat/vB, 250 for sat/kw). */
    static Map<String, Object> tiers(int scale) {
        long[] f = Site.feeRates();
        return obj("fastest_fee", f[0] * scale, "half_hour_fee", f[1] * scale, "hour_fee", f[2] * scale,
                "economy_fee", f[3] * scale, "minimum_fee", f[4] * scale);
    }

    static long mintFee(long copies) {
        return (long) FEE_HALF_HOUR * MINT_VBYTES + 100L * copies;
    }

    private static Map<String, Object> byId(long id) {
        for (Map<String, Object> f : launches) if (((Number) f.get("ID")).longValue() == id) return f;
        return null;
    }

    private static Map<String, Object> byAsset(String assetId) {
        for (Map<String, Object> f : launches) if (f.get("asset_id").equals(assetId)) return f;
        return null;
    }

    /** Fair launches by phase: issued (open), not_started, closed (ended or all minted). */
    private static List<Map<String, Object>> filter(String phase) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> f : launches) {
            boolean notStarted = now() < (Long) f.get("start_time");
            boolean closed = now() > (Long) f.get("end_time") || Boolean.TRUE.equals(f.get("is_mint_all"));
            String p = notStarted ? "not_started" : closed ? "closed" : "issued";
            if (p.equals(phase)) l.add(f);
        }
        return l;
    }

    private static int holders(String assetId) {
        List<Object> users = new ArrayList<>();
        for (Map<String, Object> m : mints) if (assetId.equals(m.get("asset_id")) && !users.contains(m.get("username"))) users.add(m.get("username"));
        return users.size();
    }

    /** Sends an asset from the server's node to an address of the wallet node; the txid. */
    private static String send(String encodedAddr, String assetId, long amount) {
        Codec.TapAddr t = Codec.decodeTapAddr(encodedAddr);
        if (t == null || !t.assetId.equals(assetId) || t.amount != amount) {
            throw refuse(400, "encoded_addr must be an address for " + amount + " of " + assetId);
        }
        try {
            return GoNode.receiveAsset(encodedAddr);
        } catch (IllegalArgumentException notTheWallets) {
            return hex(32);
        } catch (IllegalStateException e) {
            throw refuse(500, "send failed: " + e.getMessage());
        }
    }

    private static List<String> idList(String body) {
        List<String> ids = new ArrayList<>();
        try {
            JsonElement parsed = JsonParser.parseString(body);
            if (parsed.isJsonArray()) for (JsonElement x : (JsonArray) parsed) ids.add(x.getAsString());
            else if (parsed.isJsonPrimitive()) ids.add(parsed.getAsString());
        } catch (RuntimeException notJson) {
            if (!isEmpty(body)) ids.add(body.trim());
        }
        return ids;
    }

    private static String iso(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).toString();
    }
}
