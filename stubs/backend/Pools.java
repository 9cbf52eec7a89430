// Part of the backend stand-in (see BackendServer): the liquidity pools (pool/*), one per asset
// against sats, as constant-product pools over custody balances. Adding liquidity takes sats and
// asset from the account and gives it a share; removing gives them back by share; a swap pays the
// pool's price less its fee, whose LP part is shared out to the pool's holders as award sats that
// they withdraw into custody. A swap with the wallet's own asset channel, whose peer is the
// server's node, is priced the same way, at the fee of its quote (the library names none), and
// moves the channel's balances in place of custody ones.
// Every step is kept in the pool's records.
package backend;

import api.GoNode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

final class Pools {
    private Pools() {}

    /** errno of a pool that does not exist yet (ConStantUtil.CODE_721). */
    static final int NO_POOL = 721;
    /** Fee per mille of a swap when neither its request nor an earlier one to its pool names one. */
    static final int DEFAULT_LP_FEE_K = 3;

    static final class Pool {
        final String assetId;
        /** The fee per mille, and its LP part, that the last request to the pool named, for one that names none. */
        int feeK = DEFAULT_LP_FEE_K, lpFeeK = DEFAULT_LP_FEE_K;
        long sats;
        long asset;
        long liquidity;
        final Map<String, Long> shares = new LinkedHashMap<>();
        final Map<String, Long> award = new LinkedHashMap<>();
        final Map<String, Long> awardCumulative = new LinkedHashMap<>();
        /** The npub each account names as its pool username. */
        final Map<String, String> names = new LinkedHashMap<>();

        Pool(String assetId) {
            this.assetId = assetId;
        }
    }

    private static final Map<String, Pool> pools = new LinkedHashMap<>();
    private static final List<Map<String, Object>> shareRecords = new ArrayList<>();
    private static final List<Map<String, Object>> swapRecords = new ArrayList<>();
    private static final List<Map<String, Object>> withdrawRecords = new ArrayList<>();
    private static final List<Map<String, Object>> awardRecords = new ArrayList<>();

