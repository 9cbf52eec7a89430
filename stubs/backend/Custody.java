// Part of the backend stand-in (see BackendServer): the custody accounts (custodyAccount/*). Each
// account keeps bitcoin (asset id "00", in sats) and asset balances, of which some may be locked;
// its Lightning invoices and asset addresses; its payments in and out and its lock records; its
// on-chain deposit address, credited with what a reported transaction of the stand-in node
// (stubs/api) pays there; its character (merchant or customer), store applications and reviews;
// and, for each asset, the accounts that hold it and its transfers. Paying an invoice or address
// of another account moves the amount between the two; paying one of the wallet node's own goes
// to the stand-in node as the server's node would, and the node paying one of the server's
// invoices credits its account; anything else leaves the server.
package backend;

import api.GoCodec;
import api.GoNode;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

final class Custody {
    private Custody() {}

    /** The server's node: the payee of every invoice it makes. */
    static String nodeKey;
    /** Each account's npub, as registered with /link/npubkey/pubkey. */
    static final Map<String, String> npubs = new LinkedHashMap<>();
    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static final List<Invoice> invoices = new ArrayList<>();
    private static final List<AssetAddr> assetAddrs = new ArrayList<>();
    /** Deposit addresses handed out, each to its account. */
    private static final Map<String, String> depositAddrs = new LinkedHashMap<>();
    /** Transactions credited to deposit addresses. */
    private static final List<String> deposits = new ArrayList<>();
    private static final List<Map<String, Object>> stores = new ArrayList<>();

    static final class Account {
        final String user;
        final Map<String, Long> balances = new LinkedHashMap<>();
        final Map<String, Long> locked = new LinkedHashMap<>();
        final List<Map<String, Object>> payments = new ArrayList<>();
        final List<Map<String, Object>> lockRecords = new ArrayList<>();
        String character = "customer";
        List<String> receiveSort = new ArrayList<>();
        final List<Map<String, Object>> storeApplications = new ArrayList<>();
        final List<Map<String, Object>> reviews = new ArrayList<>();

        Account(String user) {
            this.user = user;
        }

        long balance(String assetId) {
            return balances.getOrDefault(assetId, 0L);
        }

        long locked(String assetId) {
            return locked.getOrDefault(assetId, 0L);
        }
    }

    /** An invoice of the server's node, made for an account. */
    static final class Invoice {
        String user;
        String assetId;
        String invoice;
        String hash;
        long amount;
        int status;
        long created;
    }

    /** An asset address the server handed out to receive into an account. */
    static final class AssetAddr {
        String user;
        String assetId;
        String addr;
        long amount;
        long received;
        long createTime;
    }

