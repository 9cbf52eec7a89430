// Stand-in for the native side of api.Api, the gomobile binding of the wallet's Go library (lnd,
// tapd and litd, and the library's own calls to remote servers). A Robolectric shadow: it skips
// Api's static initializer (which would load the native library) and answers each Api method that
// the app calls from the in-memory node in GoNode, in the JSON shapes the callers parse, refusing
// what the real node refuses (wrong password, bad address or invoice, amount over the balance).
package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static api.GoNode.*;

@DoNotInstrument
@Implements(className = "api.Api", isInAndroidSdk = false)
public class ShadowApi {

    /** The real initializer loads the Go library; there is none here. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Resetter
    public static void reset() {
        GoNode.reset();
    }

    // ==== node start, wallet and state ====

    @Implementation
    protected static synchronized void setPath(String path, String id) throws Exception {
        if (path == null || path.isEmpty()) throw new Exception("path is empty");
        dataPath = path;
        if (id != null && !id.isEmpty()) network = id;
        new File(path).mkdirs();
        if (baseDir == null) baseDir = new File(path).getParent();
    }

    @Implementation
    protected static synchronized void checkDir(String filePath) throws Exception {
        File f = new File(filePath);
        if (!f.isDirectory() && !f.mkdirs()) throw new Exception("cannot create " + filePath);
        baseDir = f.getAbsolutePath();
        for (String d : new String[] {".lnd", ".lit", ".tapd"}) new File(f, d).mkdirs();
    }

    @Implementation
    protected static synchronized void startLitd() {
        lndRunning = true;
        GoNode.log("LTND", "Active chain: Bitcoin (network=" + network + ")");
        listen();
        if (walletExists && unlocked) serve();
    }

    @Implementation
    protected static synchronized String getState() {
        if (!lndRunning) return "NO_START_LND";
        if (!walletExists) return "NON_EXISTING";
        if (!unlocked) return "LOCKED";
        return "SERVER_ACTIVE";
    }

    @Implementation
    protected static synchronized boolean getTapdStatus() {
        return lndRunning && unlocked && tapdRunning;
    }

    @Implementation
    protected static synchronized boolean lndStopDaemon() {
        if (!lndRunning) return false;
        lndRunning = false;
        stopListening();
        unlocked = false;
        tapdRunning = false;
        return true;
    }

    @Implementation
    protected static synchronized boolean tapStopDaemon() {
        if (!tapdRunning) return false;
        tapdRunning = false;
        return true;
    }

    @Implementation
    protected static synchronized String genSeed() {
        return newMnemonic();
    }

    /** lnd's wallet password must have at least 8 characters. */
    private static String passwordError(String pw) {
        return pw == null || pw.length() < 8 ? "password must have at least 8 characters" : null;
    }

    @Implementation
    protected static synchronized boolean initWallet(String password, String seed) {
        if (!lndRunning || walletExists || passwordError(password) != null || mnemonicError(seed) != null) return false;
        createWallet(password, seed);
        return true;
    }

    @Implementation
    protected static synchronized String recoverWallet(String password, String mnemonic) {
        if (!lndRunning) return fail("lnd is not running");
        if (walletExists) return fail("wallet already exists");
        String error = passwordError(password);
        if (error == null) error = mnemonicError(mnemonic);
        if (error != null) return fail(error);
        createWallet(password, mnemonic);
        return ok("wallet recovered");
    }

    @Implementation
    protected static synchronized boolean unlockWallet(String password) {
        if (!lndRunning || !walletExists || unlocked || password == null || !password.equals(GoNode.password)) return false;
        serve();
        return true;
    }

    @Implementation
    protected static synchronized boolean changePassword(String currentPw, String newPw) {
        if (!lndRunning || !walletExists || currentPw == null || !currentPw.equals(password) || passwordError(newPw) != null) {
            return false;
        }
        password = newPw;
        if (!unlocked) serve();
        return true;
    }

    @Implementation
    protected static synchronized String lndSyncToChain() {
        String error = notReady();
        return error != null ? fail(error) : ok(true);
    }

    private static Map<String, Object> lndInfo() {
        return obj("version", "0.18.5-beta", "identity_pubkey", identityPubkey(), "alias", identityPubkey().substring(0, 20),
                "num_pending_channels", 0, "num_active_channels", openChannels().size(), "num_inactive_channels", 0,
                "num_peers", peers.size(), "block_height", blockHeight, "block_hash", GoCodec.hex(GoCodec.sha256("block" + blockHeight)),
                "synced_to_chain", true, "synced_to_graph", true,
                "chains", Collections.singletonList(obj("chain", "bitcoin", "network", network)));
    }

    @Implementation
    protected static synchronized String getInfoOfLnd() {
        String error = notReady();
        return error != null ? fail(error) : ok(lndInfo());
    }

    @Implementation
    protected static synchronized String lndGetInfo(String addr) {
        return getInfoOfLnd();
    }

    @Implementation
    protected static synchronized String getInfoOfTap() {
        String error = notReady();
        if (error == null && !tapdRunning) error = "tapd is not running";
        if (error != null) return fail(error);
        return ok(obj("version", "0.5.1-alpha", "lnd_version", "0.18.5-beta", "network", network,
                "lnd_identity_pubkey", identityPubkey(), "block_height", blockHeight, "sync_to_chain", true));
    }

    @Implementation
    protected static synchronized String getSubServerStatusInfo() {
        boolean up = lndRunning && unlocked;
        return ok(obj("sub_servers", obj(
                "lnd", obj("disabled", false, "running", lndRunning, "error", ""),
                "lit", obj("disabled", false, "running", lndRunning, "error", ""),
                "taproot-assets", obj("disabled", false, "running", up && tapdRunning, "error", ""))));
    }

    @Implementation
    protected static String getApiVersion() {
        return "v0.3.40";
    }

    @Implementation
    protected static boolean copyFile(String from, String to) {
        try {
            File t = new File(to);
            if (t.getParentFile() != null) t.getParentFile().mkdirs();
            Files.copy(new File(from).toPath(), t.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Implementation
    protected static String fixVersionDirty(String filePath, long fileMode) {
        return new File(filePath).exists() ? ok("dirty flag cleared") : fail("open " + filePath + ": no such file or directory");
    }

    @Implementation
    protected static void dbSetTempStoreMemory() {
    }

    @Implementation
    protected static void dbSetTempStoreDefault() {
    }

    // ==== account keys and the account server ====

    @Implementation
    protected static synchronized String generateKeys(String seed) {
        if (seed == null || seed.trim().isEmpty()) return "";
        accountKey = GoCodec.privKey(("account/" + String.join(" ", words(seed))).getBytes(StandardCharsets.UTF_8));
        return getNPublicKey();
    }

    private static byte[] accountXOnly() {
        return accountKey == null ? null : java.util.Arrays.copyOfRange(GoCodec.pubKey(accountKey), 1, 33);
    }

    /** The account key as a nostr-style npub. */
    @Implementation
    protected static synchronized String getNPublicKey() {
        byte[] x = accountXOnly();
        return x == null ? "" : GoCodec.bech32Encode("npub", GoCodec.convertBits(x, 8, 5, true), GoCodec.BECH32);
    }

    @Implementation
    protected static synchronized String getPublicKey() {
        return accountKey == null ? "" : GoCodec.hex(GoCodec.pubKey(accountKey));
    }

    @Implementation
    protected static synchronized String getNBPublicKey() {
        byte[] x = accountXOnly();
        return x == null ? "" : GoCodec.hex(x);
    }

    @Implementation
    protected static synchronized String getExistPublicKey() {
        return getNBPublicKey();
    }

    @Implementation
    protected static synchronized String getPrivateKey() throws Exception {
        if (accountKey == null) throw new Exception("keys not generated");
        return GoCodec.hex(GoCodec.bytes32(accountKey));
    }

    @Implementation
    protected static String signSchnorr(String privateHex, String tapHash) throws Exception {
        byte[] k = GoCodec.unhex(privateHex);
        if (k == null || k.length != 32) throw new Exception("invalid private key");
        BigInteger d = new BigInteger(1, k);
        if (d.signum() == 0 || d.compareTo(GoCodec.N) >= 0) throw new Exception("invalid private key");
        byte[] msg = GoCodec.unhex(tapHash);
        if (msg == null || msg.length != 32) msg = GoCodec.sha256(tapHash == null ? "" : tapHash);
        return GoCodec.hex(GoCodec.schnorrSign(d, msg));
    }

    @Implementation
    protected static synchronized String signMess(String message) {
        if (nodeKey == null) return "";
        return GoCodec.hex(GoCodec.schnorrSign(nodeKey, GoCodec.sha256(message == null ? "" : message)));
    }

    /**
     * Logs the account in at the backend server (POST /login, as the library does, at the address
     * that APIManager reads from the same system property) and keeps the token it issues.
     */
    private static String newToken(String account, String password) throws Exception {
        String base = System.getProperty("torvolio.server");
        if (base == null) throw new Exception("login failed: no server");
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(GSON.toJson(obj("username", account, "password", password)).getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        JSONObject answer = new JSONObject(body.isEmpty() ? "{}" : body);
        String t = answer.optString("token");
        if (code >= 400 || t.isEmpty()) throw new Exception("login failed: " + answer.optString("error", "status " + code));
        tokens.put(t, account);
        currentToken = t;
        return t;
    }

    @Implementation
    protected static synchronized String login(String account, String password) throws Exception {
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            throw new Exception("login failed: username and password required");
        }
        return newToken(account, password);
    }

    @Implementation
    protected static synchronized String refresh(String account, String password) throws Exception {
        return login(account, password);
    }

    @Implementation
    protected static synchronized boolean isTokenValid(String token) throws Exception {
        return token != null && tokens.containsKey(token);
    }

    @Implementation
    protected static synchronized void setToken(String validToken) {
        currentToken = validToken == null ? "" : validToken;
    }

    @Implementation
    protected static synchronized String nonce(String key) throws Exception {
        if (key == null || key.isEmpty()) throw new Exception("public key is empty");
        String n = GoCodec.hex(GoCodec.random(16));
        nonces.put(key, n);
        return n;
    }

    /** The device id the server hands out for a key, once its nonce has been asked for. */
    @Implementation
    protected static synchronized String deviceID(String key, String nonce) throws Exception {
        if (nonce == null || !nonce.equals(nonces.get(key))) throw new Exception("invalid nonce");
        return GoCodec.hex(GoCodec.sha256(key + ":" + nonce)).substring(0, 32);
    }

    @Implementation
    protected static synchronized String reChange(String key, String deviceId) throws Exception {
        if (key == null || key.isEmpty() || deviceId == null || deviceId.isEmpty()) throw new Exception("public key or device id is empty");
        return ok(newToken(key, deviceId));
    }

    /** Server calls need a token this server gave out. */
    private static String tokenError(String token) {
        return token != null && tokens.containsKey(token) ? null : "token is invalid or expired";
    }

    // ==== on-chain wallet ====

    private static String newAddressAnswer(String type) {
        String error = notReady();
        if (error != null) return fail(error);
        GoAddr a = newAddress(type, false);
        return ok(addrJson(a));
    }

    private static Map<String, Object> addrJson(GoAddr a) {
        return obj("name", "default", "address", a.address, "balance", String.valueOf(addressBalance(a.address)),
                "address_type", a.type, "derivation_path", a.path, "is_internal", a.internal);
    }

    @Implementation
    protected static synchronized String getNewAddress() {
        return notReady() != null ? "" : newAddress("TAPROOT_PUBKEY", false).address;
    }

    @Implementation
    protected static synchronized String getNewAddress_P2TR() {
        return newAddressAnswer("TAPROOT_PUBKEY");
    }

    @Implementation
    protected static synchronized String getNewAddress_P2WKH() {
        return newAddressAnswer("WITNESS_PUBKEY_HASH");
    }

    @Implementation
    protected static synchronized String getNewAddress_NP2WKH() {
        return newAddressAnswer("NESTED_WITNESS_PUBKEY_HASH");
    }

    @Implementation
    protected static String getPathByAddressType(String addressType) {
        String t = addressType == null ? "" : addressType.toUpperCase();
        int purpose = t.contains("TAPROOT") || t.contains("P2TR") ? 86 : t.contains("NESTED") || t.contains("NP2WKH") ? 49 : 84;
        return "m/" + purpose + "'/" + coinType() + "'/0'";
    }

    /** Keeps an address of this wallet in the address list (it is there from its creation). */
    @Implementation
    protected static synchronized String storeAddr(String name, String address, long balance, String path, String type, boolean internal) {
        GoAddr a = ownAddress(address);
        if (a == null) return fail("address " + address + " does not belong to this wallet");
        return ok(a.address);
    }

    @Implementation
    protected static synchronized String queryAllAddr() {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoAddr a : addresses) if (!a.internal) l.add(addrJson(a));
        return ok(l);
    }

    @Implementation
    protected static synchronized String updateAllAddressesByGNZBA() {
        return queryAllAddr();
    }

    @Implementation
    protected static synchronized String getWalletBalance() {
        String error = notReady();
        if (error != null) return fail(error);
        long c = confirmedBalance();
        long u = unconfirmedBalance();
        return ok(obj("total_balance", c + u, "confirmed_balance", c, "unconfirmed_balance", u, "locked_balance", 0,
                "reserved_balance_anchor_chan", 0,
                "account_balance", obj("default", obj("confirmed_balance", c, "unconfirmed_balance", u))));
    }

    /** (token): the wallet's whole bitcoin value in sats, on chain and in channels. */
    @Implementation
    protected static synchronized String getWalletBalanceTotalValue(String token) {
        String error = notReady();
        if (error == null) error = tokenError(token);
        if (error != null) return fail(error);
        long total = confirmedBalance() + unconfirmedBalance();
        for (GoChannel c : openChannels()) total += c.localBalance;
        return ok(total);
    }

    @Implementation
    protected static long feeRateSatPerBToSatPerKw(long satPerB) {
        return satPerB * 250;
    }

    @Implementation
    protected static synchronized String sendCoins(String addr, long amount, long feeRate, boolean sweepAll) {
        String error = notReady();
        if (error != null) return fail(error);
        if (!validBtcAddress(addr)) return fail("invalid address: " + addr);
        long coins = 0;
        for (GoUtxo u : utxos) if (u.height > 0) coins++;
        // A sweep spends all confirmed coins to the one output, with no change (see spend).
        if (sweepAll) amount = confirmedBalance() - fee(feeRate, 11 + 68 * coins + 31);
        if (amount <= 0) return fail(sweepAll ? "insufficient funds available to construct transaction" : "amount must be positive");
        if (amount < 546) return fail("transaction output is dust");
        GoChainTx tx = spend(Collections.singletonList(addr), Collections.singletonList(amount), Math.max(1, feeRate), 0, "send");
        if (tx == null) return fail("insufficient funds available to construct transaction");
        return ok(obj("txid", tx.txid));
    }

    /** Pays several addresses at once: a JSON list of {address, btcSum}. */
    @Implementation
    protected static synchronized String sendMany(String outputs, long satPerVbyte) {
        String error = notReady();
        if (error != null) return fail(error);
        List<String> to = new ArrayList<>();
        List<Long> amounts = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(outputs);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                String a = o.optString("address");
                long v = o.has("btcSum") ? o.getLong("btcSum") : o.optLong("amount");
                if (!validBtcAddress(a)) return fail("invalid address: " + a);
                if (v < 546) return fail("transaction output is dust");
                to.add(a);
                amounts.add(v);
            }
        } catch (Exception ex) {
            return fail("invalid outputs: " + ex.getMessage());
        }
        if (to.isEmpty()) return fail("no outputs");
        GoChainTx tx = spend(to, amounts, Math.max(1, satPerVbyte), 0, "sendmany");
        if (tx == null) return fail("insufficient funds available to construct transaction");
        return ok(obj("txid", tx.txid));
    }

