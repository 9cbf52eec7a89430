// Part of the backend stand-in (see BackendServer): the node reward programme (fwIncentive/*,
// fwNpubkey/*), where a node registers, pays a recharge to the address it is given and reports
// the transaction, and the staking products (stake/*), which the operator sets up (addProduct),
// whose stakes earn rewards at the product's daily rate that the staker withdraws; and the chain
// snapshot download.
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

final class Rewards {
    private Rewards() {}

    /** Sats a node pays to join the reward programme. */
    static final long RECHARGE_SATS = 10000;

    /** Registered nodes by identity pubkey. */
    private static final Map<String, Map<String, Object>> nodes = new LinkedHashMap<>();

    /**
     * The asset staked. The app's pledge asset id (ConStantUtil.surname) is the operator's and
     * empty in the source, so the deposit dialog asks for the balance of "" (sats): stakes are sats.
     */
    static final String STAKE_ASSET = "00";

    /** Staking products by issue ("x_1" to "x_10"): id, number, round, rate, total, balance (left). */
    private static final Map<String, List<Map<String, Object>>> products = new LinkedHashMap<>();
    /** Every stake, oldest first; status 3 once redeemed. */
    private static final List<Map<String, Object>> stakes = new ArrayList<>();
    /** Every withdrawal of stake rewards, newest first. */
    private static final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Every operation on the stakes (stake, redeem), newest first. */
    private static final List<Map<String, Object>> ops = new ArrayList<>();
    private static int lastId;