    static void register() {
        nodeKey = Codec.pubKey();
        npubs.clear();
        accounts.clear();
        invoices.clear();
        assetAddrs.clear();
        depositAddrs.clear();
        deposits.clear();
        stores.clear();

        // ---- bitcoin over Lightning ----

        // A bitcoin invoice to receive into the account: {"invoice": ...}.
        user("POST", "/custodyAccount/invoice/apply", r -> {
            long amount = r.num("amount");
            if (amount <= 0) throw new Fail(200, obj("error", "amount must be positive"));
            return obj("invoice", newInvoice(r.user, "00", amount, r.str("memo")).invoice);
        });
        user("POST", "/custodyAccount/invoice/queryinvoice", r -> {
            String assetId = isEmpty(r.str("asset_id")) ? "00" : r.str("asset_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Invoice i : invoices) {
                if (i.user.equals(r.user) && i.assetId.equals(assetId)) {
                    list.add(obj("invoice", i.invoice, "amount", i.amount, "status", i.status));
                }
            }
            return obj("invoices", list);
        });
        user("POST", "/custodyAccount/invoice/querybalance", r -> obj("balance", String.valueOf(unlocked(acct(r.user), "00"))));
        user("POST", "/custodyAccount/invoice/decodeinvoice", r -> {
            Codec.PayReq p = Codec.decodeInvoice(r.str("invoice"));
            if (p == null) throw refuse(400, "invalid invoice: " + r.str("invoice"));
            boolean expired = p.created + p.expiry < now();
            return ok(obj("amount", String.valueOf(expired ? -1 : p.amount), "memo", p.memo));
        });
        // Pays a Lightning invoice from the account's bitcoin.
        user("POST", "/custodyAccount/invoice/pay", r -> {
            Account a = acct(r.user);
            Codec.PayReq p = Codec.decodeInvoice(r.str("invoice"));
            if (p == null) throw new Fail(200, obj("error", "invalid invoice"));
            if (p.amount <= 0) throw new Fail(200, obj("error", "amount must be specified in the invoice"));
            if (p.created + p.expiry < now()) throw new Fail(200, obj("error", "invoice expired"));
            String err = nodeFirst(() -> payInvoice(a, "00", r.str("invoice").trim(), p, p.amount));
            if (err != null) throw new Fail(200, obj("error", err));
            return obj("payment", "success", "payment_hash", p.hash);
        });
        user("POST", "/custodyAccount/invoice/querypayment", r -> obj("payments", payments(acct(r.user), r, "page_size")));
        // Sats to the account that registered an npub.
        user("POST", "/custodyAccount/invoice/payUserBtc", r -> {
            long amount = r.num("amount");
            String err = sendToNpub(acct(r.user), "00", amount, r.str("npub_key"));
            if (err != null) throw refuse(400, err);
            return ok(obj("success", "success"));
        });

        // ---- balances ----

        user("POST", "/custodyAccount/balance", r -> {
            Account a = acct(r.user);
            String assetId = isEmpty(r.str("assetId")) ? "00" : r.str("assetId");
            return obj("totalBalance", String.valueOf(a.balance(assetId) + a.locked(assetId)),
                    "unlockedBalance", String.valueOf(a.balance(assetId)), "lockedBalance", String.valueOf(a.locked(assetId)));
        });
        user("POST", "/custodyAccount/getAssetBalanceList", r -> {
            Account a = acct(r.user);
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(balanceRow(a, "00"));
            for (String id : a.balances.keySet()) if (!"00".equals(id)) list.add(balanceRow(a, id));
            return ok(list);
        });
        user("POST", "/custodyAccount/Asset/queryassets", r -> {
            Account a = acct(r.user);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : a.balances.keySet()) if (!"00".equals(id)) list.add(obj("assetId", id, "amount", a.balance(id)));
            return ok(list);
        });
        user("POST", "/custodyAccount/locked/querypayments", r -> ok(obj("payments", lockRecords(acct(r.user), r))));

        // ---- assets ----

