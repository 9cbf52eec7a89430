// Part of the backend stand-in (see BackendServer): the server's Lightning service node, which
// opens bitcoin and asset channels to the wallet's node (channels/*, asset_channel_node/*): the
// node to connect to, the amounts it opens, its fee, the opening itself and the channel ids it
// opened to a wallet; a channel opened to the wallet's own node opens there too (GoNode).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.GoNode;

import static backend.BackendServer.*;

final class Channels {
    private Channels() {}

    static final long MIN_SATS = 20000, MAX_SATS = 16000000;
    static final long MIN_ASSET = 1, MAX_ASSET = 1000000000L;
    static final long MIN_LOCAL_SATS = 20000, MAX_LOCAL_SATS = 1000000;
    /** Fee rate in sat/vB of the funding transaction, and its size in vbytes. */
    static final int FUNDING_VBYTES = 200;

    /** The channels opened, each with the peer it was opened to. */
    private static final List<Map<String, Object>> opened = new ArrayList<>();
    private static long nextChanId;

    static void register() {
        opened.clear();
        nextChanId = 900000L << 40;

        open("GET", "/asset_channel_node/get/list", r -> obj("success", true, "data", nodes()));
        open("GET", "/channels/get/open_channel_range/([^/]+)", r -> {
            String assetId = r.group(1);
            if (!"00".equals(assetId) && !Custody.isAssetId(assetId)) throw refuse(400, "invalid asset id: " + assetId);
            return ok(obj("min_sats_amt", MIN_SATS, "max_sats_amt", MAX_SATS, "min_asset_amount", String.valueOf(MIN_ASSET),
                    "max_asset_amount", String.valueOf(MAX_ASSET), "min_local_sats", MIN_LOCAL_SATS, "max_local_sats", MAX_LOCAL_SATS));
        });
        open("GET", "/channels/get/open_channel_fee/([^/]+)", r -> {
            String assetId = r.group(1);
            if (!"00".equals(assetId) && !Custody.isAssetId(assetId)) throw refuse(400, "invalid asset id: " + assetId);
            return obj("error", "", "data", obj("gas_fee", Launches.FEE_HALF_HOUR * FUNDING_VBYTES,
                    "asset_rate", "00".equals(assetId) ? 1.0 : Pools.satsPerUnit(assetId)));
        });
        // Opens a channel from the service node to the wallet's node; its fee is taken from the
        // account's custody bitcoin.
        user("POST", "/channels/fund_channel", r -> {
            String assetId = r.str("asset_id"), peer = r.str("peer_pubkey");
            long amount = r.num("amount"), localSat = r.num("local_sat");
            if (!peer.matches("0[23][0-9a-fA-F]{64}")) return obj("error", "invalid peer_pubkey");
            if ("00".equals(assetId)) {
                if (amount < MIN_SATS || amount > MAX_SATS) return obj("error", "amount must be " + MIN_SATS + " to " + MAX_SATS + " sats");
            } else {
                if (!Custody.isAssetId(assetId)) return obj("error", "invalid asset_id");
                if (amount < MIN_ASSET || amount > MAX_ASSET) return obj("error", "asset amount must be " + MIN_ASSET + " to " + MAX_ASSET);
                if (localSat < MIN_LOCAL_SATS || localSat > MAX_LOCAL_SATS) return obj("error", "local_sat must be " + MIN_LOCAL_SATS + " to " + MAX_LOCAL_SATS);
            }
            // The service node's own funding: the amount of a BTC channel, local_sat of an asset
            // one (the amount is then units, on its side too); push_sat goes to the wallet's side.
            long funding = "00".equals(assetId) ? amount : localSat, push = r.num("push_sat");
            if (push < 0 || push >= funding) return obj("error", "push_sat must be below the sats funded");
            long fee = Math.max(1, r.num("fee_rate")) * FUNDING_VBYTES;
            Custody.Account a = Custody.acct(r.user);
            if (a.balance("00") < fee) return obj("error", "insufficient balance for the fee: " + a.balance("00") + " sats, need " + fee);
            // To the wallet's own node the channel opens there too, with the same point and id.
            String[] own = GoNode.openFromPeer(peer, Custody.nodeKey, assetId, funding - push, push, "00".equals(assetId) ? 0 : amount);
            String point = own != null ? own[0] : hex(32) + ":0";
            String txid = point.substring(0, point.indexOf(':'));
            Custody.add(a, "00", -fee);
            Custody.record(a, "00", "fund_channel", 0, fee, "channel", 1, txid);
            Map<String, Object> c = obj("user", r.user, "asset_id", assetId, "peer_pubkey", peer, "amount", amount,
                    "channel_point", point, "chan_id", own != null ? own[1] : String.valueOf(nextChanId++));
            opened.add(c);
            return obj("error", "", "data", obj("txid", txid, "channel_point", c.get("channel_point"), "chan_id", c.get("chan_id")));
        });
        user("POST", "/channels/chanlist/chan_ids", r -> {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> c : opened) if (r.user.equals(c.get("user"))) ids.add((String) c.get("chan_id"));
            return ok(ids);
        });
    }

    /** The service node, on the server's own host. */
    static List<Map<String, Object>> nodes() {
        List<Map<String, Object>> l = new ArrayList<>();
        String host = baseUrl() == null ? "127.0.0.1" : java.net.URI.create(baseUrl()).getHost();
        l.add(obj("name", "service", "pubkey", Custody.nodeKey, "host", host + ":9735"));
        return l;
    }
}