    @Implementation
    protected static synchronized String mergeUTXO(long feeRate) {
        String error = notReady();
        if (error != null) return fail(error);
        if (utxos.size() < 2) return fail("nothing to merge: fewer than two utxos");
        long total = confirmedBalance();
        long fee = fee(feeRate, 68L * utxos.size() + 43);
        if (total - fee < 546) return fail("insufficient funds available to construct transaction");
        GoChainTx tx = spend(Collections.singletonList(newAddress("TAPROOT_PUBKEY", true).address),
                Collections.singletonList(total - fee), 0, fee, "merge");
        return ok(obj("txid", tx.txid));
    }

    /**
     * (txid or outpoint, sat/vbyte): bumps an unconfirmed transaction by a child that spends the
     * wallet's output of it (the one named, else its first) to a new internal address, paying
     * enough that parent and child together reach the new rate (CPFP).
     */
    @Implementation
    protected static synchronized String bumpFee(String outpoint, long sat) {
        String error = notReady();
        if (error != null) return fail(error);
        String[] parts = (outpoint == null ? "" : outpoint).split(":");
        GoChainTx parent = null;
        for (GoChainTx t : txs) if (t.txid.equals(parts[0])) parent = t;
        if (parent == null) return fail("unable to find transaction " + parts[0]);
        if (parent.height > 0) return fail("transaction " + parent.txid + " is already confirmed");
        GoUtxo out = null;
        for (GoUtxo u : utxos) {
            if (u.txid.equals(parent.txid) && (parts.length < 2 || parts[1].equals(String.valueOf(u.vout)))) {
                out = u;
                break;
            }
        }
        if (out == null) return fail("the transaction has no unspent output of this wallet to bump with");
        long childVbytes = 11 + 68 + 31;
        long current = parent.fee / parent.vbytes;
        if (sat <= current) return fail("fee rate of " + sat + " sat/vbyte is not above the transaction's " + current + " sat/vbyte");
        long childFee = fee(sat, parent.vbytes + childVbytes) - parent.fee;
        if (out.amount - childFee < 546) return fail("insufficient output value to pay the bump fee of " + childFee + " sats");
        utxos.remove(out);
        GoChainTx child = newTx("cpfp");
        child.changeAddress = newAddress("TAPROOT_PUBKEY", true).address;
        child.change = out.amount - childFee;
        addUtxo(child, 0, child.changeAddress, child.change);
        child.fee = childFee;
        child.amount = -childFee;
        child.vbytes = childVbytes;
        txs.add(child);
        return ok(obj("status", "Successfully registered CPFP-tx with the sweeper"));
    }

    private static Map<String, Object> utxoJson(GoUtxo u) {
        GoAddr a = ownAddress(u.address);
        return obj("outpoint", u.outpoint(), "address", u.address, "amount_sat", u.amount, "time", u.time,
                "confirmations", u.height == 0 ? 0 : blockHeight - u.height + 1, "address_type", a == null ? "" : a.type, "pk_script", "");
    }

