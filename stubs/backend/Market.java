// Part of the backend stand-in (see BackendServer): the asset market. Channel orders
// (assets_market/*) trade custody balances: a sell order locks the asset, a buy order locks the
// sats and fee; taking an order moves both sides between the accounts, cancelling unlocks. On-chain
// orders (psbt/tl_swap/sell_order/*) keep the seller's signed sell order until a buyer takes it;
// the seller publishes the swap transaction on the node's chain (api.GoNode), the order counts as
// confirmed once a block holds it, and the buyer imports its proof. An asset's statistics (24h
// volume, value and price change) come from its trades and its pool's swaps of the last 24 hours.
package backend;

import api.GoNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

final class Market {
    private Market() {}

    /** The market's fee: 3 per mille of the order's price in sats, at least 1 sat. */
    static final int FEE_PER_MILLE = 3;

    private static final List<Map<String, Object>> orders = new ArrayList<>();
    private static final List<Map<String, Object>> trades = new ArrayList<>();
    private static final List<Map<String, Object>> swaps = new ArrayList<>();

    static void register() {
        orders.clear();
        trades.clear();
        swaps.clear();

        // ---- channel orders ----

        open("GET", "/assets_market/publish_order/handing_fee", r -> Site.okOther(obj("amount", fee(total(r)))));
        user("POST", "/assets_market/publish_order", r -> {
            String assetId = r.str("assets_id"), type = r.str("type");
            if (!Custody.isAssetId(assetId)) throw refuseOther(1, "invalid assets_id");
            if (!"buy".equals(type) && !"sell".equals(type)) throw refuseOther(1, "type must be buy or sell");
            long number = wholeNumber(r.str("number"));
            long total = total(r), fee = fee(total);
            if (number <= 0 || total <= 0) throw refuseOther(1, "price and number must be positive");
            Custody.Account a = Custody.acct(r.user);
            boolean locked = "sell".equals(type) ? Custody.lock(a, assetId, number, "market_sell")
                    : Custody.lock(a, "00", total + fee, "market_buy");
            if (!locked) throw refuseOther(2, "insufficient balance");
            Map<String, Object> o = obj("id", String.valueOf(orders.size() + 1), "assets_id", assetId, "number", String.valueOf(number),
                    "price", r.str("price"), "type", type, "publisher", publisher(r.user), "status", 0,
                    "handing_fee", String.valueOf(fee), "sub_handing_fee", String.valueOf(fee), "totalPrice", String.valueOf(total),
                    "updated_at", stamp(), "user", r.user);
            orders.add(0, o);
            return Site.okOther(obj("errno", 0, "id", o.get("id")));
        });
        // Open orders of an asset, by type.
        user("GET", "/assets_market/order", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> o : orders) {
                if ((Integer) o.get("status") == 0 && o.get("assets_id").equals(r.str("assets_id")) && o.get("type").equals(r.str("type"))) {
                    l.add(listed(o));
                }
            }
            return Site.okOther(obj("list", slice(l, (int) r.num("offset"), r.page("rows", 20))));
        });
        // Takes an order: the taker gives the other side and pays the fee.
        user("PUT", "/assets_market/order/([^/]+)/subscription", r -> {
            Map<String, Object> o = order(r.group(1));
            if (o == null || (Integer) o.get("status") != 0) return Site.okOther(obj("errno", 404));
            if (o.get("user").equals(r.user)) return Site.okOther(obj("errno", 3));
            Custody.Account maker = Custody.acct((String) o.get("user")), taker = Custody.acct(r.user);
            String assetId = (String) o.get("assets_id");
            long number = Long.parseLong((String) o.get("number")), total = Long.parseLong((String) o.get("totalPrice"));
            long fee = Long.parseLong((String) o.get("handing_fee"));
            if ("sell".equals(o.get("type"))) {
                if (taker.balance("00") < total + fee) return Site.okOther(obj("errno", 2));
                Custody.add(taker, "00", -(total + fee));
                Custody.add(taker, assetId, number);
                Custody.spendLocked(maker, assetId, number);
                Custody.add(maker, "00", total - fee);
            } else {
                if (taker.balance(assetId) < number || taker.balance("00") < fee) return Site.okOther(obj("errno", 2));
                Custody.add(taker, assetId, -number);
                Custody.add(taker, "00", total - fee);
                Custody.spendLocked(maker, "00", total + fee);
                Custody.add(maker, assetId, number);
            }
            o.put("status", 1);
            o.put("updated_at", stamp());
            String id = String.valueOf(trades.size() + 1);
            trades.add(0, obj("number", o.get("number"), "transaction_at", stamp(), "time", now(), "price", price(o), "total_price", (int) total,
                    "subscription_id", id, "onwer", o.get("publisher"), "color", "sell".equals(o.get("type")) ? "green" : "red",
                    "type", "sell".equals(o.get("type")) ? "buy" : "sell", "assets_id", assetId, "taker", r.user, "maker", o.get("user")));
            return Site.okOther(obj("errno", 0, "subscription_id", id));
        });
        user("PUT", "/assets_market/order/([^/]+)/cancel", r -> {
            Map<String, Object> o = order(r.group(1));
            if (o == null || !o.get("user").equals(r.user)) return Site.okOther(obj("errno", 404));
            if ((Integer) o.get("status") != 0) return Site.okOther(obj("errno", 4));
            Custody.Account a = Custody.acct(r.user);
            if ("sell".equals(o.get("type"))) Custody.unlock(a, (String) o.get("assets_id"), Long.parseLong((String) o.get("number")), "market_cancel");
            else Custody.unlock(a, "00", Long.parseLong((String) o.get("totalPrice")) + Long.parseLong((String) o.get("handing_fee")), "market_cancel");
            o.put("status", 2);
            o.put("updated_at", stamp());
            return Site.okOther(obj("errno", 0));
        });
        // The account's open orders, its filled orders and its trades.
        user("GET", "/assets_market/order/me", r -> Site.okOther(obj("list", slice(mine(r, 0), (int) r.num("offset"), r.page("rows", 40)))));
        user("GET", "/assets_market/order/forget", r -> Site.okOther(obj("list", slice(mine(r, 1), (int) r.num("offset"), r.page("rows", 40)))));
        user("GET", "/assets_market/transaction/me", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> t : trades) {
                if ((r.user.equals(t.get("taker")) || r.user.equals(t.get("maker"))) && t.get("assets_id").equals(r.str("assets_id"))) l.add(t);
            }
            return Site.okOther(obj("list", slice(l, (int) r.num("offset"), r.page("rows", 40))));
        });
        // Assets traded, with their price from the last trade (else the pool) and the change of the
        // price over the trades and swaps of the last 24 hours.
        open("GET", "/assets_market/assets/list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> o : orders) {
                String id = (String) o.get("assets_id");
                if (seen.contains(id)) continue;
                seen.add(id);
                double p = lastPrice(id);
                l.add(obj("assets_id", id, "assets_name", name(id), "priceChange", priceChange24h(id), "tradeValue24h", String.valueOf(value24h(id)),
                        "currentPrice", String.valueOf(p), "currentPriceUSDT", String.valueOf(usd(p))));
            }
            return Site.okOther(obj("list", l));
        });
        open("GET", "/assets_market/([0-9a-fA-F]{64})/stat", r -> {
            String id = r.group(1);
            double sellValue = 0, buyValue = 0;
            long sellVolume = 0, buyVolume = 0;
            for (Map<String, Object> o : orders) {
                if ((Integer) o.get("status") != 0 || !o.get("assets_id").equals(id)) continue;
                long n = Long.parseLong((String) o.get("number"));
                double v = Double.parseDouble((String) o.get("totalPrice"));
                if ("sell".equals(o.get("type"))) {
                    sellVolume += n;
                    sellValue += v;
                } else {
                    buyVolume += n;
                    buyValue += v;
                }
            }
            double p = lastPrice(id);
            long pool = Pools.satsReserve(id);
            long supply = supply(id);
            return Site.okOther(obj("tradeVolume24h", (double) volume24h(id), "sellOrderValue", sellValue, "buyOrderValue", buyValue,
                    "buyOrderVolume", buyVolume, "sellOrderVolume", sellVolume, "currentPrice", String.valueOf(p),
                    "tradeValue24h", String.valueOf(value24h(id)), "tradeValue24hUSDT", String.valueOf(usd(value24h(id))),
                    "poolSize", btc(pool), "poolSizeUSDT", String.valueOf(usd(pool)),
                    "marketCap", btc(Math.round(p * supply)), "marketCapUSDT", BigDecimal.valueOf(usd(p * supply)).toPlainString(),
                    "currentPriceUSDT", String.valueOf(usd(p))));
        });

        // ---- on-chain orders ----

        user("POST", "/psbt/tl_swap/sell_order/create", r -> {
            if (!Custody.isAssetId(r.str("asset_id"))) throw refuseOther(1, "invalid asset_id");
            if (r.num("asset_num") <= 0 || r.num("price") <= 0) throw refuseOther(1, "asset_num and price must be positive");
            if (isEmpty(r.str("signed_sell_order"))) throw refuseOther(1, "signed_sell_order required");
            long num = r.num("asset_num"), price = r.num("price");
            Map<String, Object> s = obj("id", swaps.size() + 1, "asset_id", r.str("asset_id"), "asset_name", name(r.str("asset_id")),
                    "asset_num", num, "price", price, "unit_price_string", BigDecimal.valueOf(price).divide(BigDecimal.valueOf(num), 8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                    "create_time", now(), "order_type", 1, "create_username", r.user, "state", 0,
                    "signed_sell_order", r.str("signed_sell_order"), "anchor_point", r.str("anchor_point"), "internal_key", r.str("internal_key"),
                    "bought_username", "", "bought_time", 0, "bought_fee_rate", 0, "publish_time", 0,
                    "script_key", "", "outpoint", "", "signed_bought_s_order", "");
            swaps.add(0, s);
            return Site.okOther(obj("order_id", s.get("id")));
        });
        // Orders of an asset still for sale, not the account's own.
        user("GET", "/psbt/tl_swap/sell_order/query/available", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> s : swaps) {
                if ((Integer) s.get("state") == 0 && !r.user.equals(s.get("create_username"))
                        && (isEmpty(r.str("asset_id")) || s.get("asset_id").equals(r.str("asset_id")))) l.add(s);
            }
            return Site.okOther(obj("psbt_tl_swap_infos", slice(l, (int) r.num("offset"), r.page("limit", 20))));
        });
        user("GET", "/psbt/tl_swap/sell_order/query/self_create", r -> Site.okOther(obj("psbt_tl_swap_infos",
                slice(swapsOf(r, "create_username"), (int) r.num("offset"), r.page("limit", 20)))));
        user("GET", "/psbt/tl_swap/sell_order/query/self_bought", r -> Site.okOther(obj("psbt_tl_swap_infos",
                slice(swapsOf(r, "bought_username"), (int) r.num("offset"), r.page("limit", 20)))));
        user("GET", "/psbt/tl_swap/sell_order/query/bought", r -> Site.okOther(obj("psbt_tl_swap_infos",
                slice(swapsOf(r, "bought_username"), (int) r.num("offset"), r.page("limit", 20)))));
        // A buyer takes an order with its signed part of the swap.
        user("POST", "/psbt/tl_swap/sell_order/buy", r -> {
            Map<String, Object> s = swap(r.num("order_id"));
            if (s == null) throw refuseOther(404, "no order " + r.str("order_id"));
            if ((Integer) s.get("state") != 0) throw refuseOther(3, "the order is no longer for sale");
            if (r.user.equals(s.get("create_username"))) throw refuseOther(3, "own order");
            String signed = isEmpty(r.str("signed_bought_s_order")) ? r.str("signed_buy_order") : r.str("signed_bought_s_order");
            if (isEmpty(signed)) throw refuseOther(1, "signed buy order required");
            s.put("state", 1);
            s.put("bought_username", r.user);
            s.put("bought_time", now());
            s.put("bought_fee_rate", r.num("bought_fee_rate"));
            s.put("signed_bought_s_order", signed);
            return Site.okOther(obj("order_id", s.get("id")));
        });
        // The seller publishes the swap transaction, which the buyer's signed order completes; the
        // order stays published (2) until the node confirms the transaction.
        user("POST", "/psbt/tl_swap/sell_order/publish", r -> {
            Map<String, Object> s = swap(r.num("order_id"));
            if (s == null || !r.user.equals(s.get("create_username"))) throw refuseOther(404, "no order " + r.str("order_id") + " of yours");
            if ((Integer) s.get("state") != 1) throw refuseOther(3, "the order is not bought");
            String txid = GoNode.publishTx((String) s.get("signed_bought_s_order"));
            s.put("state", 2);
            s.put("publish_time", now());
            s.put("outpoint", txid + ":0");
            s.put("script_key", Codec.pubKey());
            return Site.okOther(obj("txid", txid));
        });
        user("POST", "/psbt/tl_swap/sell_order/cancel", r -> {
            Map<String, Object> s = swap(r.num("order_id"));
            if (s == null || !r.user.equals(s.get("create_username"))) throw refuseOther(404, "no order " + r.str("order_id") + " of yours");
            if ((Integer) s.get("state") != 0) throw refuseOther(3, "only an order not yet bought can be cancelled");
            s.put("state", -1);
            return Site.okOther(obj("order_id", s.get("id")));
        });
        // The buyer has imported the asset's proof.
        user("POST", "/psbt/tl_swap/sell_order/imported", r -> {
            Map<String, Object> s = swap(r.num("order_id"));
            if (s == null || !r.user.equals(s.get("bought_username"))) throw refuseOther(404, "no order " + r.str("order_id") + " bought by you");
            if ((Integer) s.get("state") != 3) throw refuseOther(3, "the swap is not confirmed");
            s.put("state", 4);
            return Site.okOther(obj("order_id", s.get("id")));
        });
        // The last proof of an asset output the server saw in a swap: the output's asset, units,
        // script key and outpoint, base64 JSON as the stand-in node reads it.
        user("GET", "/proof/get_last_proof", r -> {
            for (Map<String, Object> s : swaps) {
                if (s.get("outpoint").equals(r.str("outpoint")) && s.get("asset_id").equals(r.str("asset_id"))) {
                    String proof = GSON.toJson(obj("asset_id", s.get("asset_id"), "amount", s.get("asset_num"),
                            "script_key", s.get("script_key"), "outpoint", s.get("outpoint")));
                    return obj("errno", 0, "errmsg", "", "data", java.util.Base64.getEncoder().encodeToString(proof.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                }
            }
            return obj("errno", 404, "errmsg", "no proof of " + r.str("outpoint"), "data", "");
        });
    }

    private static Fail refuseOther(int errno, String msg) {
        return new Fail(200, obj("errno", errno, "errmsg", msg, "success", false, "code", errno, "data", null));
    }

    /** The order's price in sats: price (per unit) times number, rounded up. */
    private static long total(Req r) {
        try {
            return new BigDecimal(r.str("price").trim()).multiply(new BigDecimal(r.str("number").trim())).setScale(0, RoundingMode.CEILING).longValueExact();
        } catch (RuntimeException e) {
            throw refuseOther(1, "price and number must be numbers");
        }
    }

    static long fee(long total) {
        return Math.max(1, total * FEE_PER_MILLE / 1000);
    }

    private static long wholeNumber(String s) {
        try {
            return new BigDecimal(s.trim()).longValueExact();
        } catch (RuntimeException e) {
            throw refuseOther(1, "number must be a whole number of units");
        }
    }

    private static Map<String, Object> order(String id) {
        for (Map<String, Object> o : orders) if (o.get("id").equals(id)) return o;
        return null;
    }

    private static Map<String, Object> swap(long id) {
        confirm();
        for (Map<String, Object> s : swaps) if (((Integer) s.get("id")) == id) return s;
        return null;
    }

    private static List<Map<String, Object>> swapsOf(Req r, String who) {
        confirm();
        List<Map<String, Object>> l = new ArrayList<>();
        String state = r.str("state");
        for (Map<String, Object> s : swaps) {
            if (r.user.equals(s.get(who)) && (isEmpty(r.str("asset_id")) || s.get("asset_id").equals(r.str("asset_id")))
                    && (state.isEmpty() || state.equals(String.valueOf(s.get("state"))))) l.add(s);
        }
        return l;
    }

    /** Published orders (2) whose swap transaction the node has confirmed are confirmed (3). */
    private static void confirm() {
        for (Map<String, Object> s : swaps) {
            String outpoint = (String) s.get("outpoint");
            if ((Integer) s.get("state") == 2 && GoNode.txHeight(outpoint.substring(0, outpoint.indexOf(':'))) > 0) s.put("state", 3);
        }
    }

    /** The account's orders of an asset with a status, in the list form. */
    private static List<Map<String, Object>> mine(Req r, int status) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            if (o.get("user").equals(r.user) && (Integer) o.get("status") == status && o.get("assets_id").equals(r.str("assets_id"))) {
                l.add(obj("id", Integer.parseInt((String) o.get("id")), "number", o.get("number"), "price", price(o),
                        "handing_fee", Integer.parseInt((String) o.get("handing_fee")), "type", o.get("type"), "status", o.get("status"),
                        "publisher", o.get("publisher"), "updated_at", o.get("updated_at")));
            }
        }
        return l;
    }

    private static Map<String, Object> listed(Map<String, Object> o) {
        return obj("id", o.get("id"), "number", o.get("number"), "price", o.get("price"), "type", o.get("type"),
                "publisher", o.get("publisher"), "status", o.get("status"), "handing_fee", o.get("handing_fee"),
                "sub_handing_fee", o.get("sub_handing_fee"), "totalPrice", o.get("totalPrice"));
    }

    private static int price(Map<String, Object> o) {
        return new BigDecimal((String) o.get("price")).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    private static String publisher(String user) {
        return Custody.npub(user);
    }

    private static double lastPrice(String assetId) {
        for (Map<String, Object> o : orders) {
            if ((Integer) o.get("status") == 1 && o.get("assets_id").equals(assetId)) return Double.parseDouble((String) o.get("price"));
        }
        return Pools.satsPerUnit(assetId);
    }

    /** The trades and the pool's swaps of an asset in the last 24 hours, oldest first: {time, units, sats}. */
    private static List<long[]> deals24h(String assetId) {
        long since = now() - 86400;
        List<long[]> l = new ArrayList<>();
        for (Map<String, Object> t : trades) {
            if (t.get("assets_id").equals(assetId) && (Long) t.get("time") >= since) {
                l.add(0, new long[] {(Long) t.get("time"), Long.parseLong((String) t.get("number")), (Integer) t.get("total_price")});
            }
        }
        l.addAll(Pools.swapsSince(assetId, since));
        l.sort(Comparator.comparingLong(d -> d[0]));
        return l;
    }

    private static long value24h(String assetId) {
        long v = 0;
        for (long[] d : deals24h(assetId)) v += d[2];
        return v;
    }

    private static long volume24h(String assetId) {
        long v = 0;
        for (long[] d : deals24h(assetId)) v += d[1];
        return v;
    }

    /** Percent change of the price (sats a unit) from the first deal of the last 24 hours to the last, to 2 places. */
    private static double priceChange24h(String assetId) {
        List<Double> prices = new ArrayList<>();
        for (long[] d : deals24h(assetId)) if (d[1] > 0) prices.add((double) d[2] / d[1]);
        if (prices.size() < 2) return 0.0;
        double first = prices.get(0), last = prices.get(prices.size() - 1);
        return Math.round((last - first) / first * 10000) / 100.0;
    }

    private static long supply(String assetId) {
        Map<String, Object> a = Launches.assets.get(assetId);
        return a == null ? 0 : Long.parseLong((String) a.get("amount"));
    }

    static String name(String assetId) {
        Map<String, Object> a = Launches.assets.get(assetId);
        return a == null ? "" : (String) a.get("name");
    }

    /** Sats in BTC, as the statistics send the pool's size and the market cap. */
    private static String btc(long sats) {
        return BigDecimal.valueOf(sats, 8).stripTrailingZeros().toPlainString();
    }

    private static double usd(double sats) {
        return Math.round(sats / 1e8 * Site.BTC_USD * 100) / 100.0;
    }

    private static String stamp() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