    static void register() {
        pools.clear();
        shareRecords.clear();
        swapRecords.clear();
        withdrawRecords.clear();
        awardRecords.clear();

        open("GET", "/pool/query/pool_info", r -> {
            Pool p = pool(asset(r.str("token_a"), r.str("token_b")));
            return okMarket(obj("reserve0", String.valueOf(p.sats), "reserve1", String.valueOf(p.asset), "liquidity", String.valueOf(p.liquidity)));
        });
        user("GET", "/pool/query/share_balance", r -> {
            Pool p = pool(asset(r.str("token_a"), r.str("token_b")));
            return okMarket(String.valueOf(p.shares.getOrDefault(r.user, 0L)));
        });

        // ---- quotes ----

        open("GET", "/pool/calc/quote", r -> {
            String a = r.str("token_a"), b = r.str("token_b");
            Pool p = pool(asset(a, b));
            long amount = r.num("amount_a");
            if (amount <= 0) throw refuseMarket(1, "amount_a must be positive");
            long out = "sat".equals(a) ? mulDiv(amount, p.asset, p.sats) : mulDiv(amount, p.sats, p.asset);
            return okMarket(String.valueOf(out));
        });
        open("GET", "/pool/calc/amount_out", r -> okMarket(String.valueOf(amountOut(r.str("token_in"), r.str("token_out"), r.num("amount_in"), DEFAULT_LP_FEE_K))));
        open("GET", "/pool/calc/amount_in", r -> okMarket(String.valueOf(amountIn(r.str("token_in"), r.str("token_out"), r.num("amount_out"), DEFAULT_LP_FEE_K))));
        open("POST", "/pool/calc/swap_exact_token_for_token_no_path", r -> okMarket(obj("amount_out",
                String.valueOf(amountOut(r.str("token_in"), r.str("token_out"), r.num("amount_in"), feeK(r))))));
        open("POST", "/pool/calc/swap_token_for_exact_token_no_path", r -> okMarket(obj("amount_in",
                String.valueOf(amountIn(r.str("token_in"), r.str("token_out"), r.num("amount_out"), feeK(r))))));
        open("GET", "/pool/calc/burn_liquidity", r -> {
            Pool p = pool(asset(r.str("token_a"), r.str("token_b")));
            long l = r.num("liquidity");
            if (l <= 0 || l > p.liquidity) throw refuseMarket(1, "liquidity must be 1 to " + p.liquidity);
            return okMarket(obj("amount_a", String.valueOf(mulDiv(l, p.sats, p.liquidity)), "amount_b", String.valueOf(mulDiv(l, p.asset, p.liquidity))));
        });

        // ---- liquidity ----

        user("POST", "/pool/sync/add_liquidity", r -> {
            String assetId = asset(r.str("token_a"), r.str("token_b"));
            boolean satFirst = "sat".equals(r.str("token_a"));
            long wantSats = satFirst ? r.num("amount_a_desired") : r.num("amount_b_desired");
            long wantAsset = satFirst ? r.num("amount_b_desired") : r.num("amount_a_desired");
            long minSats = satFirst ? r.num("amount_a_min") : r.num("amount_b_min");
            long minAsset = satFirst ? r.num("amount_b_min") : r.num("amount_a_min");
            if (wantSats <= 0 || wantAsset <= 0) throw refuseMarket(1, "amounts must be positive");
            Custody.Account acct = Custody.acct(r.user);
            synchronized (Pools.class) {
                Pool p = pools.computeIfAbsent(assetId, Pool::new);
                long sats = wantSats, asset = wantAsset;
                if (p.liquidity > 0) {
                    long assetOpt = mulDiv(wantSats, p.asset, p.sats);
                    if (assetOpt <= wantAsset) {
                        asset = assetOpt;
                    } else {
                        sats = mulDiv(wantAsset, p.sats, p.asset);
                    }
                }
                if (sats < minSats || asset < minAsset) throw refuseMarket(2, "price moved: " + sats + " sats and " + asset + " units is below the minimum");
                if (acct.balance("00") < sats) throw refuseMarket(3, "insufficient sats: " + acct.balance("00") + ", need " + sats);
                if (acct.balance(assetId) < asset) throw refuseMarket(3, "insufficient asset: " + acct.balance(assetId) + ", need " + asset);
                long l = p.liquidity == 0 ? BigInteger.valueOf(sats).multiply(BigInteger.valueOf(asset)).sqrt().longValue()
                        : Math.min(mulDiv(sats, p.liquidity, p.sats), mulDiv(asset, p.liquidity, p.asset));
                if (l <= 0) throw refuseMarket(1, "too little to add");
                Custody.add(acct, "00", -sats);
                Custody.add(acct, assetId, -asset);
                p.sats += sats;
                p.asset += asset;
                p.liquidity += l;
                p.shares.merge(r.user, l, Long::sum);
                p.names.put(r.user, name(r));
                shareRecords.add(0, obj("liquidity", String.valueOf(l), "record_type", 0, "time", now(), "amount0", String.valueOf(sats),
                        "amount1", String.valueOf(asset), "username", name(r), "user", r.user, "asset_id", assetId));
                return okMarket(obj("amount_a", String.valueOf(satFirst ? sats : asset), "amount_b", String.valueOf(satFirst ? asset : sats),
                        "liquidity", String.valueOf(l)));
            }
        });
        user("POST", "/pool/sync/remove_liquidity", r -> {
            String assetId = asset(r.str("token_a"), r.str("token_b"));
            boolean satFirst = "sat".equals(r.str("token_a"));
            synchronized (Pools.class) {
                Pool p = pool(assetId);
                long l = r.num("liquidity"), held = p.shares.getOrDefault(r.user, 0L);
                if (l <= 0 || l > held) throw refuseMarket(1, "liquidity must be 1 to " + held);
                long sats = mulDiv(l, p.sats, p.liquidity), asset = mulDiv(l, p.asset, p.liquidity);
                long minSats = satFirst ? r.num("amount_a_min") : r.num("amount_b_min");
                long minAsset = satFirst ? r.num("amount_b_min") : r.num("amount_a_min");
                if (sats < minSats || asset < minAsset) throw refuseMarket(2, "price moved: " + sats + " sats and " + asset + " units is below the minimum");
                p.sats -= sats;
                p.asset -= asset;
                p.liquidity -= l;
                p.shares.put(r.user, held - l);
                Custody.Account acct = Custody.acct(r.user);
                Custody.add(acct, "00", sats);
                Custody.add(acct, assetId, asset);
                shareRecords.add(0, obj("liquidity", String.valueOf(l), "record_type", 1, "time", now(), "amount0", String.valueOf(sats),
                        "amount1", String.valueOf(asset), "username", name(r), "user", r.user, "asset_id", assetId));
                return okMarket(obj("amount_a", String.valueOf(satFirst ? sats : asset), "amount_b", String.valueOf(satFirst ? asset : sats)));
            }
        });
        user("POST", "/pool/sync/withdraw_award", r -> {
            String assetId = asset(r.str("token_a"), r.str("token_b"));
            synchronized (Pools.class) {
                Pool p = pool(assetId);
                long have = p.award.getOrDefault(r.user, 0L), amount = r.num("amount");
                if (amount <= 0 || amount > have) throw refuseMarket(1, "award balance is " + have);
                p.award.put(r.user, have - amount);
                Custody.add(Custody.acct(r.user), "00", amount);
                withdrawRecords.add(0, obj("time", now(), "username", name(r), "amount", String.valueOf(amount),
                        "award_balance", String.valueOf(have - amount), "user", r.user));
                return okMarket(obj("amount", String.valueOf(amount)));
            }
        });

        // ---- swaps ----

        user("POST", "/pool/sync/swap_exact_token_for_token_no_path", r -> {
            long in = r.num("amount_in");
            synchronized (Pools.class) {
                // No quoted amount: the bound is against the output at the pool's price before the
                // swap, after the fee that the request names.
                Pool p = pool(asset(r.str("token_in"), r.str("token_out")));
                int k = feeK(r);
                long ideal = "sat".equals(r.str("token_in")) ? mulDiv(in * (1000 - k), p.asset, p.sats * 1000) : mulDiv(in * (1000 - k), p.sats, p.asset * 1000);
                long out = amountOut(r.str("token_in"), r.str("token_out"), in, k);
                return swap(r, in, out, slippageOk(r, ideal, out), false);
            }
        });
        user("POST", "/pool/sync/swap_token_for_exact_token_no_path", r -> {
            long out = r.num("amount_out");
            synchronized (Pools.class) {
                // The same for the input: against the input at the pool's price before the swap, after
                // the fee, rounded up as the least input is.
                Pool p = pool(asset(r.str("token_in"), r.str("token_out")));
                int k = feeK(r);
                long ideal = "sat".equals(r.str("token_in")) ? mulDiv(out * 1000, p.sats, p.asset * (1000 - k), RoundingMode.CEILING) : mulDiv(out * 1000, p.asset, p.sats * (1000 - k), RoundingMode.CEILING);
                long in = amountIn(r.str("token_in"), r.str("token_out"), out, k);
                return swap(r, in, out, slippageOk(r, in, ideal), false);
            }
        });
        // Over the wallet's channel the other amount is the one the wallet was quoted, which the
        // slippage bounds.
        user("POST", "/pool/channel/swap_exact_token_for_token_no_path", r -> {
            long in = r.num("amount_in");
            synchronized (Pools.class) {
                long out = amountOut(r.str("token_in"), r.str("token_out"), in, feeK(r));
                return swap(r, in, out, slippageOk(r, r.num("amount_out"), out), true);
            }
        });
        user("POST", "/pool/channel/swap_token_for_exact_token_no_path", r -> {
            long out = r.num("amount_out");
            synchronized (Pools.class) {
                long in = amountIn(r.str("token_in"), r.str("token_out"), out, feeK(r));
                return swap(r, in, out, slippageOk(r, in, r.num("amount_in")), true);
            }
        });

        // ---- records ----

        open("GET", "/pool/query/share_records", r -> {
            String assetId = asset(r.str("token_a"), r.str("token_b"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> s : shareRecords) {
                if (s.get("asset_id").equals(assetId) && (isEmpty(r.str("username")) || r.str("username").equals(s.get("username")))) l.add(s);
            }
            return okMarket(slice(l, (int) r.num("offset"), (int) r.num("limit")));
        });
        user("GET", "/pool/query/all_share_records", r -> okMarket(slice(ofUser(shareRecords, r.user), (int) r.num("offset"), (int) r.num("limit"))));
        user("GET", "/pool/query/liquidity_and_award_records", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Pool p : pools.values()) {
                long share = p.shares.getOrDefault(r.user, 0L), award = p.award.getOrDefault(r.user, 0L);
                if (share == 0 && award == 0) continue;
                l.add(obj("token_0", "sat", "token_1", p.assetId, "liquidity", String.valueOf(share),
                        "lp_award_balance", String.valueOf(award), "lp_award_cumulative", String.valueOf(p.awardCumulative.getOrDefault(r.user, 0L))));
            }
            return okMarket(slice(l, (int) r.num("offset"), (int) r.num("limit")));
        });
        open("GET", "/pool/query/all_swap_records", r -> okMarket(slice(swapRecords, (int) r.num("offset"), (int) r.num("limit"))));
        open("GET", "/pool/query/swap_records", r -> {
            String assetId = asset(r.str("token_a"), r.str("token_b"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> s : swapRecords) {
                if (s.get("asset_id").equals(assetId) && (isEmpty(r.str("username")) || r.str("username").equals(s.get("username")))) l.add(s);
            }
            return okMarket(slice(l, (int) r.num("offset"), (int) r.num("limit")));
        });
        user("GET", "/pool/query/withdraw_award_records", r -> okMarket(slice(ofUser(withdrawRecords, r.user), (int) r.num("offset"), (int) r.num("limit"))));
        user("GET", "/pool/query/lp_award_records", r -> okMarket(slice(ofUser(awardRecords, r.user), (int) r.num("offset"), (int) r.num("limit"))));
    }