    static void register() {
        nodes.clear();
        products.clear();
        stakes.clear();
        ops.clear();
        withdrawals.clear();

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
            n.put("npub", Custody.npub(r.user));
            return ok(obj("pubkey", n.get("Pubkey")));
        });

        // ---- staking ----

        user("GET", "/stake/([^/]+)/product", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (Rewards.class) {
                for (Map<String, Object> p : products.getOrDefault(r.group(1), new ArrayList<>())) {
                    Map<String, Object> row = new LinkedHashMap<>(p);
                    row.put("current_user_total_stake", String.valueOf(staked(r.user, p.get("id"), false)));
                    row.put("current_user_total_redeem", String.valueOf(staked(r.user, p.get("id"), true)));
                    list.add(row);
                }
            }
            return Site.okOther(obj("list", list));
        });
        // The account's stakes; issue "x_x" means every issue.
        user("GET", "/stake/([^/]+)/log/me", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (Rewards.class) {
                for (Map<String, Object> st : stakes) {
                    if (!st.get("user").equals(r.user) || !("x_x".equals(r.group(1)) || st.get("issue").equals(r.group(1)))) continue;
                    list.add(obj("id", st.get("id"), "pid", st.get("pid"), "number", st.get("number"), "round", st.get("round"),
                            "stake_amount", st.get("stake_amount"), "stake_at", st.get("stake_at"), "rewards", String.valueOf(rewards(st)),
                            "total_withdraw", String.valueOf(st.get("withdrawn")), "rewards_balance", String.valueOf(rewards(st) - (long) st.get("withdrawn")),
                            "can_withdraw", (int) st.get("status") < 3 && (long) st.get("due") <= now(),
                            "can_withdraw_date", st.get("expired"), "status", st.get("status"), "rate", st.get("rate")));
                }
            }
            return Site.okOther(obj("list", list));
        });
        open("GET", "/stake/([^/]+)/log/all", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (Rewards.class) {
                for (Map<String, Object> st : stakes) {
                    if (!st.get("issue").equals(r.group(1))) continue;
                    list.add(obj("id", st.get("id"), "number", st.get("number"), "round", st.get("round"), "stake_at", st.get("stake_at"),
                            "status", st.get("status"), "stake_amount", st.get("stake_amount"), "npub_key", st.get("npub_key"),
                            "rate", st.get("rate"), "expired", st.get("expired"), "rewards", String.valueOf(rewards(st))));
                }
            }
            return Site.okOther(obj("list", slice(list, (int) r.num("offset"), (int) r.num("rows"))));
        });
        // The account's operations on one product (pid).
        user("GET", "/stake/([^/]+)/op/log", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (Rewards.class) {
                for (Map<String, Object> op : ops) {
                    if (op.get("user").equals(r.user) && String.valueOf(op.get("pid")).equals(r.str("pid"))) {
                        list.add(obj("op_at", op.get("op_at"), "op_amount", op.get("op_amount"), "action", op.get("action")));
                    }
                }
            }
            return Site.okOther(obj("list", slice(list, (int) r.num("offset"), (int) r.num("rows"))));
        });
        // The account's withdrawals of rewards in an issue, newest first.
        user("GET", "/stake/([^/]+)/withdraw/log", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (Rewards.class) {
                for (Map<String, Object> w : withdrawals) {
                    if (w.get("user").equals(r.user) && w.get("issue").equals(r.group(1))) {
                        list.add(obj("stake_id", w.get("stake_id"), "value", w.get("value"), "btc_fee", "0", "round", w.get("round"),
                                "created_at", w.get("created_at")));
                    }
                }
            }
            return Site.okOther(obj("list", slice(list, (int) r.num("offset"), (int) r.num("rows"))));
        });
        open("GET", "/stake/([^/]+)/withdraw/handing_fee", r -> Site.okOther(obj("amount", 0)));
        // Code 0 staked, 1 no such product, 2 over the account's balance, 3 over what the product has left.
        user("POST", "/stake/([^/]+)/([^/]+)/buy", r -> obj("errmsg", "", "data", obj("code", stake(r.user, r.group(1), r.group(2), r.num("amount")))));
        // Redeems the account's stakes in the product whose term is over: status 0 done, 1 not yet, 2 none.
        user("PUT", "/stake/([^/]+)/redeem/([^/]+)", r -> {
            long n = redeem(r.user, r.group(2));
            return obj("errno", 0, "errmsg", n > 0 ? "redeemed " + n : "", "data", obj("status", n > 0 ? 0 : n == 0 ? 2 : 1));
        });
        // Withdraws rewards of one of the account's stakes: status 0 done, 1 over its rewards, 2 term not over, 3 redeemed, 404 none.
        user("POST", "/stake/([^/]+)/withdraw/([^/]+)", r -> {
            int status = withdraw(r.user, r.group(1), r.group(2), r.num("amount"));
            return obj("errmsg", status == 0 ? "" : "not withdrawn: " + status, "data", obj("status", status));
        });

        // The chain snapshot the wallet may start from: the server keeps none, so an empty zip.
        open("GET", "/snapshot/download", r -> new byte[] {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    /** The operator sets up a product of an issue: term in days (0 current), daily rate, quota; its id. */
    static synchronized int addProduct(String issue, int round, String rate, long total) {
        Map<String, Object> p = obj("id", ++lastId, "number", Integer.parseInt(issue.substring(2)), "round", round, "rate", rate,
                "total", total, "balance", total);
        products.computeIfAbsent(issue, k -> new ArrayList<>()).add(p);
        return lastId;
    }

    private static Map<String, Object> product(String issue, String id) {
        for (Map<String, Object> p : products.getOrDefault(issue, new ArrayList<>())) if (String.valueOf(p.get("id")).equals(id)) return p;
        return null;
    }

    /** What the account has staked in a product and not redeemed; with due, only the part whose term is over. */
    private static long staked(String user, Object pid, boolean due) {
        long n = 0;
        for (Map<String, Object> st : stakes) {
            if (st.get("user").equals(user) && st.get("pid").equals(pid) && (int) st.get("status") < 3 && (!due || (long) st.get("due") <= now())) {
                n += (long) st.get("stake_amount");
            }
        }
        return n;
    }

    private static synchronized int stake(String user, String issue, String id, long amount) {
        Map<String, Object> p = product(issue, id);
        if (p == null) return 1;
        Custody.Account a = Custody.acct(user);
        if (amount < 1 || amount > Custody.unlocked(a, STAKE_ASSET)) return 2;
        if (amount > (long) p.get("balance")) return 3;
        Custody.add(a, STAKE_ASSET, -amount);
        p.put("balance", (long) p.get("balance") - amount);
        long due = now() + (int) p.get("round") * 86400L;
        stakes.add(obj("id", ++lastId, "pid", p.get("id"), "issue", issue, "number", p.get("number"), "round", p.get("round"),
                "rate", p.get("rate"), "user", user, "npub_key", Custody.npub(user), "stake_amount", amount,
                "stake_at", date(now()), "at", now(), "due", due, "expired", date(due), "status", 0, "withdrawn", 0L));
        ops.add(0, obj("user", user, "pid", p.get("id"), "op_at", date(now()), "op_amount", String.valueOf(amount), "action", "stake"));
        return 0;
    }

    /** Gives back the account's due stakes in the product: the sum, 0 when it has none, -1 when none is due yet. */
    private static synchronized long redeem(String user, String id) {
        long n = 0;
        boolean any = false;
        Map<String, Object> p = null;
        for (Map<String, Object> st : stakes) {
            if (!st.get("user").equals(user) || !String.valueOf(st.get("pid")).equals(id) || (int) st.get("status") >= 3) continue;
            any = true;
            if ((long) st.get("due") > now()) continue;
            n += (long) st.get("stake_amount");
            st.put("status", 3);
            st.put("redeemed", now());
            p = product((String) st.get("issue"), id);
        }
        if (n == 0) return any ? -1 : 0;
        Custody.add(Custody.acct(user), STAKE_ASSET, n);
        p.put("balance", (long) p.get("balance") + n);
        ops.add(0, obj("user", user, "pid", p.get("id"), "op_at", date(now()), "op_amount", String.valueOf(n), "action", "redeem"));
        return n;
    }

    /** Rewards a stake has earned: its amount at the product's daily rate, over the whole seconds staked until now or its redemption. */
    private static long rewards(Map<String, Object> st) {
        long end = st.containsKey("redeemed") ? (long) st.get("redeemed") : now();
        return new BigDecimal((long) st.get("stake_amount")).multiply(new BigDecimal((String) st.get("rate")))
                .multiply(BigDecimal.valueOf(end - (long) st.get("at"))).divideToIntegralValue(BigDecimal.valueOf(86400)).longValue();
    }

    private static synchronized int withdraw(String user, String issue, String id, long amount) {
        Map<String, Object> st = null;
        for (Map<String, Object> s : stakes) if (s.get("user").equals(user) && String.valueOf(s.get("id")).equals(id)) st = s;
        if (st == null) return 404;
        if ((int) st.get("status") >= 3) return 3;
        if ((long) st.get("due") > now()) return 2;
        long withdrawn = (long) st.get("withdrawn");
        if (amount < 1 || amount > rewards(st) - withdrawn) return 1;
        st.put("withdrawn", withdrawn + amount);
        Custody.add(Custody.acct(user), STAKE_ASSET, amount);
        withdrawals.add(0, obj("user", user, "issue", issue, "stake_id", st.get("id"), "value", amount, "round", st.get("round"),
                "created_at", date(now())));
        return 0;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private static synchronized Map<String, Object> node(String pubkey) {
        if (!pubkey.matches("0[23][0-9a-fA-F]{64}")) throw refuse(400, "invalid pubkey: " + pubkey);
        return nodes.computeIfAbsent(pubkey, k -> obj("Pubkey", k, "address", Codec.taprootAddress(hex(32)),
                "IsRecharge", false, "BindNpubkey", false, "LastUpdate", String.valueOf(now())));
    }
}