        // An asset address to receive an asset into the account.
        user("POST", "/custodyAccount/Asset/apply", r -> {
            String assetId = r.str("asset_id");
            long amount = r.num("amount");
            if (!isAssetId(assetId)) throw refuse(400, "invalid asset_id");
            if (amount <= 0) throw refuse(400, "amount must be positive");
            AssetAddr a = new AssetAddr();
            a.user = r.user;
            a.assetId = assetId;
            a.amount = amount;
            a.addr = GoNode.otherAssetAddress(assetId, amount);
            a.createTime = now();
            assetAddrs.add(a);
            return ok(obj("addr", a.addr));
        });
        user("POST", "/custodyAccount/Asset/queryaddress", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (AssetAddr a : assetAddrs) {
                if (a.user.equals(r.user) && (isEmpty(r.str("asset_id")) || a.assetId.equals(r.str("asset_id")))) {
                    list.add(obj("createTime", a.createTime, "addr", a.addr, "amount", a.amount));
                }
            }
            return ok(list);
        });
        user("POST", "/custodyAccount/Asset/decodeaddr", r -> {
            Codec.TapAddr t = Codec.decodeTapAddr(r.str("addr"));
            if (t == null) throw refuse(400, "invalid address: " + r.str("addr"));
            return ok(obj("assetId", t.assetId, "amount", t.amount));
        });
        // An asset invoice to receive into the account.
        user("POST", "/custodyAccount/Asset/applyInvoice", r -> {
            String assetId = r.str("asset_id");
            long amount = r.num("Amount");
            if (!isAssetId(assetId)) throw refuse(400, "invalid asset_id");
            if (amount <= 0) throw refuse(400, "amount must be positive");
            return ok(obj("invoice", newInvoice(r.user, assetId, amount, "").invoice));
        });
        user("POST", "/custodyAccount/Asset/queryassetinvoice", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Invoice i : invoices) {
                if (i.user.equals(r.user) && i.assetId.equals(r.str("asset_id"))) {
                    list.add(obj("invoice", i.invoice, "amount", i.amount, "status", i.status));
                }
            }
            return ok(list);
        });
        user("POST", "/custodyAccount/Asset/decodeassetinvoice", r -> {
            Codec.PayReq p = Codec.decodeInvoice(r.str("invoice"));
            if (p == null) throw refuse(400, "invalid invoice");
            Invoice own = invoiceOf(r.str("invoice"));
            String assetId = own != null ? own.assetId : r.str("asset_id");
            return ok(obj("assetId", assetId, "amount", String.valueOf(p.amount)));
        });
        // Pays an asset address or an asset invoice from the account.
        user("POST", "/custodyAccount/Asset/send", r -> {
            Account a = acct(r.user);
            String assetId = r.str("asset_id");
            String to = r.str("address").trim();
            String err;
            Codec.PayReq p = Codec.decodeInvoice(to);
            if (p != null) {
                if (p.amount <= 0) throw refuse(400, "amount must be specified in the invoice");
                Invoice own = invoiceOf(to);
                if (own != null && !own.assetId.equals(assetId)) throw refuse(400, "invoice is for asset " + own.assetId);
                err = nodeFirst(() -> payInvoice(a, assetId, to, p, p.amount));
            } else {
                Codec.TapAddr t = Codec.decodeTapAddr(to);
                if (t == null) throw refuse(400, "invalid address: " + to);
                if (!t.assetId.equals(assetId)) throw refuse(400, "address is for asset " + t.assetId);
                err = nodeFirst(() -> payAssetAddr(a, to, t));
            }
            if (err != null) throw refuse(400, err);
            return ok(obj("success", "success"));
        });
        user("POST", "/custodyAccount/Asset/querypayments", r -> ok(obj("payments", payments(acct(r.user), r, "page_size"))));
        // An asset amount (units) to the account that registered an npub.
        user("POST", "/custodyAccount/Asset/sendToUserAsset", r -> {
            String err = sendToNpub(acct(r.user), r.str("asset_id"), (long) r.dec("amount"), r.str("npub_key"));
            if (err != null) throw refuse(400, err);
            return ok(obj("success", "success"));
        });
        user("POST", "/custodyAccount/Asset/getavailablechannelpeers", r -> ok(Channels.nodes()));
        // The accounts that hold an asset, most first, and the asset's payments in and out of them.
        user("GET", "/custodyAccount/Asset/holders", r -> ok(holders(r.str("asset_id"))));
        user("GET", "/custodyAccount/Asset/transfers", r -> ok(transfers(r.str("asset_id"))));

        // ---- receive settings (ptns) ----

        user("POST", "/custodyAccount/Asset/ptns/GetCharacter", r -> ok(acct(r.user).character));
        user("POST", "/custodyAccount/Asset/ptns/SetCharacter", r -> {
            String c = r.str("character");
            if (!"merchant".equals(c) && !"customer".equals(c)) throw refuse(400, "character must be merchant or customer");
            acct(r.user).character = c;
            return ok(c);
        });
        // The order of the assets the account takes; until one is set, the assets it holds as they came in.
        user("POST", "/custodyAccount/Asset/ptns/GetReceiveAssetSort", r -> {
            Account a = acct(r.user);
            if (!a.receiveSort.isEmpty()) return ok(a.receiveSort);
            List<String> held = new ArrayList<>();
            for (String id : a.balances.keySet()) if (!"00".equals(id)) held.add(id);
            return ok(held);
        });
        user("POST", "/custodyAccount/Asset/ptns/UpdateReceiveAssetSort", r -> {
            List<String> sort = new ArrayList<>();
            JsonElement list = r.json().get("asset_list");
            if (list == null || !list.isJsonArray()) throw refuse(400, "asset_list required");
            for (JsonElement e : (JsonArray) list) sort.add(e.getAsString());
            acct(r.user).receiveSort = sort;
            return ok(sort);
        });
        user("POST", "/custodyAccount/Asset/ptns/CheckReceiveAsset", r -> ok(acct(r.user).receiveSort.contains(r.str("asset_id"))));
        user("POST", "/custodyAccount/Asset/ptns/SetReceiveAsset", r -> {
            List<String> sort = acct(r.user).receiveSort;
            if (!sort.contains(r.str("asset_id"))) sort.add(r.str("asset_id"));
            return ok(sort);
        });

        // ---- on-chain bitcoin in and out ----

        user("GET", "/custodyAccount/getRechargeBtcOnChainAddress", r -> {
            String addr = null;
            for (Map.Entry<String, String> e : depositAddrs.entrySet()) if (e.getValue().equals(r.user)) addr = e.getKey();
            if (addr == null) {
                addr = Codec.taprootAddress(hex(32));
                depositAddrs.put(addr, r.user);
            }
            return obj("error", "", "data", obj("addr", addr));
        });
        // The wallet reports a transaction paying the deposit address; once it is seen in the node,
        // what it pays there is credited, once.
        user("POST", "/custodyAccount/rechargeBtcOnchain", r -> {
            String tx = r.str("tx_hash");
            if (!tx.matches("[0-9a-fA-F]{64}")) throw refuse(400, "invalid tx_hash");
            String err = nodeFirst(() -> deposit(acct(r.user), tx));
            if (err != null) throw refuse(400, err);
            return ok(obj("tx_hash", tx));
        });
        user("POST", "/custodyAccount/withdrawBtcOnchain", r -> {
            Account a = acct(r.user);
            String address = r.str("address").trim();
            long amount = r.num("amount");
            if (!Codec.isAddress(address)) throw refuse(400, "invalid address: " + address);
            if (amount <= 0) throw refuse(400, "amount must be positive");
            long fee = Launches.FEE_HALF_HOUR * 141L;
            if (a.balance("00") < amount + fee) throw refuse(400, "insufficient balance: " + a.balance("00") + " sats, need " + (amount + fee));
            String txid;
            try {
                txid = GoNode.receiveCoins(address, amount);
            } catch (IllegalArgumentException notTheWallets) {
                txid = hex(32);
            }
            add(a, "00", -(amount + fee));
            record(a, "00", address, amount, fee, "withdraw", 1, txid);
            return ok(txid);
        });

        // ---- stores and reviews ----

        user("POST", "/custodyAccount/store/UploadingStoreImage", r -> {
            byte[] img = r.file();
            if (img.length == 0) return obj("code", 400, "msg", "empty file", "data", "");
            String name = hex(16) + ".jpg";
            Site.files.put(name, img);
            return obj("code", 200, "msg", "", "data", baseUrl() + "/files/" + name);
        });
        user("POST", "/custodyAccount/store/ApplyNewStore", r -> {
            String info = r.str("store_info");
            if (isEmpty(info)) throw refuseMarket(1, "store_info required");
            Map<String, Object> s = obj("id", stores.size() + 1, "user", r.user, "store_info", info, "status", 0, "time", now());
            stores.add(s);
            acct(r.user).storeApplications.add(s);
            return okMarket(obj("id", s.get("id")));
        });
        // The account's applications, each as the store it proposes with its review state.
        user("POST", "/custodyAccount/store/ListNewStoreProposes", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : acct(r.user).storeApplications) {
                Map<String, Object> store = new LinkedHashMap<>(storeOf(s));
                store.put("status", s.get("status"));
                store.put("remark", "");
                store.put("created_at", java.time.Instant.ofEpochSecond((Long) s.get("time")).toString());
                list.add(store);
            }
            return okMarket(list);
        });
        // An order is a payment (by its hash) into the account of a merchant.
        user("POST", "/custodyAccount/store/GetOrderInfo", r -> {
            String id = r.str("order_id");
            for (Account payee : accounts.values()) {
                if (!"merchant".equals(payee.character)) continue;
                for (Map<String, Object> p : payee.payments) {
                    if ((Integer) p.get("away") == 0 && id.equals(p.get("payment_hash"))) {
                        Map<String, Object> store = payee.storeApplications.isEmpty() ? obj() : storeInfo(payee);
                        String assetName = Market.name((String) p.get("asset_id"));
                        return obj("error", "", "data", obj("customerNpubkey", p.get("from_npub"), "amount", String.valueOf(p.get("amount")),
                                "storeNpubkey", npub(payee.user), "assetName", assetName.isEmpty() ? p.get("asset_id") : assetName,
                                "storeName", store.getOrDefault("name", ""), "storeAddress", store.getOrDefault("address", ""),
                                "time", String.valueOf(p.get("timestamp"))));
                    }
                }
            }
            return obj("error", "no such order: " + id, "data", null);
        });
        user("POST", "/custodyAccount/store/ApplyReview", r -> {
            String review = r.str("review");
            if (isEmpty(review)) throw refuseMarket(1, "review required");
            acct(r.user).reviews.add(obj("data", review, "memo", "", "status", 0));
            return okMarket(null);
        });
        user("POST", "/custodyAccount/store/ListApplyReviewProposes", r -> okMarket(acct(r.user).reviews));
    }

    // ---- accounts ----

    static synchronized Account acct(String user) {
        return accounts.computeIfAbsent(user, Account::new);
    }

    /** The npub the server names an account by: the one it registered, else its login key's (hex x-only). */
    static String npub(String user) {
        byte[] key = GoCodec.unhex(user);
        return npubs.getOrDefault(user, key == null || key.length != 32 ? user : GoCodec.bech32Encode("npub", GoCodec.convertBits(key, 8, 5, true), GoCodec.BECH32));
    }

    /** The account that registered an npub, else the one that logs in with its key (hex x-only). */
    static synchronized Account byNpub(String npub) {
        for (Map.Entry<String, String> e : npubs.entrySet()) if (e.getValue().equals(npub)) return acct(e.getKey());
        GoCodec.Bech32 b = GoCodec.bech32Decode(npub);
        byte[] key = b == null || !"npub".equals(b.hrp) ? null : GoCodec.convertBits(b.data, 5, 8, false);
        return key == null || !loggedIn(GoCodec.hex(key)) ? null : acct(GoCodec.hex(key));
    }

    static long unlocked(Account a, String assetId) {
        return a.balance(assetId);
    }

    /** Adds (or takes, when negative) to the unlocked balance. */
    static synchronized void add(Account a, String assetId, long delta) {
        a.balances.put(assetId, a.balance(assetId) + delta);
    }

    /** Moves an amount from unlocked to locked, with a lock record; false when it is not there. */
    static synchronized boolean lock(Account a, String assetId, long amount, String billType) {
        if (amount <= 0 || a.balance(assetId) < amount) return false;
        a.balances.put(assetId, a.balance(assetId) - amount);
        a.locked.put(assetId, a.locked(assetId) + amount);
        a.lockRecords.add(obj("asset_id", assetId, "target", "locked", "amount", amount, "timestamp", now(), "state", 1,
                "fee", 0, "bill_type", billType, "away", 1));
        return true;
    }

    /** Moves a locked amount back to unlocked, with a record. */
    static synchronized void unlock(Account a, String assetId, long amount, String billType) {
        long n = Math.min(amount, a.locked(assetId));
        a.locked.put(assetId, a.locked(assetId) - n);
        a.balances.put(assetId, a.balance(assetId) + n);
        a.lockRecords.add(obj("asset_id", assetId, "target", "unlocked", "amount", n, "timestamp", now(), "state", 1,
                "fee", 0, "bill_type", billType, "away", 0));
    }

    /** Takes a locked amount out of the account for good (it was spent). */
    static synchronized void spendLocked(Account a, String assetId, long amount) {
        a.locked.put(assetId, Math.max(0, a.locked(assetId) - amount));
    }

    /** A payment record: away 0 in, 1 out; state 1 done. */
    static synchronized Map<String, Object> record(Account a, String assetId, String target, long amount, long fee, String billType, int away, String hash) {
        Map<String, Object> p = obj("asset_id", assetId, "target", target, "amount", amount, "timestamp", now(), "state", 1,
                "fee", fee, "bill_type", billType, "away", away, "payment_hash", hash);
        a.payments.add(0, p);
        return p;
    }

    private static Map<String, Object> balanceRow(Account a, String assetId) {
        long amount = a.balance(assetId) + a.locked(assetId);
        double sats = "00".equals(assetId) ? amount : amount * Pools.satsPerUnit(assetId);
        return obj("assetId", assetId, "amount", String.valueOf(amount), "prices", Math.round(sats / 1e8 * Site.BTC_USD * 100) / 100.0);
    }

    private static List<Map<String, Object>> payments(Account a, Req r, String sizeKey) {
        String assetId = isEmpty(r.str("asset_id")) ? "00" : r.str("asset_id");
        String away = r.str("away");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : a.payments) {
            if (assetId.equals(p.get("asset_id")) && (away.isEmpty() || away.equals(String.valueOf(p.get("away"))))) all.add(p);
        }
        return page(all, r.page("page", 1), r.page(sizeKey, 20));
    }

    private static List<Map<String, Object>> lockRecords(Account a, Req r) {
        String assetId = isEmpty(r.str("asset_id")) ? "00" : r.str("asset_id");
        String away = r.str("away");
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = a.lockRecords.size() - 1; i >= 0; i--) {
            Map<String, Object> p = a.lockRecords.get(i);
            if (assetId.equals(p.get("asset_id")) && (away.isEmpty() || away.equals(String.valueOf(p.get("away"))))) all.add(p);
        }
        return page(all, r.page("page", 1), r.page("size", 20));
    }

    static boolean isAssetId(String s) {
        return s != null && s.matches("[0-9a-fA-F]{64}");
    }

    // ---- invoices and payments ----

    static synchronized Invoice newInvoice(String user, String assetId, long amount, String memo) {
        Invoice i = new Invoice();
        i.user = user;
        i.assetId = assetId;
        i.amount = amount;
        i.hash = hex(32);
        i.created = now();
        i.invoice = Codec.invoice(amount, 86400, i.hash, nodeKey, memo == null ? "" : memo);
        invoices.add(i);
        return i;
    }

    static synchronized Invoice invoiceOf(String invoice) {
        for (Invoice i : invoices) if (i.invoice.equalsIgnoreCase(invoice.trim())) return i;
        return null;
    }

    /**
     * Pays an invoice of amount from an account: to the account that made it when it is the
     * server's, to the wallet node when it is the node's, else out of the server. Null when paid,
     * else why not.
     */
    private static synchronized String payInvoice(Account a, String assetId, String invoice, Codec.PayReq p, long amount) {
        Invoice own = invoiceOf(invoice);
        if (own != null && own.status != 0) return "invoice is already paid";
        if (own != null && own.user.equals(a.user)) return "no self-payments allowed";
        if (a.balance(assetId) < amount) return "insufficient balance: " + a.balance(assetId) + ", need " + amount;
        if (own != null) {
            settle(own, a.user);
        } else if ("00".equals(assetId)) {
            try {
                GoNode.payInvoice(invoice, amount);
            } catch (IllegalArgumentException notTheWallets) {
                // Another node's invoice: paid out of the server.
            } catch (IllegalStateException e) {
                return "payment failed: " + e.getMessage();
            }
        }
        add(a, assetId, -amount);
        record(a, assetId, invoice, amount, 0, "payment", 1, p.hash);
        return null;
    }

    /**
     * Runs a step that reaches the node with the node's lock taken before this server's:
     * ShadowApi.pay, which credits this server, takes the two in that order too.
     */
    private static String nodeFirst(java.util.function.Supplier<String> step) {
        synchronized (api.ShadowApi.class) {
            return step.get();
        }
    }

    /** Credits an invoice of the server to the account that made it. */
    private static void settle(Invoice i, String fromUser) {
        i.status = 1;
        Account payee = acct(i.user);
        add(payee, i.assetId, i.amount);
        Map<String, Object> rec = record(payee, i.assetId, i.invoice, i.amount, 0, "receive", 0, i.hash);
        rec.put("from_npub", fromUser == null ? "" : npub(fromUser));
    }

    private static synchronized String payAssetAddr(Account a, String addr, Codec.TapAddr t) {
        if (a.balance(t.assetId) < t.amount) return "insufficient balance: " + a.balance(t.assetId) + ", need " + t.amount;
        AssetAddr own = null;
        for (AssetAddr x : assetAddrs) if (x.addr.equalsIgnoreCase(addr)) own = x;
        if (own != null) {
            if (own.user.equals(a.user)) return "no self-payments allowed";
            own.received += t.amount;
            add(acct(own.user), t.assetId, t.amount);
            record(acct(own.user), t.assetId, addr, t.amount, 0, "receive", 0, hex(32));
        } else {
            try {
                GoNode.receiveAsset(addr);
            } catch (IllegalArgumentException notTheWallets) {
                // Another wallet's address: sent out of the server.
            } catch (IllegalStateException e) {
                return "send failed: " + e.getMessage();
            }
        }
        add(a, t.assetId, -t.amount);
        record(a, t.assetId, addr, t.amount, 0, "send", 1, hex(32));
        return null;
    }

    private static synchronized String sendToNpub(Account a, String assetId, long amount, String npub) {
        if (isEmpty(npub)) return "npub_key required";
        if (amount <= 0) return "amount must be positive";
        Account to = byNpub(npub);
        if (to == null) return "no user with npub " + npub;
        if (to == a) return "no self-payments allowed";
        if (a.balance(assetId) < amount) return "insufficient balance: " + a.balance(assetId) + ", need " + amount;
        String hash = hex(32);
        add(a, assetId, -amount);
        record(a, assetId, npub, amount, 0, "transfer", 1, hash);
        add(to, assetId, amount);
        record(to, assetId, npub(a.user), amount, 0, "transfer", 0, hash).put("from_npub", npub(a.user));
        return null;
    }

    private static synchronized List<Map<String, Object>> holders(String assetId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            long amount = a.balance(assetId) + a.locked(assetId);
            if (amount > 0) list.add(obj("asset_id", assetId, "username", a.user, "amount", amount));
        }
        list.sort((x, y) -> Long.compare((Long) y.get("amount"), (Long) x.get("amount")));
        return list;
    }

    private static synchronized List<Map<String, Object>> transfers(String assetId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            for (Map<String, Object> p : a.payments) {
                if (!assetId.equals(p.get("asset_id"))) continue;
                list.add(obj("username", a.user, "asset_id", assetId, "bill_type", p.get("bill_type"), "away", String.valueOf(p.get("away")),
                        "amount", p.get("amount"), "server_fee", p.get("fee"), "invoice", p.get("target"), "time", p.get("timestamp")));
            }
        }
        list.sort((x, y) -> Long.compare((Long) y.get("time"), (Long) x.get("time")));
        return list;
    }

    private static Map<String, Object> storeInfo(Account payee) {
        return storeOf(payee.storeApplications.get(payee.storeApplications.size() - 1));
    }

    /** The store an application proposes: its store_info JSON text read as an object. */
    private static Map<String, Object> storeOf(Map<String, Object> application) {
        try {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = GSON.fromJson((String) application.get("store_info"), Map.class);
            return m == null ? obj() : m;
        } catch (RuntimeException e) {
            return obj();
        }
    }

    // ---- what other machines do ----

    /** Another node pays an invoice of the server; false when it is none of the server's. */
    static synchronized boolean paidFromOutside(String invoice, long amount) {
        Invoice own = invoiceOf(invoice);
        if (own == null || own.status != 0) return false;
        if (own.amount <= 0) own.amount = amount;
        settle(own, null);
        return true;
    }

    /** Another wallet pays an asset address of the server; false when it is none of the server's. */
    static synchronized boolean assetFromOutside(String addr) {
        for (AssetAddr x : assetAddrs) {
            if (x.addr.equalsIgnoreCase(addr.trim())) {
                x.received += x.amount;
                add(acct(x.user), x.assetId, x.amount);
                record(acct(x.user), x.assetId, x.addr, x.amount, 0, "receive", 0, hex(32));
                return true;
            }
        }
        return false;
    }

    /**
     * Credits an account with what a transaction in the node pays to its deposit address, once;
     * null when done, else why not.
     */
    private static synchronized String deposit(Account a, String txid) {
        if (deposits.contains(txid)) return "transaction already credited: " + txid;
        for (Map.Entry<String, String> e : depositAddrs.entrySet()) {
            long amount = e.getValue().equals(a.user) ? GoNode.paidTo(txid, e.getKey()) : 0;
            if (amount > 0) {
                deposits.add(txid);
                add(a, "00", amount);
                record(a, "00", e.getKey(), amount, 0, "recharge", 0, txid);
                return null;
            }
        }
        return "transaction pays no deposit address of the account: " + txid;
    }
}