    /** Sats one base unit of an asset is worth at its pool's price; 0 without a pool. */
    static synchronized double satsPerUnit(String assetId) {
        Pool p = pools.get(assetId);
        return p == null || p.asset == 0 ? 0 : (double) p.sats / p.asset;
    }

    static synchronized long satsReserve(String assetId) {
        Pool p = pools.get(assetId);
        return p == null ? 0 : p.sats;
    }

    /** The swaps of an asset's pool since a time, oldest first: {time, units, sats}. */
    static synchronized List<long[]> swapsSince(String assetId, long since) {
        List<long[]> l = new ArrayList<>();
        for (Map<String, Object> s : swapRecords) {
            if (!s.get("asset_id").equals(assetId) || (Long) s.get("time") < since) continue;
            long in = Long.parseLong((String) s.get("amount_in")), out = Long.parseLong((String) s.get("amount_out"));
            boolean satIn = "sat".equals(s.get("token_in"));
            l.add(0, new long[] {(Long) s.get("time"), satIn ? out : in, satIn ? in : out});
        }
        return l;
    }

    /** The asset of a pair of which one side is "sat". */
    private static String asset(String a, String b) {
        String id = "sat".equals(a) ? b : a;
        if (!("sat".equals(a) || "sat".equals(b)) || !Custody.isAssetId(id)) throw refuseMarket(1, "a pool pairs sat with an asset id");
        return id;
    }