    @Implementation
    protected static synchronized String btcUtxos(String token) {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoUtxo u : utxos) l.add(utxoJson(u));
        return ok(l);
    }

    @Implementation
    protected static synchronized String uploadBtcListUnspentUtxos(String token) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (GoUtxo u : utxos) l.add(utxoJson(u));
        return upload(token, "", "btc_utxos", l);
    }

    /** A transaction as the mempool explorer shows it, with the flat fields (time, what it added to the wallet, fee over its size, confirmations) that the app reads. */
    private static Map<String, Object> mempoolTx(GoChainTx t) {
        List<Object> vout = new ArrayList<>();
        for (int i = 0; i < t.toAddresses.size(); i++) {
            vout.add(obj("scriptpubkey_address", t.toAddresses.get(i), "value", t.toAmounts.get(i)));
        }
        return obj("txid", t.txid, "fee", t.fee, "vin", new ArrayList<>(), "vout", vout,
                "status", obj("confirmed", t.height > 0, "block_height", t.height, "block_time", t.blockTime),
                "block_time", t.blockTime, "balance_result", t.amount, "fee_rate", t.fee / (double) t.vbytes,
                "confirmed_blocks", t.height == 0 ? 0 : blockHeight - t.height + 1);
    }

    @Implementation
    protected static synchronized String getAddressTransactionsByMempool(String address) {
        if (!validBtcAddress(address)) return fail("Invalid Bitcoin address");
        List<Object> l = new ArrayList<>();
        for (GoChainTx t : txs) if (t.toAddresses.contains(address)) l.add(mempoolTx(t));
        return ok(l);
    }

    @Implementation
    protected static synchronized String getTransactionByMempool(String txid) {
        for (GoChainTx t : txs) if (t.txid.equals(txid)) return ok(Collections.singletonList(mempoolTx(t)));
        return fail("Transaction not found");
    }

    @Implementation
    protected static synchronized String getBtcTransferInInfosJsonResult(String token) {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoChainTx t : txs) {
            if (t.amount <= 0) continue;
            String to = t.toAddresses.isEmpty() ? "" : t.toAddresses.get(0);
            l.add(obj("txid", t.txid, "address", to, "value", t.amount, "time", t.time, "block_height", t.height,
                    "detail", obj("balance_result", t.amount, "fee", 0, "block_time", t.blockTime, "vout", voutJson(t))));
        }
        return ok(l);
    }

    @Implementation
    protected static synchronized String getBtcTransferOutInfosJsonResult(String token) {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoChainTx t : txs) {
            if (t.amount >= 0 || t.toAddresses.isEmpty()) continue;
            l.add(obj("txid", t.txid, "address", t.toAddresses.get(0), "value", -t.amount - t.fee, "time", t.time,
                    "block_height", t.height, "detail", obj("balance_result", t.amount, "fee", t.fee, "block_time", t.blockTime,
                    "vout", voutJson(t))));
        }
        return ok(l);
    }

    private static List<Object> voutJson(GoChainTx t) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < t.toAddresses.size(); i++) {
            l.add(obj("n", i, "scriptpubkey_address", t.toAddresses.get(i), "value", t.toAmounts.get(i), "is_our_address", ownAddress(t.toAddresses.get(i)) != null));
        }
        if (t.change > 0) l.add(obj("n", t.toAddresses.size(), "scriptpubkey_address", t.changeAddress, "value", t.change, "is_our_address", true));
        return l;
    }

    @Implementation
    protected static String b64DecodeToHex(String content) {
        try {
            return GoCodec.hex(Base64.getDecoder().decode(content == null ? "" : content.trim()));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    @Implementation
    protected static byte[] getImageByImageData(String imageData) {
        try {
            return Base64.getDecoder().decode(imageData == null ? "" : imageData.trim());
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    // ==== assets: minting ====

    /** The asset meta as stored on chain: the Meta fields as JSON. */
    private static String metaJson(Meta meta) {
        return meta == null ? "" : meta.toJsonStr();
    }

    private static String addSeedling(String name, boolean collectible, Meta meta, long amount, long decimalDisplay,
                                      boolean newGroup, String groupKey) {
        String error = notReady();
        if (error == null && !tapdRunning) error = "tapd is not running";
        if (error != null) return fail(error);
        if (name == null || name.trim().isEmpty()) return fail("asset name cannot be empty");
        if (amount <= 0) return fail("asset amount must be positive");
        if (collectible && amount != 1) return fail("amount must be 1 for asset type COLLECTIBLE");
        for (GoAsset p : pendingBatch) if (p.name.equals(name)) return fail("asset with name " + name + " already in batch");
        GoAsset a = new GoAsset();
        a.name = name;
        a.collectible = collectible;
        a.genesisAmount = amount;
        a.amount = amount;
        a.decimalDisplay = decimalDisplay;
        a.meta = metaJson(meta);
        a.metaHash = GoCodec.hex(GoCodec.sha256(a.meta));
        a.groupName = meta == null || meta.getGroupName() == null ? "" : meta.getGroupName();
        if (groupKey != null) {
            a.groupKey = groupKey;
        } else if (newGroup) {
            a.groupKey = GoCodec.randomPubKeyHex();
        }
        a.local = true;
        pendingBatch.add(a);
        return ok(obj("pending_batch", obj("batch_key", batchKey(), "state", "BATCH_STATE_PENDING",
                "assets", seedlingsJson())));
    }

    private static String batchKey() {
        return GoCodec.hex(GoCodec.pubKey(GoCodec.privKey(("batch/" + seed + "/" + txs.size()).getBytes(StandardCharsets.UTF_8))));
    }

    private static List<Object> seedlingsJson() {
        List<Object> l = new ArrayList<>();
        for (GoAsset p : pendingBatch) {
            l.add(obj("name", p.name, "amount", p.genesisAmount, "asset_type", p.collectible ? "COLLECTIBLE" : "NORMAL",
                    "group_key", p.groupKey, "decimal_display", p.decimalDisplay));
        }
        return l;
    }

    /** (name, collectible, meta, amount, decimal display, new grouped asset). */
    @Implementation
    protected static synchronized String mintAsset(String name, boolean collectible, Meta meta, long amount, long decimalDisplay, boolean newGroup) {
        return addSeedling(name, collectible, meta, amount, decimalDisplay, newGroup, null);
    }

    /** (name, collectible, meta, amount, group key of an existing group of this wallet). */
    @Implementation
    protected static synchronized String addGroupAsset(String name, boolean collectible, Meta meta, long amount, String groupKey) {
        boolean own = false;
        for (GoAsset a : assets.values()) own |= a.local && sameGroup(a.groupKey, groupKey);
        if (!own) return fail("group key " + groupKey + " is not a group of this wallet");
        return addSeedling(name, collectible, meta, amount, 0, false, groupKey);
    }

    @Implementation
    protected static synchronized boolean cancelBatch() {
        if (pendingBatch.isEmpty()) return false;
        pendingBatch.clear();
        return true;
    }

    /** Anchor fee of a mint or send at a rate in sat/kw (about 200 vbytes). */
    private static long anchorFee(long satPerKw) {
        return Math.max(253, satPerKw) * 4 * 200 / 1000;
    }

    /** (fee rate in sat/kw, token, device id): mints the pending batch in one anchor transaction. */
    @Implementation
    protected static synchronized String finalizeBatch(long feeRateSatKw, String token, String deviceId) {
        String error = notReady();
        if (error != null) return fail(error);
        if (pendingBatch.isEmpty()) return fail("no pending batch");
        long fee = anchorFee(feeRateSatKw);
        GoChainTx tx = spend(Collections.singletonList(anchorAddress()),
                Collections.singletonList(1000L), 0, fee, "tapd-asset-minting");
        if (tx == null) return fail("unable to fund minting PSBT: insufficient funds available to construct transaction");
        String key = batchKey();
        List<Object> minted = new ArrayList<>();
        int index = 0;
        for (GoAsset a : pendingBatch) {
            a.genesisPoint = tx.txid + ":" + tx.toAddresses.size();
            a.assetId = GoNode.assetId(a.genesisPoint, a.name, index++, a.collectible);
            a.anchorOutpoint = tx.txid + ":0";
            a.anchorAddress = tx.toAddresses.get(0);
            a.batchTxid = tx.txid;
            a.scriptKey = GoCodec.randomPubKeyHex();
            a.internalKey = GoCodec.randomPubKeyHex();
            a.createdAt = tx.time;
            assets.put(a.assetId, a);
            universe.put(a.assetId, a);
            a.outputs.put(a.anchorOutpoint, a.amount);
            keepProof(a.assetId, a.scriptKey, a.anchorOutpoint, a.amount);
            minted.add(assetJson(a));
        }
        pendingBatch.clear();
        return ok(obj("batch", obj("batch_key", key, "batch_txid", tx.txid, "state", "BATCH_STATE_BROADCAST", "assets", minted)));
    }

    @Implementation
    protected static synchronized String getLocalIssuanceTransactionFee(long feeRate) {
        return ok(anchorFee(feeRate));
    }

    @Implementation
    protected static synchronized String getIssuanceTransactionFee(String token, long feeRate) {
        String error = tokenError(token);
        return error != null ? fail(error) : ok(anchorFee(feeRate));
    }

    @Implementation
    protected static synchronized String getMintTransactionFee(String token, long feeRate) {
        return getIssuanceTransactionFee(token, feeRate);
    }

    // ==== assets: lists and lookups ====

    /** An asset in tapd's list form, with the flat fields some callers read beside it. */
    private static Map<String, Object> assetJson(GoAsset a) {
        String type = a.collectible ? "COLLECTIBLE" : "NORMAL";
        Map<String, Object> genesis = obj("genesis_point", a.genesisPoint, "name", a.name, "meta_hash", a.metaHash,
                "asset_id", a.assetId, "asset_type", type, "output_index", 0, "version", 0);
        Map<String, Object> m = obj("asset_id", a.assetId, "name", a.name, "amount", a.amount, "asset_type", type,
                "version", "ASSET_VERSION_V0", "asset_genesis", genesis, "script_key", a.scriptKey,
                "lock_time", 0, "relative_lock_time", 0, "script_key_is_local", true, "is_spent", a.amount == 0,
                "decimal_display", a.decimalDisplay, "tweaked_group_key", a.groupKey, "group_key", a.groupKey,
                "group_name", a.groupName, "meta", a.meta,
                "chain_anchor", obj("anchor_outpoint", a.anchorOutpoint, "internal_key", a.internalKey, "block_height", blockHeight));
        m.put("asset_group", obj("raw_group_key", a.groupKey, "tweaked_group_key", a.groupKey));
        return m;
    }

    private static String assetsNotReady() {
        String error = notReady();
        if (error == null && !tapdRunning) error = "tapd is not running";
        return error;
    }

    @Implementation
    protected static synchronized String listAssets(boolean withWitness, boolean includeSpent, boolean includeLeased) {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoAsset a : assets.values()) if (includeSpent || a.amount > 0) l.add(assetJson(a));
        return ok(obj("assets", l));
    }

    @Implementation
    protected static synchronized String listBalances() {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        Map<String, Object> m = obj();
        for (GoAsset a : assets.values()) {
            if (a.amount > 0) m.put(a.assetId, obj("asset_genesis", assetJson(a).get("asset_genesis"), "balance", a.amount));
        }
        return ok(obj("asset_balances", m));
    }

    /** The normal (non-collectible) assets held, one line each. */
    @Implementation
    protected static synchronized String listNormalBalances2() {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoAsset a : assets.values()) {
            if (a.collectible || a.amount <= 0) continue;
            l.add(obj("asset_id", a.assetId, "name", a.name, "asset_type", "NORMAL", "balance", String.valueOf(a.amount),
                    "meta_hash", a.metaHash, "output_index", 0, "version", 0, "decimal", a.decimalDisplay, "group_key", a.groupKey));
        }
        return ok(l);
    }

    @Implementation
    protected static synchronized String listNormalBalances() {
        return listNormalBalances2();
    }

    private static List<Object> collectibles(boolean held, String groupKey, boolean grouped) {
        List<Object> l = new ArrayList<>();
        for (GoAsset a : assets.values()) {
            if (!a.collectible || (a.amount > 0) != held) continue;
            if (groupKey != null && !sameGroup(a.groupKey, groupKey)) continue;
            if (groupKey == null && grouped != !a.groupKey.isEmpty()) continue;
            l.add(assetJson(a));
        }
        return l;
    }

    @Implementation
    protected static synchronized String listNftAssets() {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        List<Object> l = collectibles(true, null, true);
        l.addAll(collectibles(true, null, false));
        return ok(l);
    }

    @Implementation
    protected static synchronized String listNonGroupNftAssets() {
        String error = assetsNotReady();
        return error != null ? fail(error) : ok(collectibles(true, null, false));
    }

    @Implementation
    protected static synchronized String getSpentNftAssets() {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        List<Object> l = collectibles(false, null, true);
        l.addAll(collectibles(false, null, false));
        return ok(l);
    }

    @Implementation
    protected static synchronized String queryAllNftByGroup(String groupKey) {
        String error = assetsNotReady();
        return error != null ? fail(error) : ok(collectibles(true, groupKey, true));
    }

    /** The groups of collectibles held here, with their asset ids. */
    @Implementation
    protected static synchronized String listNftGroups() {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        Map<String, Map<String, Object>> groups = new java.util.LinkedHashMap<>();
        for (GoAsset a : assets.values()) {
            if (!a.collectible || a.groupKey.isEmpty()) continue;
            Map<String, Object> g = groups.get(a.groupKey);
            if (g == null) {
                g = obj("group_key", a.groupKey, "group_name", a.groupName, "nft_ids", new ArrayList<>());
                groups.put(a.groupKey, g);
            }
            if (a.amount > 0) ((List<Object>) g.get("nft_ids")).add(obj("id", a.assetId, "name", a.name));
        }
        return ok(new ArrayList<>(groups.values()));
    }

    @Implementation
    protected static synchronized String getGroupFirstAssetId(String token, String groupKey) {
        for (GoAsset a : assets.values()) if (sameGroup(a.groupKey, groupKey)) return ok(a.assetId);
        for (GoAsset a : universe.values()) if (sameGroup(a.groupKey, groupKey)) return ok(a.assetId);
        return fail("group not found");
    }

    /** The asset's genesis (by id or group key), as this node knows it: held, minted or synced. */
    @Implementation
    protected static synchronized String getAssetInfo(String assetId) {
        GoAsset a = knownAsset(assetId);
        if (a == null) {
            for (GoAsset u : universe.values()) if (assetId != null && assetId.equals(u.groupKey) && knownAsset(u.assetId) != null) a = u;
        }
        return assetInfo(a);
    }

    @Implementation
    protected static synchronized String checkAssetIssuanceIsLocal(String assetId) {
        GoAsset a = knownAsset(assetId);
        if (a == null) return fail("asset not found");
        return ok(obj("is_local", a.local, "asset_id", a.assetId, "amount", a.genesisAmount, "timestamp", a.createdAt,
                "script_key", a.scriptKey == null ? "" : a.scriptKey, "batch_txid", a.batchTxid));
    }

    /**
     * The account's issuances: the seedlings of the pending batch (tapd's BATCH_STATE_PENDING, 1),
     * the assets minted here (their batch confirms at once: BATCH_STATE_FINALIZED, 6), and the fair
     * launches it issued on the backend server (GET /v1/fair_launch/query/own_set), in their state there.
     */
    @Implementation
    protected static synchronized String getUserOwnIssuanceHistoryInfos(String token) {
        String error = tokenError(token);
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoAsset a : pendingBatch) l.add(issuance(a, 1));
        for (GoAsset a : assets.values()) if (a.local) l.add(issuance(a, 6));
        try {
            JSONArray own = new JSONObject(serverGet("/v1/fair_launch/query/own_set", token)).optJSONArray("data");
            for (int i = 0; own != null && i < own.length(); i++) {
                JSONObject f = own.getJSONObject(i);
                l.add(obj("asset_id", f.optString("asset_id"), "asset_name", f.optString("name"), "asset_type", f.optInt("asset_type"),
                        "amount", f.optLong("amount"), "issuance_time", f.optLong("issuance_time"), "state", f.optInt("state"),
                        "isFairLaunchIssuance", true, "reserved_total", f.optLong("reserve_total")));
            }
        } catch (Exception x) {
            return fail("query fair launches: " + x.getMessage());
        }
        return ok(l);
    }

    private static Map<String, Object> issuance(GoAsset a, int state) {
        return obj("asset_id", a.assetId, "asset_name", a.name, "asset_type", a.collectible ? 1 : 0, "amount", a.genesisAmount,
                "issuance_time", a.createdAt, "state", state, "batch_txid", a.batchTxid, "isFairLaunchIssuance", false);
    }

    /** A GET of the backend server with the account's token; the answer's body. */
    private static String serverGet(String path, String token) throws Exception {
        return server(path, token, null);
    }

    /**
     * A request to the backend server with the account's token (null: an open path), a POST of
     * the given bytes if there are any; the answer's body.
     */
    private static String server(String path, String token, byte[] post) throws Exception {
        String base = System.getProperty("torvolio.server");
        if (base == null) throw new Exception("no server");
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (post != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(post);
            }
        }
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (code >= 400) throw new Exception("status " + code + " " + body);
        return body;
    }

    @Implementation
    protected static synchronized String queryListAssetsByAssetId(String assetId) {
        GoAsset a = assets.get(assetId);
        if (a == null || a.amount <= 0) return fail("asset " + assetId + " not found in wallet");
        return ok(assetJson(a));
    }

    private static List<Object> assetOutputs(String assetId) {
        List<Object> l = new ArrayList<>();
        GoAsset a = assets.get(assetId);
        if (a == null) return l;
        for (Map.Entry<String, Long> o : a.outputs.entrySet()) {
            // The time of the transaction that made the output.
            long time = a.createdAt;
            for (GoChainTx t : txs) if (o.getKey().startsWith(t.txid + ":")) time = t.time;
            l.add(obj("op", o.getKey(), "outpoint", o.getKey(), "time", time, "amt_sat", 1000, "amount_sat", 1000,
                    "address", a.anchorAddress, "anchor_point", o.getKey(), "internal_key", a.internalKey,
                    "asset_amount", String.valueOf(o.getValue()), "assets", Collections.singletonList(assetJson(a))));
        }
        return l;
    }

    @Implementation
    protected static synchronized String assetUtxos(String token, String assetId) {
        String error = assetsNotReady();
        return error != null ? fail(error) : ok(assetOutputs(assetId));
    }

    /** The asset's outputs that a sell order can spend, in the order server's answer form. */
    @Implementation
    protected static synchronized String getListEligibleCoins(String assetId) {
        String error = assetsNotReady();
        return error != null ? failErrno(error) : okErrno(assetOutputs(assetId));
    }

    /** The outpoints of the asset's outputs whose proofs the node has: kept, held now or sent. */
    @Implementation
    protected static synchronized String queryAssetProofs(String assetId) {
        List<Object> ops = new ArrayList<>();
        for (GoProof p : proofs) if (p.assetId.equals(assetId)) ops.add(p.outpoint);
        GoAsset a = assets.get(assetId);
        if (a != null && a.anchorOutpoint != null && !ops.contains(a.anchorOutpoint)) ops.add(a.anchorOutpoint);
        for (GoTransfer t : transfers) if (t.assetId.equals(assetId)) ops.add(t.txid + ":" + (t.toLocal ? 0 : 1));
        return ok(obj("asset_id", assetId, "outpoints", ops));
    }

    @Implementation
    protected static synchronized String getDeliverProofNeedInfo(String assetId) {
        GoAsset a = assets.get(assetId);
        if (a == null) return fail("asset not found");
        return ok(obj("group_key", a.groupKey, "script_key", a.scriptKey, "outpoint", a.anchorOutpoint));
    }

    private static boolean hasProof(String assetId, String outpoint) {
        if (proof(assetId, outpoint) != null) return true;
        GoAsset a = assets.get(assetId);
        if (a != null && outpoint != null && outpoint.equals(a.anchorOutpoint)) return true;
        for (GoTransfer t : transfers) if (t.assetId.equals(assetId) && outpoint != null && outpoint.startsWith(t.txid)) return true;
        return false;
    }

    /** (courier address, asset id, group key, script key, outpoint). */
    @Implementation
    protected static synchronized String deliverProof(String courier, String assetId, String groupKey, String scriptKey, String outpoint) {
        return hasProof(assetId, outpoint) ? ok("proof delivered") : fail("proof not found for " + outpoint);
    }

    @Implementation
    protected static synchronized String receiveProof(String courier, String assetId, String groupKey, String scriptKey, String outpoint) {
        return hasProof(assetId, outpoint) ? ok("proof received") : fail("proof not found for " + outpoint);
    }

    @Implementation
    protected static synchronized String readProof(String assetId, String groupKey, String scriptKey, String outpoint) {
        GoAsset a = assets.get(assetId);
        if (a == null || !hasProof(assetId, outpoint)) return fail("proof not found");
        // The proof of an output kept here is of that output: its units, script key and anchor.
        Map<String, Object> asset = assetJson(a);
        GoProof p = proof(assetId, outpoint);
        if (p != null) {
            asset.put("amount", p.amount);
            asset.put("script_key", p.scriptKey);
            ((Map<String, Object>) asset.get("chain_anchor")).put("anchor_outpoint", outpoint);
        }
        String proof = GSON.toJson(obj("asset", asset, "anchor_outpoint", outpoint, "block_height", blockHeight));
        return ok(obj("jsonstr", proof));
    }

    @Implementation
    protected static synchronized String queryProof(String universeHost, String assetId, String outpoint, String scriptKey) {
        return hasProof(assetId, outpoint) ? ok(obj("asset_id", assetId, "outpoint", outpoint)) : fail("no universe proof found");
    }

    @Implementation
    protected static synchronized String pushProof(String rawProof, String assetId, String scriptKey, String outpoint) {
        return hasProof(assetId, outpoint) ? ok("proof pushed") : fail("proof not found for " + outpoint);
    }

    @Implementation
    protected static synchronized String queryAssetRoots(String assetId) {
        GoAsset a = knownAsset(assetId);
        return a == null ? fail("no universe root found") : ok(obj("asset_id", assetId, "mssmt_root", GoCodec.hex(GoCodec.sha256(assetId))));
    }

    /**
     * Repairs the asset files of an output: the proofs of the assets anchored at it are kept (an
     * asset held there without one gets it) and their files written again.
     */
    @Implementation
    protected static synchronized String fixAsset(String outpoint) {
        for (GoAsset a : assets.values()) {
            if (outpoint.equals(a.anchorOutpoint) && proof(a.assetId, outpoint) == null) keepProof(a.assetId, a.scriptKey, outpoint, a.amount);
        }
        List<Object> fixed = new ArrayList<>();
        for (GoProof p : proofs) {
            if (!p.outpoint.equals(outpoint)) continue;
            writeProof(p);
            fixed.add(p.assetId);
        }
        return fixed.isEmpty() ? fail("no asset anchored at " + outpoint) : ok(obj("outpoint", outpoint, "asset_ids", fixed));
    }

    // ==== universe ====

    @Implementation
    protected static synchronized String syncUniverse(String host, String assetId) {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        // The universe's asset (or group) is pulled, and known here from then on.
        if (sync(assetId) == 0 && knownAsset(assetId) == null) return fail("no universe roots found for " + assetId);
        return ok(obj("synced_universes", 1));
    }

    @Implementation
    protected static synchronized String syncUniverseAsset(String host, String assetId) {
        return syncUniverse(host, assetId);
    }

    @Implementation
    protected static synchronized String syncUniverseByGroup(String host, String groupKey) {
        return syncUniverse(host, groupKey);
    }

    @Implementation
    protected static synchronized String syncAssetIssuance(String assetId) {
        return sync(assetId) == 0 && knownAsset(assetId) == null ? fail("asset not found") : ok("");
    }

    @Implementation
    protected static synchronized String syncAssetTransfer(String assetId) {
        return sync(assetId) == 0 && knownAsset(assetId) == null ? fail("asset not found") : ok("");
    }

    @Implementation
    protected static synchronized String addFederationServer(String host) {
        if (host == null || host.isEmpty()) return fail("host is empty");
        if (!federationServers.contains(host)) federationServers.add(host);
        return ok(host);
    }

    @Implementation
    protected static synchronized String listFederationServer() {
        List<Object> l = new ArrayList<>();
        for (String s : federationServers) l.add(obj("host", s));
        return ok(l);
    }

    /** Lets the node's universe take in and give out proofs of every asset in federation syncs. */
    @Implementation
    protected static synchronized String allowFederationSyncInsertAndExport() {
        federationSyncAllowed = true;
        List<Object> configs = new ArrayList<>();
        for (String type : new String[] {"PROOF_TYPE_ISSUANCE", "PROOF_TYPE_TRANSFER"}) {
            configs.add(obj("proof_type", type, "allow_sync_insert", federationSyncAllowed, "allow_sync_export", federationSyncAllowed));
        }
        return ok(obj("global_sync_configs", configs));
    }

    // ==== assets: addresses, sends, receives ====

    private static Map<String, Object> tapAddrJson(GoTapAddr a) {
        return obj("encoded", a.encoded, "asset_id", a.assetId, "asset_type", a.collectible ? 1 : 0, "amount", String.valueOf(a.amount),
                "group_key", a.groupKey, "script_key", a.scriptKey, "internal_key", a.internalKey, "tapscript_sibling", "",
                "taproot_output_key", a.internalKey.substring(2), "proof_courier_addr", "universerpc://universe.local:10029",
                "asset_version", 0, "creation_time_unix_seconds", a.createdAt);
    }

    private static String makeTapAddr(GoAsset genesis, String groupKey, long amount) {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        if (genesis == null) return fail("unable to make address: asset not found, sync it from a universe first");
        if (amount <= 0) return fail("amount must be positive");
        if (genesis.collectible && amount != 1) return fail("collectible asset amount must be 1");
        GoTapAddr a = new GoTapAddr();
        a.assetId = genesis.assetId;
        a.groupKey = groupKey == null ? "" : groupKey;
        a.amount = amount;
        a.collectible = genesis.collectible;
        a.scriptKey = GoCodec.randomPubKeyHex();
        a.internalKey = GoCodec.randomPubKeyHex();
        a.createdAt = now();
        a.encoded = encodeTapAddr(a);
        tapAddrs.add(a);
        return ok(tapAddrJson(a));
    }

    /** (asset id, amount, token, device id). */
    @Implementation
    protected static synchronized String newAddr(String assetId, long amount, String token, String deviceId) {
        // As tapd, an asset unknown here is first synced from the universe.
        if (knownAsset(assetId) == null) sync(assetId);
        return makeTapAddr(knownAsset(assetId), null, amount);
    }

    /** (group key, amount, token, device id). */
    @Implementation
    protected static synchronized String newGroupAddr(String groupKey, long amount, String token, String deviceId) {
        GoAsset g = null;
        for (GoAsset a : assets.values()) if (sameGroup(a.groupKey, groupKey)) g = a;
        for (GoAsset a : universe.values()) if (g == null && sameGroup(a.groupKey, groupKey)) g = a;
        if (g == null) return fail("group " + groupKey + " not found");
        // As tapd, a group unknown here is first synced from the universe.
        if (knownAsset(g.assetId) == null) sync(groupKey);
        return makeTapAddr(g, g.groupKey, amount);
    }

    @Implementation
    protected static synchronized String decodeAddr(String addr) {
        GoTapAddr a = decodeTapAddr(addr == null ? null : addr.trim());
        if (a == null) return fail("unable to decode address: invalid taproot asset address");
        return ok(tapAddrJson(a));
    }

    @Implementation
    protected static synchronized String queryAddrs(String assetId) {
        List<Object> l = new ArrayList<>();
        for (GoTapAddr a : tapAddrs) if (a.assetId.equals(assetId)) l.add(tapAddrJson(a));
        return ok(l);
    }

    @Implementation
    protected static synchronized String queryAddrsByGroupKey(String groupKey) {
        List<Object> l = new ArrayList<>();
        for (GoTapAddr a : tapAddrs) if (sameGroup(a.groupKey, groupKey)) l.add(tapAddrJson(a));
        return ok(l);
    }

    /** The receives on this wallet's addresses for an asset. */
    @Implementation
    protected static synchronized String addrReceives(String assetId) {
        List<Object> l = new ArrayList<>();
        for (GoReceive r : receives) {
            if (assetId != null && !assetId.isEmpty() && !r.addr.assetId.equals(assetId)) continue;
            l.add(obj("addr", tapAddrJson(r.addr), "status", "ADDR_EVENT_STATUS_COMPLETED", "outpoint", r.outpoint,
                    "txid", r.outpoint.split(":")[0], "utxo_amt_sat", "1000", "creation_time_unix_seconds", r.time, "has_proof", true));
        }
        return ok(l);
    }

    /** (JSON list of taproot asset addresses, fee rate in sat/kw, token, device id). */
    @Implementation
    protected static synchronized String sendAssets(String jsonAddrs, long feeRate, String token, String deviceId) {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        List<GoTapAddr> to = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(jsonAddrs);
            for (int i = 0; i < arr.length(); i++) {
                GoTapAddr a = decodeTapAddr(arr.getString(i).trim());
                if (a == null) return fail("invalid address: " + arr.getString(i));
                to.add(a);
            }
        } catch (Exception ex) {
            return fail("invalid address list: " + ex.getMessage());
        }
        if (to.isEmpty()) return fail("no addresses");
        Map<String, Long> need = new java.util.LinkedHashMap<>();
        // A group address (one with a group key) can be paid from any asset of its group.
        for (GoTapAddr a : to) need.merge(a.groupKey.isEmpty() ? a.assetId : a.groupKey, a.amount, Long::sum);
        for (Map.Entry<String, Long> n : need.entrySet()) {
            long have = 0;
            for (GoAsset a : assets.values()) if (a.assetId.equals(n.getKey()) || sameGroup(a.groupKey, n.getKey())) have += a.amount;
            if (have < n.getValue()) {
                return fail("unable to fund address send: not enough coins to satisfy send: need " + n.getValue() + ", have " + have);
            }
        }
        long fee = anchorFee(feeRate);
        GoChainTx tx = spend(Collections.singletonList(anchorAddress()),
                Collections.singletonList(1000L), 0, fee, "tapd-asset-transfer");
        if (tx == null) return fail("unable to fund address send: insufficient funds available to construct transaction");
        for (GoTapAddr t : to) {
            long rest = t.amount;
            // The units come from the assets held, in the order received, one transfer each.
            for (GoAsset a : assets.values()) {
                if (rest == 0) break;
                if (a.amount == 0 || !(t.groupKey.isEmpty() ? a.assetId.equals(t.assetId) : sameGroup(a.groupKey, t.groupKey))) continue;
                long take = Math.min(rest, a.amount);
                rest -= take;
                GoTransfer tr = new GoTransfer();
                tr.txid = tx.txid;
                tr.assetId = a.assetId;
                tr.amount = take;
                tr.fee = fee;
                tr.time = tx.time;
                tr.height = tx.height;
                tr.toAddress = t.encoded;
                tr.toScriptKey = t.scriptKey;
                tr.inputScriptKey = a.scriptKey;
                tr.inputs = spendOutputs(a, take, tx.txid + ":0");
                a.anchorOutpoint = tx.txid + ":0";
                a.anchorAddress = tx.toAddresses.get(0);
                GoTapAddr own = ownTapAddr(t.encoded);
                tr.toLocal = own != null;
                transfers.add(tr);
                if (own != null) {
                    hold(a, tx.txid + ":1", take);
                    GoReceive r = new GoReceive();
                    r.addr = own;
                    r.outpoint = tx.txid + ":1";
                    r.time = tx.time;
                    receives.add(r);
                }
            }
        }
        return ok(tx.txid);
    }

    private static Map<String, Object> transferJson(GoTransfer t) {
        return transferJson(Collections.singletonList(t));
    }

    /**
     * The sends of one asset in one anchor transaction, as tapd lists them: one transfer, with an
     * output for each address paid and the change left of the first send's input.
     */
    private static Map<String, Object> transferJson(List<GoTransfer> sends) {
        GoTransfer t = sends.get(0);
        Map<String, Object> anchor = obj("outpoint", t.txid + ":1", "value", 1000, "internal_key", "", "address", "");
        List<Object> outs = new ArrayList<>();
        long sent = 0;
        long in = 0;
        List<Object> ins = new ArrayList<>();
        for (GoTransfer s : sends) {
            for (Map.Entry<String, Long> i : s.inputs.entrySet()) {
                ins.add(obj("anchor_point", i.getKey(), "asset_id", s.assetId, "script_key", s.inputScriptKey, "amount", i.getValue()));
                in += i.getValue();
            }
            outs.add(obj("amount", s.amount, "asset_id", s.assetId, "script_key", s.toScriptKey, "script_key_is_local", s.toLocal,
                    "tap_addr", s.toAddress, "anchor", anchor, "output_type", "OUTPUT_TYPE_SIMPLE", "proof_delivery_status", "PROOF_DELIVERY_STATUS_COMPLETE"));
            sent += s.amount;
        }
        if (in > sent) {
            outs.add(obj("amount", in - sent, "asset_id", t.assetId, "script_key", t.inputScriptKey, "script_key_is_local", true,
                    "anchor", obj("outpoint", t.txid + ":0", "value", 1000), "output_type", "OUTPUT_TYPE_SPLIT_ROOT"));
        }
        Map<String, Object> detail = obj("transfer_timestamp", t.time, "anchor_tx_hash", t.txid, "anchor_tx_height_hint", t.height,
                "anchor_tx_chain_fees", t.fee, "txid", t.txid, "inputs", ins, "outputs", outs);
        return obj("asset_id", t.assetId, "txid", t.txid, "totalAmount", sent, "time", t.time, "detail", detail);
    }

    /** (token, asset id): this wallet's sends of an asset, one a transaction. */
    @Implementation
    protected static synchronized String queryAssetTransfers(String token, String assetId) {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        Map<String, List<GoTransfer>> byTx = new java.util.LinkedHashMap<>();
        for (GoTransfer t : transfers) {
            if (assetId == null || assetId.isEmpty() || t.assetId.equals(assetId)) {
                byTx.computeIfAbsent(t.txid + "/" + t.assetId, k -> new ArrayList<>()).add(t);
            }
        }
        List<Object> l = new ArrayList<>();
        for (List<GoTransfer> sends : byTx.values()) l.add(transferJson(sends));
        return ok(l);
    }

    @Implementation
    protected static synchronized String queryGroupKeyTrans(String groupKey) {
        List<Object> l = new ArrayList<>();
        for (GoTransfer t : transfers) {
            GoAsset a = assets.get(t.assetId);
            if (a != null && sameGroup(a.groupKey, groupKey)) l.add(transferJson(t));
        }
        return ok(l);
    }

    /**
     * The server's record of the NFT's transfers: those that the wallets uploaded, into their
     * addresses and sent from them.
     */
    @Implementation
    protected static synchronized String getNftTransferByAssetId(String assetId, String token) {
        String error = tokenError(token);
        if (error != null) return fail(error);
        try {
            List<Object> l = uploaded(token, "addr_receives", assetId);
            l.addAll(uploaded(token, "asset_transfers", assetId));
            return ok(l);
        } catch (Exception x) {
            return fail(x.getMessage());
        }
    }

    /** The server's record of an asset's transfers: those that the wallets uploaded. */
    @Implementation
    protected static synchronized String queryAssetTransfersByAssetIdFromServer(String assetId, String token) {
        return fromUploads(token, "asset_transfers", assetId, l -> l);
    }

    /** (token, asset id, amount, device id). */
    @Implementation
    protected static synchronized String burnAsset(String token, String assetId, long amount, String deviceId) {
        String error = assetsNotReady();
        if (error != null) return fail(error);
        GoAsset a = assets.get(assetId);
        if (a == null) return fail("asset " + assetId + " not found in wallet");
        if (amount <= 0) return fail("amount to burn must be positive");
        if (amount > a.amount) return fail("insufficient balance: have " + a.amount + ", burn " + amount);
        GoChainTx tx = spend(Collections.singletonList(anchorAddress()),
                Collections.singletonList(1000L), 0, anchorFee(253), "tapd-asset-burn");
        if (tx == null) return fail("insufficient funds available to construct transaction");
        spendOutputs(a, amount, tx.txid + ":0");
        a.anchorOutpoint = tx.txid + ":0";
        a.anchorAddress = tx.toAddresses.get(0);
        burned.merge(assetId, amount, Long::sum);
        return ok(obj("burn_transfer", obj("anchor_tx_hash", tx.txid), "burn_amount", amount));
    }

    @Implementation
    protected static synchronized String getAssetBurnTotalAmount(String assetId, String token) {
        String error = tokenError(token);
        return error != null ? fail(error) : ok(burned.getOrDefault(assetId, 0L));
    }

    // ==== the asset server's holder records: the balances that the wallets uploaded ====

    @Implementation
    protected static synchronized String getAssetHolderBalance(String assetId, String token) {
        return fromUploads(token, "asset_balances", assetId, l -> obj("asset_id", assetId, "asset_balances", l));
    }

    @Implementation
    protected static synchronized String getAssetHolderBalancePage(String assetId, String token, long pageSize, long pageNumber) {
        return fromUploads(token, "asset_balances", assetId, l -> obj("asset_id", assetId, "asset_balances", page(l, pageNumber, pageSize)));
    }

    private static List<Object> page(List<Object> all, long pageIndex, long pageSize) {
        if (pageSize <= 0 || pageIndex <= 0) return all;
        int from = (int) Math.min(all.size(), (pageIndex - 1) * pageSize);
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + pageSize)));
    }

    private static long pages(int count, long pageSize) {
        return pageSize <= 0 ? count : (count + pageSize - 1) / pageSize;
    }

    @Implementation
    protected static synchronized String getAssetHolderBalancePageNumber(String assetId, String token, long pageSize) {
        return fromUploads(token, "asset_balances", assetId, l -> pages(l.size(), pageSize));
    }

    @Implementation
    protected static synchronized String getAssetHolderNumber(String assetId, String token) {
        return fromUploads(token, "asset_balances", assetId, l -> l.size());
    }

    // ==== the custody account server: the accounts there that hold an asset, and its transfers there ====

    /** The custody account server's list of an asset ("holders" or "transfers"); null when it can't be read. */
    private static List<Object> custody(String list, String token, String assetId) {
        if (tokenError(token) != null) return null;
        try {
            List<Object> l = new ArrayList<>();
            String body = serverGet("/custodyAccount/Asset/" + list + "?asset_id=" + assetId, token);
            for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data")) l.add(e);
            return l;
        } catch (Exception x) {
            return null;
        }
    }

    private static long holdTotal(List<Object> holders) {
        long total = 0;
        for (Object h : holders) total += ((JsonObject) h).get("amount").getAsLong();
        return total;
    }

    /** (asset id, token, page, page size): the holders' count and total, and a page of them. */
    @Implementation
    protected static synchronized String getCustodyAssetsRankList(String assetId, String token, long pageIndex, long pageSize) {
        List<Object> all = custody("holders", token, assetId);
        if (all == null) return fail("custody holders can't be read");
        List<Object> rows = new ArrayList<>();
        for (Object h : page(all, pageIndex, pageSize)) {
            rows.add(obj("userName", ((JsonObject) h).get("username").getAsString(), "amount", ((JsonObject) h).get("amount").getAsLong()));
        }
        return ok(obj("count", all.size(), "total", holdTotal(all), "list", rows));
    }

    @Implementation
    protected static synchronized String getAccountAssetBalances(String token, String assetId) {
        List<Object> all = custody("holders", token, assetId);
        return all == null ? fail("custody holders can't be read") : ok(all);
    }

    @Implementation
    protected static synchronized String getAccountAssetBalancePageNumber(String token, String assetId, long pageSize) {
        List<Object> all = custody("holders", token, assetId);
        return all == null ? fail("custody holders can't be read") : ok(pages(all.size(), pageSize));
    }

    @Implementation
    protected static synchronized String getAccountAssetBalanceUserHoldTotalAmount(String token, String assetId) {
        List<Object> all = custody("holders", token, assetId);
        return all == null ? fail("custody holders can't be read") : ok(holdTotal(all));
    }

    @Implementation
    protected static synchronized String getAccountAssetTransfersPage(String token, String assetId, long numberPerPage, long pageNumber) {
        List<Object> all = custody("transfers", token, assetId);
        return all == null ? fail("custody transfers can't be read") : ok(page(all, pageNumber, numberPerPage));
    }

    @Implementation
    protected static synchronized String getAccountAssetTransferPageNumber(String token, String assetId, long pageSize) {
        List<Object> all = custody("transfers", token, assetId);
        return all == null ? fail("custody transfers can't be read") : ok(pages(all.size(), pageSize));
    }

    /** The asset's outputs that the wallets uploaded. */
    @Implementation
    protected static synchronized String getAssetManagedUtxoPage(String token, String assetId, long numberPerPage, long pageNumber) {
        return fromUploads(token, "asset_utxos", assetId, l -> page(l, pageNumber, numberPerPage));
    }

    @Implementation
    protected static synchronized String getAssetManagedUtxoPageNumber(String token, String assetId, long pageSize) {
        return fromUploads(token, "asset_utxos", assetId, l -> pages(l.size(), pageSize));
    }

    @Implementation
    protected static synchronized String getBatchTransfers(String token) {
        String error = tokenError(token);
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoTransfer t : transfers) l.add(transferJson(t));
        return ok(l);
    }

    // ==== uploads to the servers: the node's records, kept by the server for the account ====

    /**
     * Posts this wallet's records of a kind (POST /v1/upload/kind), each with the account's name
     * and the device's id; the server keeps the account's last list, and answers the lists of all
     * accounts as its records of that kind.
     */
    private static String upload(String token, String deviceId, String kind, List<Map<String, Object>> records) {
        String error = tokenError(token);
        if (error != null) return fail(error);
        for (Map<String, Object> r : records) {
            r.put("username", tokens.get(token));
            r.put("device_id", deviceId == null ? "" : deviceId);
        }
        try {
            return server("/v1/upload/" + kind, token, GSON.toJson(records).getBytes(StandardCharsets.UTF_8));
        } catch (Exception x) {
            return fail("upload " + kind + ": " + x.getMessage());
        }
    }

    /** For a valid token, the answer made of the records of a kind that the accounts uploaded, of one asset. */
    private static String fromUploads(String token, String kind, String assetId, java.util.function.Function<List<Object>, Object> answer) {
        String error = tokenError(token);
        if (error != null) return fail(error);
        try {
            return ok(answer.apply(uploaded(token, kind, assetId)));
        } catch (Exception x) {
            return fail(x.getMessage());
        }
    }

    /** The records of a kind that the accounts uploaded (GET /v1/upload/kind), of one asset. */
    private static List<Object> uploaded(String token, String kind, String assetId) throws Exception {
        List<Object> l = new ArrayList<>();
        for (JsonElement r : JsonParser.parseString(server("/v1/upload/" + kind, token, null)).getAsJsonObject().getAsJsonArray("data")) {
            if (r.getAsJsonObject().get("asset_id").getAsString().equals(assetId)) l.add(r);
        }
        return l;
    }

    @Implementation
    protected static synchronized String uploadAssetListInfo(String token, String deviceId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (GoAsset a : assets.values()) l.add(assetJson(a));
        return upload(token, deviceId, "asset_list", l);
    }

    @Implementation
    protected static synchronized String uploadAssetBalanceInfo(String token, String deviceId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (GoAsset a : assets.values()) if (a.amount > 0) l.add(obj("asset_id", a.assetId, "balance", String.valueOf(a.amount)));
        return upload(token, deviceId, "asset_balances", l);
    }

    /** The receives on this wallet's addresses, as the server lists an asset's transfers. */
    @Implementation
    protected static synchronized String uploadAddrReceives(String token, String deviceId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (GoReceive r : receives) {
            l.add(obj("asset_id", r.addr.assetId, "txid", r.outpoint.split(":")[0], "time", r.time, "from_addr", "", "to_addr", r.addr.encoded));
        }
        return upload(token, deviceId, "addr_receives", l);
    }

    /** This wallet's sends, as the server lists an asset's transfers, with their inputs and outputs. */
    @Implementation
    protected static synchronized String uploadAssetTransfer(String token, String deviceId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (GoTransfer t : transfers) {
            List<Object> outs = new ArrayList<>(Collections.singletonList(obj("address", t.toAddress, "amount", String.valueOf(t.amount))));
            List<Object> ins = new ArrayList<>();
            long in = 0;
            for (Map.Entry<String, Long> i : t.inputs.entrySet()) {
                ins.add(obj("address", i.getKey(), "amount", String.valueOf(i.getValue())));
                in += i.getValue();
            }
            if (in > t.amount) outs.add(obj("address", t.txid + ":0", "amount", String.valueOf(in - t.amount)));
            l.add(obj("asset_id", t.assetId, "txid", t.txid, "time", t.time, "from_addr", "", "to_addr", t.toAddress,
                    "detail", obj("txid", t.txid, "transfer_timestamp", t.time, "outputs", outs, "inputs", ins)));
        }
        return upload(token, deviceId, "asset_transfers", l);
    }

    /** The wallet's asset outputs, each with its asset's id and its units (as AssetManagedUtxo has them). */
    @Implementation
    protected static synchronized String uploadAssetManagedUtxos(String token, String deviceId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (GoAsset a : assets.values()) {
            for (Object o : assetOutputs(a.assetId)) {
                Map<String, Object> m = (Map<String, Object>) o;
                m.put("asset_id", a.assetId);
                m.put("asset_genesis_asset_id", a.assetId);
                m.put("amount", a.outputs.get(m.get("outpoint")));
                l.add(m);
            }
        }
        return upload(token, deviceId, "asset_utxos", l);
    }

    @Implementation
    protected static synchronized String uploadAssetLocalMintHistory(String token, String deviceId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (GoAsset a : assets.values()) if (a.local) l.add(issuance(a, 6));
        return upload(token, deviceId, "mint_history", l);
    }

    @Implementation
    protected static synchronized String uploadAssetBalanceHistories(String token) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (GoAsset a : assets.values()) l.add(obj("asset_id", a.assetId, "balance", String.valueOf(a.amount), "time", now()));
        return upload(token, "", "balance_histories", l);
    }

    /**
     * Takes the reserved part of each fair launch that the account issued and whose reserved part
     * waits (GET /v1/fair_launch/query/own_set) to a new address of this wallet (POST
     * /v1/fair_launch/mint_reserved); the txids. The server's node then pays this one, so the
     * class lock is not held while the server answers.
     */
    @Implementation
    protected static String autoMintReserved(String token, String deviceId) {
        synchronized (ShadowApi.class) {
            String error = tokenError(token);
            if (error != null) return fail(error);
        }
        List<Object> txids = new ArrayList<>();
        try {
            JSONArray own = new JSONObject(serverGet("/v1/fair_launch/query/own_set", token)).optJSONArray("data");
            for (int i = 0; own != null && i < own.length(); i++) {
                JSONObject f = own.getJSONObject(i);
                if (!f.optBoolean("reserved_could_mint") || f.optBoolean("is_reserved_sent")) continue;
                String made = newAddr(f.getString("asset_id"), f.getLong("reserve_total"), token, deviceId);
                JSONObject addr = new JSONObject(made);
                if (!addr.optBoolean("success")) return made;
                String sent = server("/v1/fair_launch/mint_reserved", token, GSON.toJson(obj("asset_id", f.getString("asset_id"),
                        "encoded_addr", addr.getJSONObject("data").getString("encoded"))).getBytes(StandardCharsets.UTF_8));
                txids.add(new JSONObject(sent).getJSONObject("data").getString("txid"));
            }
        } catch (Exception x) {
            return fail("mint reserved: " + x.getMessage());
        }
        return ok(txids);
    }

    private static String backupHash() {
        return GoCodec.hex(GoCodec.sha256(GSON.toJson(listBalances())));
    }

    @Implementation
    protected static synchronized String uploadAssetBalanceBackupHash(String token) {
        String hash = backupHash();
        String sent = upload(token, "", "backup_hash", new ArrayList<>(Collections.singletonList(obj("hash", hash))));
        return JsonParser.parseString(sent).getAsJsonObject().get("success").getAsBoolean() ? ok(hash) : sent;
    }

    /** Whether the hash of the wallet's assets differs from the one last uploaded, so a backup is due. */
    @Implementation
    protected static synchronized String checkBackup(String token) {
        String error = tokenError(token);
        if (error != null) return fail(error);
        String hash = "";
        try {
            for (JsonElement r : JsonParser.parseString(serverGet("/v1/upload/backup_hash", token)).getAsJsonObject().getAsJsonArray("data")) {
                if (r.getAsJsonObject().get("username").getAsString().equals(tokens.get(token))) hash = r.getAsJsonObject().get("hash").getAsString();
            }
        } catch (Exception x) {
            return fail("check backup: " + x.getMessage());
        }
        return ok(!assets.isEmpty() && !hash.equals(backupHash()));
    }

    /** Sends a file and its message to the support server (POST /v1/log/upload), which keeps them; where it is kept. */
    private static String uploadFile(String filePath, String message) {
        File f = new File(filePath);
        if (!f.isFile()) return fail("open " + filePath + ": no such file or directory");
        try {
            return server("/v1/log/upload?name=" + java.net.URLEncoder.encode(f.getName(), "UTF-8")
                    + "&message=" + java.net.URLEncoder.encode(message, "UTF-8"), null, Files.readAllBytes(f.toPath()));
        } catch (Exception x) {
            return fail("upload " + filePath + ": " + x.getMessage());
        }
    }

    @Implementation
    protected static String uploadLogFile(String filePath, String account, String message, String auth, String config) {
        return uploadFile(filePath, message);
    }

    @Implementation
    protected static String uploadBigFile(String filePath, String fileName, String message, String func) {
        return uploadFile(filePath, message);
    }

    // ==== lightning: invoices and payments ====

    private static GoInvoice newInvoice(long amountSat, String memo, String assetId, long assetAmount) {
        GoInvoice i = new GoInvoice();
        byte[] pre = GoCodec.random(32);
        i.preimage = GoCodec.hex(pre);
        i.hash = GoCodec.hex(GoCodec.sha256(pre));
        i.amountSat = amountSat;
        i.memo = memo == null ? "" : memo;
        i.created = now();
        i.expiry = 86400;
        i.assetId = assetId;
        i.assetAmount = assetAmount;
        i.addIndex = invoices.size() + 1;
        i.paymentRequest = encodeInvoice(amountSat, i.created, i.expiry, i.hash, identityPubkey(), i.memo);
        invoices.add(i);
        return i;
    }

    /** Invoice states as lnd numbers them: 0 open, 1 settled. */
    private static Map<String, Object> invoiceJson(GoInvoice i) {
        return obj("memo", i.memo, "r_hash", i.hash, "r_preimage", i.settled ? i.preimage : "", "value", i.amountSat,
                "value_msat", i.amountSat * 1000, "settled", i.settled, "creation_date", i.created, "settle_date", i.settledAt,
                "payment_request", i.paymentRequest, "expiry", i.expiry, "add_index", i.addIndex,
                "amt_paid_sat", i.settled ? i.amountSat : 0, "state", i.settled ? 1 : 0, "settle_index", i.settled ? i.addIndex : 0,
                "chan_id", i.chanId, "amount", String.valueOf("00".equals(i.assetId) ? i.amountSat : i.assetAmount),
                "asset_id", i.assetId, "asset_amount", i.assetAmount);
    }

    /** (amount in sats, memo, amp). */
    @Implementation
    protected static synchronized String addInvoice(long value, String memo, boolean amp) {
        String error = notReady();
        if (error != null) return fail(error);
        if (value < 0) return fail("amount must not be negative");
        GoInvoice i = newInvoice(value, memo, "00", 0);
        return ok(obj("r_hash", i.hash, "payment_request", i.paymentRequest, "add_index", i.addIndex,
                "payment_addr", GoCodec.hex(GoCodec.sha256(i.preimage))));
    }

    private static Map<String, Object> payReqJson(GoPayReq p) {
        return obj("destination", p.dest, "payment_hash", p.hash, "amount", String.valueOf(p.amountSat), "num_satoshis", p.amountSat,
                "num_msat", p.amountSat * 1000, "timestamp", p.created, "expiry", p.expiry, "description", p.memo, "cltv_expiry", 80);
    }

    @Implementation
    protected static synchronized String decodePayReq(String payReq) {
        GoPayReq p = decodeInvoice(payReq == null ? null : payReq.trim());
        if (p == null) return fail("invalid payment request: checksum failed or wrong network");
        return ok(payReqJson(p));
    }

    /** The open channel of this asset ("00" for bitcoin) with the most room to send, or null. */
    private static GoChannel sendChannel(String assetId, long sats, long assetAmount, String chanId) {
        GoChannel best = null;
        for (GoChannel c : openChannels()) {
            if (!c.assetId.equals(assetId)) continue;
            if (chanId != null && !chanId.isEmpty() && !"0".equals(chanId) && !String.valueOf(c.chanId).equals(chanId)) continue;
            boolean room = "00".equals(assetId) ? c.localBalance >= sats : c.assetLocal >= assetAmount;
            if (room && (best == null || c.localBalance > best.localBalance)) best = c;
        }
        return best;
    }

    /**
     * Pays an invoice of another node over a channel; null when paid, else why not. The payment
     * is recorded either way.
     */
    private static String pay(String payReq, long amountOverride, String assetId, long assetAmount, String chanId) {
        String error = notReady();
        if (error != null) return error;
        GoPayReq p = decodeInvoice(payReq == null ? null : payReq.trim());
        if (p == null) return "invalid payment request";
        if (p.dest.equals(identityPubkey())) return "no self-payments allowed";
        if (p.created + p.expiry < now()) return "invoice expired";
        long amt = p.amountSat > 0 ? p.amountSat : amountOverride;
        if (amt <= 0 && "00".equals(assetId)) return "amount must be specified when paying a zero amount invoice";
        for (GoPayment x : payments) if (x.hash.equals(p.hash) && x.succeeded) return "invoice is already paid";
        GoPayment pm = new GoPayment();
        pm.hash = p.hash;
        pm.paymentRequest = payReq.trim();
        pm.amountSat = amt;
        pm.createdNs = System.currentTimeMillis() * 1000000L;
        pm.assetId = assetId;
        pm.assetAmount = assetAmount;
        payments.add(pm);
        GoChannel c = sendChannel(assetId, amt, assetAmount, chanId);
        if (c == null) {
            pm.failure = "FAILURE_REASON_INSUFFICIENT_BALANCE";
            return "insufficient local balance: no channel can carry " + ("00".equals(assetId) ? amt + " sat" : assetAmount + " units");
        }
        if ("00".equals(assetId)) {
            c.localBalance -= amt;
            c.remoteBalance += amt;
        } else {
            c.assetLocal -= assetAmount;
            c.assetRemote += assetAmount;
        }
        pm.succeeded = true;
        pm.chanId = c.chanId;
        // The custody account server, paid its invoice, credits the account that it is for.
        backend.BackendServer.payInvoice(payReq.trim(), amt);
        return null;
    }

    /** Pays an invoice that carries its amount; answers the payment hash, or lnd's error. */
    @Implementation
    protected static synchronized String sendPaymentSync(String payReq) {
        String error = pay(payReq, 0, "00", 0, null);
        return error != null ? error : decodeInvoice(payReq.trim()).hash;
    }

    @Implementation
    protected static synchronized String sendPaymentSync0amt(String payReq, long amt) {
        String error = pay(payReq, amt, "00", 0, null);
        return error != null ? error : decodeInvoice(payReq.trim()).hash;
    }

    /** (invoice, fee limit, amount in msat, outgoing channel id, allow self-payment). */
    @Implementation
    protected static synchronized String sendPaymentV2(String payReq, long feeLimitSat, long amtMsat, String outgoingChanId, boolean allowSelf) {
        String error = pay(payReq, amtMsat / 1000, "00", 0, outgoingChanId);
        return error != null ? fail(error) : ok(paymentJson(payments.get(payments.size() - 1)));
    }

    /** Payment status as lnd numbers it: 2 succeeded, 3 failed (5: insufficient balance). */
    private static Map<String, Object> paymentJson(GoPayment p) {
        return obj("payment_hash", p.hash, "value_sat", p.amountSat,
                "amount", String.valueOf("00".equals(p.assetId) ? p.amountSat : p.assetAmount), "fee_sat", p.fee,
                "payment_request", p.paymentRequest, "status", p.succeeded ? 2 : 3,
                "failure_reason", p.succeeded ? 0 : 5, "failure", p.failure, "creation_time_ns", p.createdNs,
                "creation_date", p.createdNs / 1000000000L, "asset_id", p.assetId, "asset_amount", p.assetAmount);
    }

    @Implementation
    protected static synchronized String trackPaymentV2(String paymentHash) {
        for (int i = payments.size() - 1; i >= 0; i--) {
            if (payments.get(i).hash.equals(paymentHash)) return ok(paymentJson(payments.get(i)));
        }
        return fail("payment isn't initiated: " + paymentHash);
    }

    @Implementation
    protected static synchronized String listInvoices() {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoInvoice i : invoices) l.add(invoiceJson(i));
        return ok(obj("invoices", l));
    }

    /** (pending only, reversed): bitcoin and asset invoices, newest first when reversed. */
    @Implementation
    protected static synchronized String getAssetAndBtcChannelListInvoices(boolean pendingOnly, boolean reversed) {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoInvoice i : invoices) if (!pendingOnly || !i.settled) l.add(invoiceJson(i));
        if (reversed) Collections.reverse(l);
        return ok(l);
    }

    private static boolean onChannel(long chanId, String assetId) {
        if (chanId == 0) return true;
        GoChannel c = channelById(String.valueOf(chanId));
        return c != null && c.assetId.equals(assetId);
    }

    /** (reversed, channel id, how many, from): settled bitcoin invoices. */
    @Implementation
    protected static synchronized String getBtcChannelListInvoicesSettled(boolean reversed, long chanId, long last, long first) {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        if (onChannel(chanId, "00")) for (GoInvoice i : invoices) if (i.settled && "00".equals(i.assetId)) l.add(invoiceJson(i));
        if (!reversed) Collections.reverse(l);
        return ok(l);
    }

    /** (pending only, -, asset id, channel id, from, how many): settled asset invoices. */
    @Implementation
    protected static synchronized String getAssetChannelListInvoicesSettled(boolean pendingOnly, boolean b, String assetId, String chanId, long first, long last) {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoInvoice i : invoices) if (i.settled && i.assetId.equals(assetId)) l.add(invoiceJson(i));
        return ok(l);
    }

    /** (reversed, channel id, offset, how many): bitcoin payments. */
    @Implementation
    protected static synchronized String getBtcListPayments(boolean reversed, long chanId, long offset, long max) {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoPayment p : payments) if ("00".equals(p.assetId) && (chanId == 0 || p.chanId == chanId)) l.add(paymentJson(p));
        return ok(l);
    }

    /** (include incomplete, -, asset id, channel id, offset, how many): asset payments. */
    @Implementation
    protected static synchronized String getAssetChannelListPayments(boolean includeIncomplete, boolean b, String assetId, long chanId, long offset, long max) {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoPayment p : payments) {
            if (!p.assetId.equals(assetId) || (chanId != 0 && p.chanId != chanId) || (!includeIncomplete && !p.succeeded)) continue;
            l.add(paymentJson(p));
        }
        return ok(l);
    }

    // ==== lightning: peers and channels ====

    static List<GoChannel> openChannels() {
        List<GoChannel> l = new ArrayList<>();
        for (GoChannel c : channels) if (c.open) l.add(c);
        return l;
    }

    private static boolean validPubkey(String k) {
        return GoCodec.isHex(k, 33) && (k.startsWith("02") || k.startsWith("03"));
    }

    @Implementation
    protected static synchronized String connectPeer(String pubkey, String host) {
        String error = notReady();
        if (error != null) return fail(error);
        if (!validPubkey(pubkey)) return fail("invalid pubkey: " + pubkey);
        if (pubkey.equals(identityPubkey())) return fail("cannot make connection to self");
        if (host == null || host.isEmpty()) return fail("address is empty");
        if (peers.containsKey(pubkey)) return fail("already connected to peer: " + pubkey + "@" + peers.get(pubkey));
        peers.put(pubkey, host);
        return ok("");
    }

    @Implementation
    protected static synchronized String getListPeers() {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, String> p : peers.entrySet()) l.add(obj("pub_key", p.getKey(), "address", p.getValue(), "inbound", false));
        return ok(obj("peers", l));
    }

    private static GoChannel openChannel(String pubkey, long localSat, long pushSat, long feeRate, String assetId, long assetAmount) {
        GoChainTx tx = spend(Collections.singletonList(GoCodec.segwitAddress(btcHrp(), 0, GoCodec.random(32))),
                Collections.singletonList(localSat), 0, fee(feeRate, 154), "openchannel");
        if (tx == null) return null;
        GoChannel c = newChannel(tx, pubkey, assetId, localSat - pushSat, pushSat);
        c.assetLocal = assetAmount;
        return c;
    }

    private static String openChecks(String pubkey, long localSat, long pushSat) {
        String error = notReady();
        if (error != null) return error;
        if (!validPubkey(pubkey)) return "invalid pubkey: " + pubkey;
        if (!peers.containsKey(pubkey)) return "peer " + pubkey + " is not online";
        if (localSat < 20000) return "chan size of " + localSat + " sat is below min chan size of 20000 sat";
        if (pushSat < 0 || pushSat >= localSat) return "amount pushed to remote peer for initial state must be below the local funding amount";
        return null;
    }

    @Implementation
    protected static synchronized String openChannelSync(String pubkey, long amtSat) {
        String error = openChecks(pubkey, amtSat, 0);
        if (error != null) return fail(error);
        GoChannel c = openChannel(pubkey, amtSat, 0, 1, "00", 0);
        if (c == null) return fail("not enough witness outputs to create funding transaction");
        return ok(obj("funding_txid_str", c.channelPoint.split(":")[0], "output_index", 0));
    }

    /** (peer key, peer host, local amount, fee rate, amount pushed to the peer, close address). */
    @Implementation
    protected static synchronized String openBtcChannel(String pubkey, String host, long localSat, long feeRate, long pushSat, String closeAddress) {
        if (notReady() == null && validPubkey(pubkey) && host != null && !host.isEmpty()) peers.putIfAbsent(pubkey, host);
        String error = openChecks(pubkey, localSat, pushSat);
        if (error != null) return fail(error);
        GoChannel c = openChannel(pubkey, localSat, pushSat, feeRate, "00", 0);
        if (c == null) return fail("not enough witness outputs to create funding transaction");
        return ok(obj("txid", c.channelPoint.split(":")[0], "output_index", 0, "channel_point", c.channelPoint));
    }

    /** (asset id, peer key, peer host, asset amount, fee rate, asset amount pushed, -). */
    @Implementation
    protected static synchronized String openAssetChannel(String assetId, String pubkey, String host, long assetAmount, long feeRate, long pushAmount, long range) {
        if (notReady() == null && validPubkey(pubkey) && host != null && !host.isEmpty()) peers.putIfAbsent(pubkey, host);
        String error = openChecks(pubkey, 100000, 0);
        if (error == null && !tapdRunning) error = "tapd is not running";
        if (error != null) return fail(error);
        GoAsset a = assets.get(assetId);
        if (a == null || a.amount < assetAmount || assetAmount <= 0) {
            return fail("unable to fund asset channel: not enough " + assetId + " to fund " + assetAmount + " units");
        }
        if (pushAmount < 0 || pushAmount > assetAmount) return fail("push amount must be between 0 and the asset amount");
        GoChannel c = openChannel(pubkey, 100000, 0, Math.max(1, feeRate / 250), assetId, assetAmount - pushAmount);
        if (c == null) return fail("not enough witness outputs to create funding transaction");
        c.assetRemote = pushAmount;
        spendOutputs(a, assetAmount, c.channelPoint.split(":")[0] + ":1");
        return ok(obj("txid", c.channelPoint.split(":")[0], "output_index", 0, "channel_point", c.channelPoint));
    }

    private static String close(String point, boolean force) {
        String error = notReady();
        if (error != null) return fail(error);
        GoChannel c = channelByPoint(point);
        if (c == null) c = channelById(point);
        if (c == null || !c.open) return fail("unable to find channel " + point);
        long fee = force ? 330 : 200;
        GoChainTx tx = newTx(force ? "forceclose" : "closechannel");
        long back = Math.max(0, c.localBalance - fee);
        if (back > 0) {
            String to = newAddress("TAPROOT_PUBKEY", true).address;
            tx.toAddresses.add(to);
            tx.toAmounts.add(back);
            tx.amount = back;
            addUtxo(tx, 0, to, back);
        }
        txs.add(tx);
        if (!"00".equals(c.assetId)) {
            GoAsset a = assets.get(c.assetId);
            if (a != null && c.assetLocal > 0) hold(a, tx.txid + ":0", c.assetLocal);
        }
        c.open = false;
        c.closingTxid = tx.txid;
        return ok(tx.txid);
    }

    @Implementation
    protected static synchronized String closeChannel(String channelPoint) {
        return close(channelPoint, false);
    }

    @Implementation
    protected static synchronized String forceCloseChannel(String channelPoint) {
        return close(channelPoint, true);
    }

    private static Map<String, Object> channelJson(GoChannel c) {
        Map<String, Object> custom = "00".equals(c.assetId) ? null : obj("local_balance", c.assetLocal, "remote_balance", c.assetRemote,
                "assets", Collections.singletonList(obj("asset_id", c.assetId, "local_balance", c.assetLocal, "remote_balance", c.assetRemote,
                        "capacity", c.assetLocal + c.assetRemote)));
        Map<String, Object> m = obj("active", c.open, "remote_pubkey", c.remotePubkey, "channel_point", c.channelPoint,
                "chan_id", String.valueOf(c.chanId), "channel_id", c.chanId, "capacity", c.capacity, "local_balance", String.valueOf(c.localBalance),
                "remote_balance", String.valueOf(c.remoteBalance), "asset_id", c.assetId, "private", false, "initiator", true);
        if (custom != null) m.put("custom_channel_data", custom);
        return m;
    }

    @Implementation
    protected static synchronized String listChannels() {
        String error = notReady();
        if (error != null) return fail(error);
        List<Object> l = new ArrayList<>();
        for (GoChannel c : openChannels()) l.add(channelJson(c));
        return ok(obj("channels", l));
    }

    @Implementation
    protected static synchronized String pendingChannels() {
        String error = notReady();
        if (error != null) return fail(error);
        return ok(obj("total_limbo_balance", 0, "pending_open_channels", new ArrayList<>(),
                "pending_force_closing_channels", new ArrayList<>(), "waiting_close_channels", new ArrayList<>()));
    }

    /** Channels grouped by asset ("00" for bitcoin). */
    @Implementation
    protected static synchronized String getChannelListInfo() {
        String error = notReady();
        if (error != null) return fail(error);
        Map<String, Map<String, Object>> groups = new java.util.LinkedHashMap<>();
        for (GoChannel c : openChannels()) {
            Map<String, Object> g = groups.get(c.assetId);
            if (g == null) {
                g = obj("asset_id", c.assetId, "channels", new ArrayList<>());
                groups.put(c.assetId, g);
            }
            ((List<Object>) g.get("channels")).add(channelJson(c));
        }
        return ok(obj("group", new ArrayList<>(groups.values())));
    }

    /** Channels whose peer is offline; every peer here stays online. */
    @Implementation
    protected static synchronized String getOfflineListChannel() {
        String error = notReady();
        return error != null ? fail(error) : ok(new ArrayList<>());
    }

    /** A bitcoin channel by its channel point. */
    @Implementation
    protected static synchronized String getChannelInfo(String channelPoint) {
        String error = notReady();
        if (error != null) return fail(error);
        GoChannel c = channelByPoint(channelPoint);
        if (c == null) c = channelById(channelPoint);
        if (c == null) return fail("channel not found: " + channelPoint);
        return ok(channelJson(c));
    }

    /** An asset channel by its channel point, with its asset balances. */
    @Implementation
    protected static synchronized String getChannelByChanPoint(String channelPoint) {
        String error = notReady();
        if (error != null) return fail(error);
        GoChannel c = channelByPoint(channelPoint);
        if (c == null) c = channelById(channelPoint);
        if (c == null) return fail("channel not found: " + channelPoint);
        Map<String, Object> one = channelJson(c);
        GoAsset a = knownAsset(c.assetId);
        List<Object> funding = new ArrayList<>();
        if (a != null) {
            funding.add(obj("version", "ASSET_VERSION_V0", "amount", String.valueOf(c.assetLocal + c.assetRemote), "script_key", a.scriptKey,
                    "decimal_display", String.valueOf(a.decimalDisplay), "asset_genesis", obj("genesis_point", a.genesisPoint,
                            "name", a.name, "meta_hash", a.metaHash, "asset_id", a.assetId)));
        }
        one.put("custom_channel_data", obj("capacity", String.valueOf(c.assetLocal + c.assetRemote),
                "local_balance", String.valueOf(c.assetLocal), "remote_balance", String.valueOf(c.assetRemote),
                "funding_assets", funding,
                "local_assets", Collections.singletonList(obj("asset_id", c.assetId, "amount", String.valueOf(c.assetLocal))),
                "remote_assets", Collections.singletonList(obj("asset_id", c.assetId, "amount", String.valueOf(c.assetRemote)))));
        return ok(obj("channel_id", c.chanId, "channel_point", c.channelPoint, "channel_type_one", one));
    }

    @Implementation
    protected static synchronized String getChanInfo(String chanId) {
        String error = notReady();
        if (error != null) return fail(error);
        GoChannel c = channelById(chanId);
        if (c == null) return fail("edge not found");
        return ok(obj("channel_id", String.valueOf(c.chanId), "chan_point", c.channelPoint, "capacity", c.capacity,
                "node1_pub", identityPubkey(), "node2_pub", c.remotePubkey));
    }

    @Implementation
    protected static synchronized String getChannelState(String id) {
        GoChannel c = channelById(id);
        if (c == null) {
            for (GoChannel x : channels) if (x.channelPoint.startsWith(id == null ? "-" : id)) c = x;
        }
        if (c == null) return fail("channel not found");
        return ok(c.open ? "ACTIVE" : "CLOSED");
    }

    @Implementation
    protected static synchronized String getAllChannelsBalanceByAssetId(String assetId) {
        String error = notReady();
        if (error != null) return fail(error);
        long al = 0, ar = 0, sl = 0, sr = 0;
        for (GoChannel c : openChannels()) {
            if (!c.assetId.equals(assetId)) continue;
            al += c.assetLocal;
            ar += c.assetRemote;
            sl += c.localBalance;
            sr += c.remoteBalance;
        }
        if ("00".equals(assetId)) {
            al = sl;
            ar = sr;
        }
        return ok(obj("all_asset_balance", String.valueOf(al), "remote_all_asset_balance", String.valueOf(ar),
                "all_sats_balance", String.valueOf(sl), "remote_all_sats_balance", String.valueOf(sr)));
    }

    @Implementation
    protected static synchronized String sumAllBtcChannelBalances() {
        String error = notReady();
        if (error != null) return fail(error);
        long l = 0, r = 0, bl = 0, br = 0;
        for (GoChannel c : openChannels()) {
            l += c.localBalance;
            r += c.remoteBalance;
            if ("00".equals(c.assetId)) {
                bl += c.localBalance;
                br += c.remoteBalance;
            }
        }
        return ok(obj("total_combined_sats", l, "remote_total_combined_sats", r, "btc_channel_sats", bl, "remote_btc_channel_sats", br));
    }

    @Implementation
    protected static synchronized String channelBalance() {
        String error = notReady();
        if (error != null) return fail(error);
        long l = 0, r = 0;
        for (GoChannel c : openChannels()) {
            l += c.localBalance;
            r += c.remoteBalance;
        }
        return ok(obj("balance", l, "local_balance", obj("sat", l), "remote_balance", obj("sat", r)));
    }

    /** (amount in sats, peer key, channel id): a spontaneous payment to the channel's peer. */
    @Implementation
    protected static synchronized String keySendToBtcChannel(String amount, String pubkey, String chanId) {
        String error = notReady();
        if (error != null) return fail(error);
        long amt;
        try {
            amt = Long.parseLong(amount.trim());
        } catch (Exception ex) {
            return fail("invalid amount: " + amount);
        }
        GoChannel c = channelById(chanId);
        if (c == null || !c.open || !c.remotePubkey.equals(pubkey)) return fail("unable to find channel " + chanId + " with " + pubkey);
        if (amt <= 0 || amt > c.localBalance) return fail("insufficient local balance: have " + c.localBalance + " sat");
        c.localBalance -= amt;
        c.remoteBalance += amt;
        GoPayment p = new GoPayment();
        p.hash = GoCodec.hex(GoCodec.sha256(GoCodec.random(32)));
        p.paymentRequest = "";
        p.amountSat = amt;
        p.succeeded = true;
        p.createdNs = System.currentTimeMillis() * 1000000L;
        p.chanId = c.chanId;
        payments.add(p);
        return ok(paymentJson(p));
    }

    /** (asset id, asset amount, peer key, channel id). */
    @Implementation
    protected static synchronized String keySendToAssetChannel(String assetId, String amount, String pubkey, String chanId) {
        String error = notReady();
        if (error != null) return fail(error);
        long amt;
        try {
            amt = Long.parseLong(amount.trim());
        } catch (Exception ex) {
            return fail("invalid amount: " + amount);
        }
        GoChannel c = channelById(chanId);
        if (c == null || !c.open || !c.assetId.equals(assetId) || !c.remotePubkey.equals(pubkey)) {
            return fail("unable to find asset channel " + chanId + " for " + assetId);
        }
        if (amt <= 0 || amt > c.assetLocal) return fail("insufficient local asset balance: have " + c.assetLocal);
        c.assetLocal -= amt;
        c.assetRemote += amt;
        GoPayment p = new GoPayment();
        p.hash = GoCodec.hex(GoCodec.sha256(GoCodec.random(32)));
        p.paymentRequest = "";
        p.succeeded = true;
        p.createdNs = System.currentTimeMillis() * 1000000L;
        p.assetId = assetId;
        p.assetAmount = amt;
        p.chanId = c.chanId;
        payments.add(p);
        return ok(paymentJson(p));
    }

    /** (asset id, asset amount, peer key, memo): an invoice paid in an asset over a channel. */
    @Implementation
    protected static synchronized String assetChannelAddInvoice(String assetId, long assetAmount, String peerPubkey, String memo) {
        String error = notReady();
        if (error != null) return fail(error);
        if (assetAmount <= 0) return fail("asset amount must be positive");
        GoChannel c = null;
        for (GoChannel x : openChannels()) {
            if (x.assetId.equals(assetId) && (peerPubkey == null || peerPubkey.isEmpty() || x.remotePubkey.equals(peerPubkey))) c = x;
        }
        if (c == null) return fail("no asset channel found for asset " + assetId);
        if (c.assetRemote < assetAmount) return fail("not enough inbound asset liquidity: remote has " + c.assetRemote);
        GoInvoice i = newInvoice(assetAmount, memo, assetId, assetAmount);
        return ok(obj("accepted_buy_quote", obj("peer", c.remotePubkey, "asset_amount", assetAmount),
                "invoice_result", obj("r_hash", i.hash, "payment_request", i.paymentRequest, "add_index", i.addIndex)));
    }

    /** (asset id, invoice): the invoice with its amount in units of the asset. */
    @Implementation
    protected static synchronized String assetChannelDecodeAssetPayReq(String assetId, String payReq) {
        GoPayReq p = decodeInvoice(payReq == null ? null : payReq.trim());
        if (p == null) return fail("invalid payment request");
        GoAsset a = knownAsset(assetId);
        if (a == null) return fail("asset " + assetId + " not found");
        Map<String, Object> m = payReqJson(p);
        m.put("asset_amount", String.valueOf(p.amountSat));
        m.put("asset_name", a.name);
        m.put("num_satoshis", String.valueOf(p.amountSat));
        m.put("decimal_display", a.decimalDisplay);
        return ok(m);
    }

    /** (asset id, peer key, invoice, timeout, outgoing channel id, fee limit, allow overpay). */
    @Implementation
    protected static synchronized String assetChannelSendPayment(String assetId, String peerPubkey, String payReq, long timeout, String chanId, long feeLimit, boolean allowOverpay) {
        GoPayReq p = decodeInvoice(payReq == null ? null : payReq.trim());
        if (p == null) return fail("invalid payment request");
        String error = pay(payReq, 0, assetId, p.amountSat, chanId);
        return error != null ? fail(error) : ok(paymentJson(payments.get(payments.size() - 1)));
    }

    // ==== lnurl ====

    /** The real ones serve the LNURL router and its tunnel to other machines; none is served here. */
    @Implementation
    protected static void lnurlRunRouter() {
    }

    @Implementation
    protected static void lnurlRunRouterWithoutGo() {
    }

    @Implementation
    protected static void lnurlRunFrpc() {
    }

    @Implementation
    protected static synchronized String lnurlRunFrpcConf(String name, String port) {
        return name == null || name.isEmpty() ? fail("name is empty") : ok(name + ":" + port);
    }

    @Implementation
    protected static String lnurlGetAvailPort() {
        try (java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return String.valueOf(s.getLocalPort());
        } catch (Exception e) {
            return "";
        }
    }

    @Implementation
    protected static String lnurlGetNewUUID() {
        return UUID.randomUUID().toString();
    }

    /** The URL inside an LNURL, or null when the text is none. */
    private static String lnurlTarget(String lnurl) {
        GoCodec.Bech32 b = GoCodec.bech32Decode(lnurl == null ? null : lnurl.trim());
        if (b == null || !"lnurl".equals(b.hrp)) return null;
        byte[] url = GoCodec.convertBits(b.data, 5, 8, false);
        return url == null ? null : new String(url, StandardCharsets.UTF_8);
    }

    /** A GET of an LNURL service; its JSON answer, or the service's refusal as the exception. */
    private static JSONObject lnurlGet(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        JSONObject answer = new JSONObject(body.isEmpty() ? "{}" : body);
        if (code >= 400 || "ERROR".equals(answer.optString("status"))) throw new Exception(answer.optString("reason", "status " + code));
        return answer;
    }

    /** The pay request (LUD-06) that the LNURL's service answers: its callback and bounds (msat). */
    @Implementation
    protected static String lnurlRequest(String lnurl, String method, String side, String addr) {
        String target = lnurlTarget(lnurl);
        if (target == null) return fail("invalid lnurl");
        try {
            JSONObject pay = lnurlGet(target);
            return ok(obj("callback", pay.getString("callback"), "tag", pay.optString("tag"), "minSendable", pay.getLong("minSendable"),
                    "maxSendable", pay.getLong("maxSendable")));
        } catch (Exception e) {
            return fail("lnurl: " + e.getMessage());
        }
    }

    /**
     * (lnurl, kind, asset id, amount, payer key, -): the invoice of the LNURL's service for an
     * amount within its pay request's bounds, of bitcoin (even kinds, in sats) or of the asset (odd
     * kinds, in units). Kinds 4 and 5 pay from a custody account (pay type 6), the others from the
     * wallet's own channels (pay type 3). Not synchronized: the service may ask this node for the
     * invoice.
     */
    @Implementation
    protected static String lnurlRequestInvoice(String lnurl, long kind, String assetId, long amount, String payer, String type) {
        String request = lnurlRequest(lnurl, "", "", "");
        try {
            JSONObject pay = new JSONObject(request);
            if (!pay.optBoolean("success")) return request;
            JSONObject d = pay.getJSONObject("data");
            long min = d.getLong("minSendable") / 1000, max = d.getLong("maxSendable") / 1000;
            if (amount < min || amount > max) return fail("amount " + amount + " sat is outside the bounds of the LNURL: " + min + " to " + max + " sat");
            return ok(lnurlGet(d.getString("callback") + "?amount=" + amount * 1000 + "&pay_type=" + (kind >= 4 ? 6 : 3)
                    + "&asset_id=" + (kind % 2 == 0 ? "00" : assetId)).getString("pr"));
        } catch (Exception e) {
            return fail("lnurl: " + e.getMessage());
        }
    }

    // ==== orders and swaps with other wallets ====

    @Implementation
    protected static synchronized String createSellOrderSign(String assetId, long assetAmount, long price, String anchorPoint, String internalKey) {
        if (notReady() != null) return failErrno(notReady());
        GoAsset a = assets.get(assetId);
        if (a == null || a.amount < assetAmount || assetAmount <= 0) return failErrno("not enough " + assetId + " to sell " + assetAmount);
        String order = GSON.toJson(obj("asset_id", assetId, "asset_amount", assetAmount, "price", price, "anchor_point", anchorPoint,
                "internal_key", internalKey, "seller", identityPubkey()));
        String sig = GoCodec.hex(GoCodec.schnorrSign(nodeKey, GoCodec.sha256(order)));
        return okErrno(Base64.getEncoder().encodeToString((order + "." + sig).getBytes(StandardCharsets.UTF_8)));
    }

    @Implementation
    protected static synchronized String buySOrderSign(String signedSellOrder, long feeRate) {
        if (notReady() != null) return failErrno(notReady());
        String order;
        try {
            order = new String(Base64.getDecoder().decode(signedSellOrder.trim()), StandardCharsets.UTF_8);
            new JSONObject(order.substring(0, order.lastIndexOf('.')));
        } catch (Exception e) {
            return failErrno("invalid sell order");
        }
        String sig = GoCodec.hex(GoCodec.schnorrSign(nodeKey, GoCodec.sha256(order + "/" + feeRate)));
        return okErrno(Base64.getEncoder().encodeToString((order + "." + sig).getBytes(StandardCharsets.UTF_8)));
    }

    @Implementation
    protected static synchronized String publishSOrderTx(String signedOrder) {
        if (notReady() != null) return failErrno(notReady());
        if (signedOrder == null || signedOrder.isEmpty()) return failErrno("order is empty");
        GoChainTx tx = newTx("sorder");
        txs.add(tx);
        return okErrno(tx.txid);
    }

    /**
     * Inserts the proof of an output bought in a swap (as the server gives it: its asset, units,
     * script key and outpoint) and registers the transfer, once: the output is held here.
     */
    @Implementation
    protected static synchronized String insertProofAndRegisterTransfer(String assetId, String signedOrder, String proof) {
        JSONObject p;
        try {
            p = new JSONObject(new String(Base64.getDecoder().decode(proof.trim()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return fail("invalid proof: " + e.getMessage());
        }
        if (!assetId.equals(p.optString("asset_id"))) return fail("the proof is not of asset " + assetId);
        // The proof brings the asset's issuance from the universe.
        if (sync(assetId) == 0 && knownAsset(assetId) == null) return fail("asset not found");
        String outpoint = p.optString("outpoint");
        if (proof(assetId, outpoint) != null) return fail("transfer of " + outpoint + " is already registered");
        GoAsset a = holding(knownAsset(assetId));
        hold(a, outpoint, p.optLong("amount"));
        a.anchorOutpoint = outpoint;
        a.anchorAddress = anchorAddress();
        keepProof(assetId, p.optString("script_key"), outpoint, p.optLong("amount"));
        return ok(obj("asset_id", assetId, "outpoint", outpoint, "amount", p.optLong("amount")));
    }

    /** A swap over a channel settles in the call that makes it, so none waits. */
    @Implementation
    protected static synchronized String listPendingSwaps() {
        return ok(new ArrayList<>());
    }

    /**
     * A swap with the peer of the wallet's asset channel, the server's node: the library asks the
     * server, which prices it by its pool of the asset and moves the channel's balances under this
     * class's lock (so the call does not hold it while it waits). "00" names sats.
     */
    private static String swap(String path, String fromAsset, String amountIn, String toAsset, String amountOut, String slippage, String token) {
        synchronized (ShadowApi.class) {
            String error = notReady();
            if (error == null) error = tokenError(token);
            if (error != null) return fail(error);
        }
        String body = GSON.toJson(obj("token_in", "00".equals(fromAsset) ? "sat" : fromAsset, "token_out", "00".equals(toAsset) ? "sat" : toAsset,
                "amount_in", amountIn, "amount_out", amountOut, "slippage", slippage));
        try {
            Map<?, ?> answer = GSON.fromJson(server(path, token, body.getBytes(StandardCharsets.UTF_8)), Map.class);
            return ((Number) answer.get("errno")).intValue() == 0 ? ok(answer.get("data")) : fail(String.valueOf(answer.get("errmsg")));
        } catch (Exception x) {
            return fail("swap: " + x.getMessage());
        }
    }

    /** (asset sent, its amount, asset received, the amount quoted for it, slippage, token). */
    @Implementation
    protected static String swapExactSendInChannel(String fromAsset, String amount, String toAsset, String minOut, String slippage, String token) {
        return swap("/pool/channel/swap_exact_token_for_token_no_path", fromAsset, amount, toAsset, minOut, slippage, token);
    }

    /** (asset sent, the amount quoted for it, asset received, its amount, slippage, token). */
    @Implementation
    protected static String swapExactReceiveInChannel(String fromAsset, String maxIn, String toAsset, String amount, String slippage, String token) {
        return swap("/pool/channel/swap_token_for_exact_token_no_path", fromAsset, maxIn, toAsset, amount, slippage, token);
    }

    // ==== memo and meta ====

    @Implementation
    protected static Meta newMeta(String description) {
        Meta m = new Meta(null);
        m.setDescription(description);
        return m;
    }

    @Implementation
    protected static String memoToString(Memo memo) {
        return memo == null ? "" : memo.toJsonStr();
    }

    @Implementation
    protected static Memo stringToMemo(String memoString) throws Exception {
        JSONObject o;
        try {
            o = new JSONObject(memoString);
        } catch (Exception e) {
            throw new Exception("invalid character in memo: not a memo JSON");
        }
        Memo m = new Memo();
        m.setAcronym(o.optString("acronym"));
        m.setDescription(o.optString("description"));
        m.setName(o.optString("name"));
        m.setAssetId(o.optString("asset_id"));
        m.setAmount(o.optString("amount"));
        return m;
    }
}