    /** The pool of an asset; a pool never filled, or emptied, does not exist. */
    private static synchronized Pool pool(String assetId) {
        Pool p = pools.get(assetId);
        if (p == null || p.liquidity == 0) throw new Fail(200, obj("errno", NO_POOL, "errmsg", "pool does not exist", "data", null));
        return p;
    }

    /** The fee a request names, kept by its pool; one naming none (the library's channel swap) is priced as its quote was. */
    private static synchronized int feeK(Req r) {
        Pool p = pool(asset(r.str("token_in"), r.str("token_out")));
        long k = r.num("project_party_fee_k") + r.num("lp_award_fee_k");
        if (k > 0) {
            p.feeK = (int) k;
            p.lpFeeK = (int) r.num("lp_award_fee_k");
        }
        return p.feeK;
    }

    /** Output of a swap of amountIn, with feeK per mille taken from the sats side. */
    private static long amountOut(String tokenIn, String tokenOut, long amountIn, int feeK) {
        Pool p = pool(asset(tokenIn, tokenOut));
        if (amountIn <= 0) throw refuseMarket(1, "amount_in must be positive");
        if ("sat".equals(tokenIn)) {
            long net = amountIn - amountIn * feeK / 1000;
            return mulDiv(net, p.asset, p.sats + net);
        }
        long gross = mulDiv(amountIn, p.sats, p.asset + amountIn);
        return gross - gross * feeK / 1000;
    }

    /** Least input for a swap that gives amountOut, with the same fee (as amountOut takes it). */
    private static long amountIn(String tokenIn, String tokenOut, long amountOut, int feeK) {
        Pool p = pool(asset(tokenIn, tokenOut));
        if (amountOut <= 0) throw refuseMarket(1, "amount_out must be positive");
        if ("sat".equals(tokenIn)) {
            if (amountOut >= p.asset) throw refuseMarket(4, "the pool holds " + p.asset + " units");
            long net = mulDiv(amountOut, p.sats, p.asset - amountOut) + 1;
            return (net - 1) * 1000 / (1000 - feeK) + 1;
        }
        long gross = (amountOut - 1) * 1000 / (1000 - feeK) + 1;
        if (gross >= p.sats) throw refuseMarket(4, "the pool holds " + p.sats + " sats");
        return mulDiv(gross, p.asset, p.sats - gross) + 1;
    }

    /** Whether out is within the request's slippage (hundredths of a percent, as the app sends it) of ideal. */
    private static boolean slippageOk(Req r, long ideal, long out) {
        long s = r.num("slippage");
        return s <= 0 || out * 10000 >= ideal * (10000 - Math.min(s, 10000));
    }

    /** A swap of the account's custody balances, or over its channel with the server's node. */
    private static Object swap(Req r, long in, long out, boolean slippageOk, boolean inChannel) {
        if (!slippageOk) throw refuseMarket(2, "price moved beyond the slippage");
        String tokenIn = r.str("token_in"), tokenOut = r.str("token_out");
        String assetId = asset(tokenIn, tokenOut);
        Pool p = pool(assetId);
        boolean satIn = "sat".equals(tokenIn);
        Custody.Account acct = Custody.acct(r.user);
        if (inChannel) {
            try {
                GoNode.swapOverChannel(Custody.nodeKey, assetId, satIn ? -in : out, satIn ? out : -in);
            } catch (IllegalStateException e) {
                throw refuseMarket(3, e.getMessage());
            }
        } else if (acct.balance(satIn ? "00" : assetId) < in) {
            throw refuseMarket(3, "insufficient balance: " + acct.balance(satIn ? "00" : assetId) + ", need " + in);
        }
        int k = feeK(r);
        long satsMoved = satIn ? in : mulDiv(in, p.sats, p.asset + in);
        long fee = satsMoved * k / 1000;
        long lpK = p.lpFeeK > 0 ? p.lpFeeK : k;
        long lpFee = fee * lpK / k;
        if (satIn) {
            p.sats += in - fee;
            p.asset -= out;
        } else {
            p.asset += in;
            p.sats -= out + fee;
        }
        if (!inChannel) {
            Custody.add(acct, satIn ? "00" : assetId, -in);
            Custody.add(acct, satIn ? assetId : "00", out);
        }
        shareAward(p, lpFee);
        swapRecords.add(0, obj("time", now(), "token_in", satIn ? "sat" : assetId, "token_out", satIn ? assetId : "sat",
                "amount_in", String.valueOf(in), "amount_out", String.valueOf(out), "swap_fee", String.valueOf(fee),
                "username", name(r), "asset_id", assetId));
        return okMarket(obj("amount_in", String.valueOf(in), "amount_out", String.valueOf(out), "swap_fee", String.valueOf(fee)));
    }

    /** Shares award sats out to the pool's holders by liquidity. */
    private static void shareAward(Pool p, long sats) {
        if (sats <= 0 || p.liquidity == 0) return;
        for (Map.Entry<String, Long> s : p.shares.entrySet()) {
            long part = mulDiv(sats, s.getValue(), p.liquidity);
            if (part <= 0) continue;
            p.award.merge(s.getKey(), part, Long::sum);
            p.awardCumulative.merge(s.getKey(), part, Long::sum);
            awardRecords.add(0, obj("time", now(), "username", p.names.getOrDefault(s.getKey(), s.getKey()), "amount", String.valueOf(part),
                    "award_balance", String.valueOf(p.award.get(s.getKey())), "user", s.getKey()));
        }
    }

    private static List<Map<String, Object>> ofUser(List<Map<String, Object>> records, String user) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : records) if (user.equals(x.get("user"))) l.add(x);
        return l;
    }

    /** The pool username the request names (the npub), else the account's npub. */
    private static String name(Req r) {
        return isEmpty(r.str("username")) ? Custody.npub(r.user) : r.str("username");
    }

    private static long mulDiv(long a, long b, long c) {
        return mulDiv(a, b, c, RoundingMode.DOWN);
    }

    private static long mulDiv(long a, long b, long c, RoundingMode rounding) {
        if (c == 0) return 0;
        return new BigDecimal(BigInteger.valueOf(a).multiply(BigInteger.valueOf(b))).divide(BigDecimal.valueOf(c), 0, rounding).longValue();
    }
}
