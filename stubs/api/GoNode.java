// Stand-in for the node that the wallet's Go library runs (lnd, tapd and litd in one process) and
// for the remote servers it calls. It keeps in memory what the calls make (the wallet and its
// password, seed, keys, addresses and coins, minted and received assets, asset addresses and
// transfers, invoices, payments, channels, peers, login tokens), so that what one call makes the
// next calls return. New transactions wait unconfirmed (height 0) until a test mines a block
// (mineBlock); only confirmed coins are spent, as lnd spends by default. ShadowApi answers
// the api.Api calls from this state; the static methods marked "test hook" stand for what other
// machines do (pay this wallet, pay its invoices). All of it is guarded by the ShadowApi class lock.
package api;

import com.google.gson.Gson;

import org.robolectric.annotation.internal.DoNotInstrument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DoNotInstrument
public final class GoNode {
    private GoNode() {}

    static final Gson GSON = new Gson();

    // ---- the node ----

    static String dataPath;
    static String baseDir;
    /** "mainnet", "testnet" or "regtest", from Api.setPath. */
    static String network = "mainnet";
    static boolean lndRunning;
    static boolean tapdRunning;
    static long blockHeight = 840000;
    /** lnd's RPC port, which the app's service looks for (netstat) to tell that the node runs. */
    static final int RPC_PORT = 10009;
    static ServerSocket rpcListener;

    /**
     * Listens on the loopback RPC port while lnd runs, as lnd does. When another process holds the
     * port (another test run), that listener is what netstat shows, so the failure is ignored.
     */
    static void listen() {
        if (rpcListener != null) return;
        try {
            ServerSocket socket = new ServerSocket();
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), RPC_PORT));
            rpcListener = socket;
        } catch (IOException e) {
            rpcListener = null;
        }
    }

    static void stopListening() {
        if (rpcListener == null) return;
        try {
            rpcListener.close();
        } catch (IOException ignored) {
        }
        rpcListener = null;
    }

    // ---- the wallet ----

    static boolean walletExists;
    static boolean unlocked;
    static String password;
    static String seed;
    static BigInteger nodeKey;
    static int nextAddressIndex;

    // ---- the app's account keys (generateKeys) and the remote account server ----

    static BigInteger accountKey;
    static String currentToken = "";
    static final Map<String, String> tokens = new LinkedHashMap<>();
    static final Map<String, String> nonces = new LinkedHashMap<>();

    // ---- chain, assets, lightning ----

    static final List<GoAddr> addresses = new ArrayList<>();
    static final List<GoUtxo> utxos = new ArrayList<>();
    static final List<GoChainTx> txs = new ArrayList<>();
    static final Map<String, GoAsset> assets = new LinkedHashMap<>();
    /** Assets known to the universe servers, by asset id: minted here or published by a test. */
    static final Map<String, GoAsset> universe = new LinkedHashMap<>();
    /** Ids of the universe assets this node has synced (pulled their issuance from the universe). */
    static final List<String> synced = new ArrayList<>();
    static final List<GoAsset> pendingBatch = new ArrayList<>();
    static final List<GoTapAddr> tapAddrs = new ArrayList<>();
    static final List<GoTransfer> transfers = new ArrayList<>();
    static final List<GoReceive> receives = new ArrayList<>();
    static final List<GoProof> proofs = new ArrayList<>();
    static final List<GoInvoice> invoices = new ArrayList<>();
    static final List<GoPayment> payments = new ArrayList<>();
    static final List<GoChannel> channels = new ArrayList<>();
    static final Map<String, String> peers = new LinkedHashMap<>();
    static final List<String> federationServers = new ArrayList<>();
    /** Whether the universe takes in and gives out proofs in federation syncs. */
    static boolean federationSyncAllowed;
    static final Map<String, Long> burned = new LinkedHashMap<>();

    /** An on-chain address of this wallet. */
    static final class GoAddr {
        String address;
        String type;
        String path;
        boolean internal;
    }

    static final class GoUtxo {
        String txid;
        int vout;
        String address;
        long amount;
        long time;
        long height;

        String outpoint() {
            return txid + ":" + vout;
        }
    }

    /** A transaction of this wallet; amount is what it added to (or took from) the wallet. */
    static final class GoChainTx {
        String txid;
        long amount;
        long fee;
        long time;
        long height;
        List<String> toAddresses = new ArrayList<>();
        List<Long> toAmounts = new ArrayList<>();
        /** Its size in virtual bytes, which its fee rate is reckoned on. */
        long vbytes = 141;
        /** The wallet's own change output of a spend (output index toAddresses.size()), if any. */
        String changeAddress = "";
        long change;
        String label = "";
        /** The time of the block that confirmed it; 0 while it waits. */
        long blockTime;
    }

    static final class GoAsset {
        String assetId;
        String name;
        boolean collectible;
        long amount;
        long genesisAmount;
        long decimalDisplay;
        String meta = "";
        String metaHash = "";
        String groupKey = "";
        String groupName = "";
        String genesisPoint;
        String anchorOutpoint;
        String anchorAddress = "";
        String scriptKey;
        String internalKey;
        String batchTxid;
        long createdAt;
        boolean local;
        /** Its outputs held here, oldest first: outpoint and units. */
        final Map<String, Long> outputs = new LinkedHashMap<>();
    }

    /** A taproot asset address this wallet made to be paid on. */
    static final class GoTapAddr {
        String encoded;
        String assetId;
        String groupKey = "";
        long amount;
        boolean collectible;
        String scriptKey;
        String internalKey;
        long createdAt;
    }

    static final class GoTransfer {
        String txid;
        String assetId;
        long amount;
        long fee;
        long time;
        long height;
        String toAddress;
        String toScriptKey;
        String inputScriptKey;
        /** The outputs that it spent: outpoint and units. */
        Map<String, Long> inputs = new LinkedHashMap<>();
        boolean toLocal;
    }

    static final class GoReceive {
        GoTapAddr addr;
        String outpoint;
        long time;
    }

    /** The proof that tapd keeps of an asset output minted or received here. */
    static final class GoProof {
        String assetId;
        String scriptKey;
        String outpoint;
        long amount;
    }

    static final class GoInvoice {
        String paymentRequest;
        String hash;
        String preimage;
        long amountSat;
        String memo;
        long created;
        long expiry;
        boolean settled;
        long settledAt;
        String assetId = "00";
        long assetAmount;
        long addIndex;
        long chanId;
    }

    static final class GoPayment {
        String hash;
        String paymentRequest;
        long amountSat;
        long fee;
        boolean succeeded;
        String failure = "";
        long createdNs;
        String assetId = "00";
        long assetAmount;
        long chanId;
    }

    static final class GoChannel {
        long chanId;
        String channelPoint;
        String remotePubkey;
        long capacity;
        long localBalance;
        long remoteBalance;
        String assetId = "00";
        long assetLocal;
        long assetRemote;
        boolean open = true;
        String closingTxid = "";
        long openedAt;
    }

    /** Drops all state, as a fresh install would. Robolectric calls it between tests. */
    public static void reset() {
        synchronized (ShadowApi.class) {
            stopListening();
            dataPath = null;
            baseDir = null;
            network = "mainnet";
            lndRunning = tapdRunning = walletExists = unlocked = false;
            blockHeight = 840000;
            password = seed = null;
            nodeKey = accountKey = null;
            nextAddressIndex = 0;
            currentToken = "";
            tokens.clear();
            nonces.clear();
            addresses.clear();
            utxos.clear();
            txs.clear();
            assets.clear();
            universe.clear();
            synced.clear();
            pendingBatch.clear();
            tapAddrs.clear();
            transfers.clear();
            receives.clear();
            proofs.clear();
            invoices.clear();
            payments.clear();
            channels.clear();
            peers.clear();
            federationServers.clear();
            federationSyncAllowed = false;
            burned.clear();
    
        }
    }

    // ---- network parameters ----

    static String btcHrp() {
        return "mainnet".equals(network) ? "bc" : "regtest".equals(network) ? "bcrt" : "tb";
    }

    static String tapHrp() {
        return "mainnet".equals(network) ? "tapbc" : "regtest".equals(network) ? "taprt" : "taptb";
    }

    static String lnHrp() {
        return "mainnet".equals(network) ? "lnbc" : "regtest".equals(network) ? "lnbcrt" : "lntb";
    }

    static int coinType() {
        return "mainnet".equals(network) ? 0 : 1;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- answers, in the shapes the callers parse ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {"success":true,"error":"","code":200,"data":...}, the library's usual answer. */
    static String ok(Object data) {
        return GSON.toJson(obj("success", true, "error", "", "code", 200, "data", data));
    }

    static String fail(String error) {
        return GSON.toJson(obj("success", false, "error", error, "code", 500));
    }

    /** The servers' answer form, read by callers through errno/errmsg. */
    static String okErrno(Object data) {
        return GSON.toJson(obj("errno", 0, "errmsg", "", "data", data));
    }

    static String failErrno(String error) {
        return GSON.toJson(obj("errno", 1, "errmsg", error));
    }

    // ---- wallet ----

    /** 24 words: 256 random bits and an 8-bit SHA-256 checksum, 11 bits a word. */
    static String newMnemonic() {
        byte[] entropy = GoCodec.random(32);
        byte[] bits = GoCodec.concat(entropy, new byte[] {GoCodec.sha256(entropy)[0]});
        StringBuilder s = new StringBuilder();
        BigInteger n = new BigInteger(1, bits);
        for (int i = 23; i >= 0; i--) {
            int idx = n.shiftRight(i * 11).intValue() & 2047;
            s.append(Bip39Words.WORDS.get(idx)).append(i > 0 ? " " : "");
        }
        return s.toString();
    }

    /** The words of a mnemonic as the app writes them (spaces, commas or new lines between). */
    static List<String> words(String mnemonic) {
        List<String> w = new ArrayList<>();
        if (mnemonic == null) return w;
        for (String s : mnemonic.trim().toLowerCase().split("[\\s,]+")) if (!s.isEmpty()) w.add(s);
        return w;
    }

    /** Null when the mnemonic is valid, else why it is not. */
    static String mnemonicError(String mnemonic) {
        List<String> w = words(mnemonic);
        if (w.size() != 24) return "mnemonic must be 24 words, got " + w.size();
        BigInteger n = BigInteger.ZERO;
        for (String s : w) {
            int idx = Bip39Words.WORDS.indexOf(s);
            if (idx < 0) return "word " + s + " isn't a part of default word list";
            n = n.shiftLeft(11).or(BigInteger.valueOf(idx));
        }
        byte[] entropy = GoCodec.bytes32(n.shiftRight(8));
        if ((GoCodec.sha256(entropy)[0] & 0xff) != n.and(BigInteger.valueOf(255)).intValue()) {
            return "invalid mnemonic: checksum mismatch";
        }
        return null;
    }

    /** Creates the wallet from a seed, unlocked; the node then serves. */
    static void createWallet(String pw, String mnemonic) {
        walletExists = true;
        password = pw;
        seed = String.join(" ", words(mnemonic));
        nodeKey = GoCodec.privKey(("node/" + seed).getBytes(StandardCharsets.UTF_8));
        serve();
    }

    /** After an unlock lnd serves, litd and tapd start and write their macaroons and databases. */
    static void serve() {
        unlocked = true;
        tapdRunning = true;
        log("LNWL", "Opened wallet");
        if (baseDir != null) {
            writeFile(baseDir + "/.lit/" + network + "/lit.macaroon");
            writeFile(baseDir + "/.tapd/data/" + network + "/admin.macaroon");
            writeFile(baseDir + "/.lnd/data/chain/bitcoin/" + network + "/admin.macaroon");
            writeFile(baseDir + "/.tapd/data/" + network + "/tapd.db");
            writeFile(baseDir + "/.lnd/data/graph/" + network + "/channel.db");
        }
    }

    /** Appends a line to lnd's log, .lnd/logs/bitcoin/network/lnd.log, as lnd logs each step. */
    static void log(String subsystem, String text) {
        if (baseDir == null) return;
        File f = new File(baseDir + "/.lnd/logs/bitcoin/" + network + "/lnd.log");
        f.getParentFile().mkdirs();
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date());
        try (FileOutputStream o = new FileOutputStream(f, true)) {
            o.write((time + " [INF] " + subsystem + ": " + text + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // lnd goes on without its log file.
        }
    }

    /** tapd keeps the proof of each asset output it mints or receives, and writes its file. */
    static GoProof keepProof(String assetId, String scriptKey, String outpoint, long amount) {
        GoProof p = new GoProof();
        p.assetId = assetId;
        p.scriptKey = scriptKey;
        p.outpoint = outpoint;
        p.amount = amount;
        proofs.add(p);
        writeProof(p);
        return p;
    }

    /** Units of the asset come to the wallet in an output. */
    static void hold(GoAsset a, String outpoint, long units) {
        a.amount += units;
        a.outputs.merge(outpoint, units, Long::sum);
    }

    /**
     * Units of the asset leave the wallet: its outputs, oldest first, are spent until they hold
     * them, the rest going to the change outpoint (a transaction's change is spent first by a
     * later send in it). Answers the outputs spent.
     */
    static Map<String, Long> spendOutputs(GoAsset a, long units, String change) {
        Map<String, Long> spent = new LinkedHashMap<>();
        Long got = a.outputs.remove(change);
        if (got == null) got = 0L;
        for (String op : new ArrayList<>(a.outputs.keySet())) {
            if (got >= units) break;
            spent.put(op, a.outputs.get(op));
            got += a.outputs.remove(op);
        }
        if (got > units) a.outputs.put(change, got - units);
        a.amount -= units;
        return spent;
    }

    static GoProof proof(String assetId, String outpoint) {
        for (GoProof p : proofs) if (p.assetId.equals(assetId) && p.outpoint.equals(outpoint)) return p;
        return null;
    }

    /**
     * The proof file in tapd's proofs folder, one for each output,
     * .tapd/data/network/proofs/assetId/scriptKey-txid-vout.assetproof: a proof file ("TAPF") of
     * the asset and its anchor outpoint.
     */
    static void writeProof(GoProof p) {
        if (baseDir == null) return;
        File f = new File(baseDir + "/.tapd/data/" + network + "/proofs/" + p.assetId + "/" + p.scriptKey + "-"
                + p.outpoint.replace(':', '-') + ".assetproof");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(GoCodec.concat("TAPF".getBytes(StandardCharsets.US_ASCII), GoCodec.unhex(p.assetId),
                    p.outpoint.getBytes(StandardCharsets.UTF_8)));
        } catch (IOException e) {
            // tapd goes on; the proof is fetched again from the universe.
        }
    }

    private static void writeFile(String path) {
        File f = new File(path);
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(GoCodec.random(32));
        } catch (Exception e) {
            // A node that cannot write its macaroon still serves; the app then waits for it.
        }
    }

    static String identityPubkey() {
        return nodeKey == null ? "" : GoCodec.hex(GoCodec.pubKey(nodeKey));
    }

    /** Null when the node can serve wallet calls, else lnd's refusal. */
    static String notReady() {
        if (!lndRunning) return "rpc error: code = Unavailable desc = lnd is not running";
        if (!walletExists) return "rpc error: code = Unknown desc = wallet not created, create one to enable full RPC access";
        if (!unlocked) return "rpc error: code = Unknown desc = wallet locked, unlock it to enable full RPC access";
        return null;
    }

    // ---- chain ----

    static GoAddr newAddress(String type, boolean internal) {
        BigInteger k = GoCodec.privKey(("addr/" + seed + "/" + nextAddressIndex).getBytes(StandardCharsets.UTF_8));
        byte[] pub = GoCodec.pubKey(k);
        GoAddr a = new GoAddr();
        a.type = type;
        a.internal = internal;
        int purpose;
        if ("TAPROOT_PUBKEY".equals(type)) {
            purpose = 86;
            a.address = GoCodec.segwitAddress(btcHrp(), 1, Arrays.copyOfRange(pub, 1, 33));
        } else if ("NESTED_WITNESS_PUBKEY_HASH".equals(type)) {
            purpose = 49;
            byte[] redeem = GoCodec.concat(new byte[] {0, 20}, hash160(pub));
            a.address = GoCodec.base58Check(GoCodec.concat(new byte[] {(byte) ("mainnet".equals(network) ? 0x05 : 0xc4)}, hash160(redeem)));
        } else {
            purpose = 84;
            a.address = GoCodec.segwitAddress(btcHrp(), 0, hash160(pub));
        }
        a.path = "m/" + purpose + "'/" + coinType() + "'/0'/" + (internal ? 1 : 0) + "/" + nextAddressIndex;
        nextAddressIndex++;
        addresses.add(a);
        return a;
    }

    /** RIPEMD-160 is not in the JDK; a truncated double SHA-256 gives the same 20-byte shape. */
    static byte[] hash160(byte[] b) {
        return Arrays.copyOf(GoCodec.sha256(GoCodec.sha256(b)), 20);
    }

    /** A taproot output that carries assets: tapd holds it, so it is not among the wallet's coins. */
    static String anchorAddress() {
        return GoCodec.segwitAddress(btcHrp(), 1, GoCodec.random(32));
    }

    /** True when the text is a bitcoin address of this network. */
    static boolean validBtcAddress(String a) {
        if (a == null) return false;
        if (GoCodec.segwitDecode(btcHrp(), a) != null) return true;
        byte[] b = GoCodec.base58CheckDecode(a);
        if (b == null || b.length != 21) return false;
        int v = b[0] & 0xff;
        return "mainnet".equals(network) ? (v == 0 || v == 5) : (v == 0x6f || v == 0xc4);
    }

    static GoAddr ownAddress(String a) {
        for (GoAddr x : addresses) if (x.address.equals(a)) return x;
        return null;
    }

    static long confirmedBalance() {
        long s = 0;
        for (GoUtxo u : utxos) if (u.height > 0) s += u.amount;
        return s;
    }

    static long unconfirmedBalance() {
        long s = 0;
        for (GoUtxo u : utxos) if (u.height == 0) s += u.amount;
        return s;
    }

    static long addressBalance(String a) {
        long s = 0;
        for (GoUtxo u : utxos) if (u.address.equals(a)) s += u.amount;
        return s;
    }

    /** The fee of a transaction of about this many virtual bytes at this rate. */
    static long fee(long satPerVbyte, long vbytes) {
        return Math.max(1, satPerVbyte) * vbytes;
    }

    /**
     * Spends wallet coins to the given outputs and returns the new transaction, or null when the
     * wallet holds less than the outputs and fee. The fee is a fixed one plus satPerVbyte on the
     * size of the transaction built: coins are taken, largest first, until they pay the outputs
     * and the fee of the inputs taken; what they hold over that and the fee of a change output is
     * change. Outputs to this wallet's own addresses come back as coins; change goes to a new
     * internal address. Only confirmed coins are spent; the transaction waits unconfirmed until a
     * block is mined.
     */
    static GoChainTx spend(List<String> to, List<Long> amounts, long satPerVbyte, long fee, String label) {
        long sent = 0;
        for (long a : amounts) sent += a;
        List<GoUtxo> sorted = new ArrayList<>();
        for (GoUtxo u : utxos) if (u.height > 0) sorted.add(u);
        sorted.sort((x, y) -> Long.compare(y.amount, x.amount));
        long got = 0;
        // As for P2WPKH: about 68 vbytes an input, 31 an output and 11 of frame.
        long vbytes = 11 + 31L * to.size();
        List<GoUtxo> used = new ArrayList<>();
        for (GoUtxo u : sorted) {
            if (got >= sent + fee + satPerVbyte * vbytes) break;
            used.add(u);
            got += u.amount;
            vbytes += 68;
        }
        if (got < sent + fee + satPerVbyte * vbytes) return null;
        long change = Math.max(0, got - sent - fee - satPerVbyte * (vbytes + 31));
        if (change > 0) vbytes += 31;
        fee = got - sent - change;
        utxos.removeAll(used);
        GoChainTx tx = newTx(label);
        long selfIn = 0;
        for (int i = 0; i < to.size(); i++) {
            tx.toAddresses.add(to.get(i));
            tx.toAmounts.add(amounts.get(i));
            if (ownAddress(to.get(i)) != null) {
                addUtxo(tx, i, to.get(i), amounts.get(i));
                selfIn += amounts.get(i);
            }
        }
        if (change > 0) {
            tx.changeAddress = newAddress("TAPROOT_PUBKEY", true).address;
            tx.change = change;
            addUtxo(tx, to.size(), tx.changeAddress, change);
        }
        tx.fee = fee;
        tx.amount = -(sent + fee - selfIn);
        tx.vbytes = vbytes;
        txs.add(tx);
        return tx;
    }

    static GoChainTx newTx(String label) {
        GoChainTx tx = new GoChainTx();
        tx.txid = GoCodec.txid(GoCodec.random(64));
        tx.time = now();
        tx.label = label;
        return tx;
    }

    static GoUtxo addUtxo(GoChainTx tx, int vout, String address, long amount) {
        GoUtxo u = new GoUtxo();
        u.txid = tx.txid;
        u.vout = vout;
        u.address = address;
        u.amount = amount;
        u.time = tx.time;
        u.height = tx.height;
        utxos.add(u);
        return u;
    }

    /**
     * Test hook: a block is mined; it confirms every transaction that waits unconfirmed, with the
     * wallet's coins and asset transfers that they made.
     */
    public static void mineBlock() {
        synchronized (ShadowApi.class) {
            blockHeight++;
            for (GoChainTx t : txs) {
                if (t.height > 0) continue;
                t.height = blockHeight;
                t.blockTime = now();
            }
            for (GoUtxo u : utxos) if (u.height == 0) u.height = blockHeight;
            for (GoTransfer t : transfers) if (t.height == 0) t.height = blockHeight;
        }
    }

    /**
     * Test hook: another wallet pays this one, in a transaction that waits unconfirmed until
     * mineBlock. The address must be one that this wallet handed out.
     */
    public static String receiveCoins(String address, long amountSat) {
        synchronized (ShadowApi.class) {
            if (ownAddress(address) == null) throw new IllegalArgumentException("not an address of this wallet: " + address);
            if (amountSat <= 0) throw new IllegalArgumentException("amount must be positive");
            GoChainTx tx = newTx("");
            tx.toAddresses.add(address);
            tx.toAmounts.add(amountSat);
            tx.amount = amountSat;
            addUtxo(tx, 0, address, amountSat);
            txs.add(tx);
            return tx.txid;
    
        }
    }

    /**
     * Test hook: another wallet (or the backend server for it) publishes a signed transaction that
     * pays none of this wallet's addresses; its txid is its hash. It waits unconfirmed until
     * mineBlock.
     */
    public static String publishTx(String signedTx) {
        synchronized (ShadowApi.class) {
            GoChainTx tx = newTx("");
            tx.txid = GoCodec.txid(signedTx.getBytes(StandardCharsets.UTF_8));
            txs.add(tx);
            return tx.txid;
        }
    }

    /**
     * What a transaction of this node pays to an address, as another node sees it on the chain
     * (the backend server's, for its deposit addresses); 0 when it is no transaction of this node.
     */
    public static long paidTo(String txid, String address) {
        synchronized (ShadowApi.class) {
            long sum = 0;
            for (GoChainTx t : txs) {
                for (int i = 0; t.txid.equals(txid) && i < t.toAddresses.size(); i++) {
                    if (t.toAddresses.get(i).equals(address)) sum += t.toAmounts.get(i);
                }
            }
            return sum;
        }
    }

    // ---- assets ----

    /** tapd's asset id: the hash of the genesis outpoint, name, output index and type. */
    static String assetId(String genesisPoint, String name, int outputIndex, boolean collectible) {
        return GoCodec.hex(GoCodec.sha256(genesisPoint.getBytes(StandardCharsets.UTF_8),
                GoCodec.sha256(name), new byte[] {0, 0, 0, (byte) outputIndex, (byte) (collectible ? 1 : 0)}));
    }

    /** Eight big-endian bytes. */
    static byte[] u64(long v) {
        byte[] b = new byte[8];
        for (int i = 7; i >= 0; i--, v >>>= 8) b[i] = (byte) v;
        return b;
    }

    /** A taproot asset address: its fields packed and written as bech32m. */
    static String encodeTapAddr(GoTapAddr a) {
        byte[] id = GoCodec.unhex(a.assetId);
        byte[] gk = a.groupKey.isEmpty() ? new byte[0] : GoCodec.unhex(a.groupKey);
        byte[] payload = GoCodec.concat(new byte[] {0, (byte) (a.collectible ? 1 : 0)}, id,
                u64(a.amount), GoCodec.unhex(a.scriptKey),
                GoCodec.unhex(a.internalKey), new byte[] {(byte) gk.length}, gk);
        return GoCodec.bech32Encode(tapHrp(), GoCodec.convertBits(payload, 8, 5, true), GoCodec.BECH32M);
    }

    /** Null when the text is no taproot asset address of this network. */
    static GoTapAddr decodeTapAddr(String s) {
        GoCodec.Bech32 b = GoCodec.bech32Decode(s);
        if (b == null || !b.hrp.equals(tapHrp()) || b.spec != GoCodec.BECH32M) return null;
        byte[] p = GoCodec.convertBits(b.data, 5, 8, false);
        if (p == null || p.length < 2 + 32 + 8 + 33 + 33 + 1 || p[0] != 0) return null;
        int gl = p[2 + 32 + 8 + 33 + 33] & 0xff;
        if (p.length != 2 + 32 + 8 + 33 + 33 + 1 + gl) return null;
        GoTapAddr a = new GoTapAddr();
        a.encoded = s.toLowerCase();
        a.collectible = p[1] == 1;
        a.assetId = GoCodec.hex(Arrays.copyOfRange(p, 2, 34));
        a.amount = new BigInteger(1, Arrays.copyOfRange(p, 34, 42)).longValue();
        a.scriptKey = GoCodec.hex(Arrays.copyOfRange(p, 42, 75));
        a.internalKey = GoCodec.hex(Arrays.copyOfRange(p, 75, 108));
        a.groupKey = GoCodec.hex(Arrays.copyOfRange(p, 109, 109 + gl));
        return a;
    }

    static GoTapAddr ownTapAddr(String encoded) {
        for (GoTapAddr a : tapAddrs) if (a.encoded.equalsIgnoreCase(encoded)) return a;
        return null;
    }

    /**
     * An asset known to this node, by id: one it holds or minted, or one it synced from the
     * universe. An asset issued elsewhere is unknown here until then, as in tapd.
     */
    static GoAsset knownAsset(String assetId) {
        GoAsset a = assets.get(assetId);
        return a != null ? a : synced.contains(assetId) ? universe.get(assetId) : null;
    }

    /**
     * A universe sync: pulls from the universe the asset of this id, or the assets of this group
     * key, so that this node knows them. The number of assets the universe has for it.
     */
    static int sync(String assetIdOrGroupKey) {
        int n = 0;
        for (GoAsset u : universe.values()) {
            if (u.assetId.equals(assetIdOrGroupKey) || sameGroup(u.groupKey, assetIdOrGroupKey)) {
                if (!synced.contains(u.assetId)) synced.add(u.assetId);
                n++;
            }
        }
        return n;
    }

    /** An asset's genesis (null: not found), in getAssetInfo's answer form. */
    static String assetInfo(GoAsset a) {
        if (a == null) return fail("asset not found: rpc error: code = NOT_FOUND");
        return ok(obj("asset_Id", a.assetId, "name", a.name, "amount", String.valueOf(a.genesisAmount), "meta", a.meta,
                "create_time", a.createdAt, "group_key", a.groupKey, "group_name", a.groupName, "point", a.genesisPoint,
                "assetType", a.collectible ? "COLLECTIBLE" : "NORMAL", "decimal_display", a.decimalDisplay));
    }

    /**
     * The asset's genesis as the universe servers know it, by asset id or group key, in
     * getAssetInfo's answer form: what another node (the backend server's) answers.
     */
    public static String universeAssetInfo(String assetId) {
        synchronized (ShadowApi.class) {
            GoAsset a = universe.get(assetId);
            for (GoAsset u : universe.values()) if (a == null && assetId != null && assetId.equals(u.groupKey)) a = u;
            return assetInfo(a);
        }
    }

    /**
     * True when a group key is that of the group asked for. Group keys are Schnorr keys, known by
     * their x coordinate: the app passes them with or without their 02/03 prefix.
     */
    static boolean sameGroup(String groupKey, String asked) {
        if (groupKey == null || asked == null || groupKey.length() < 64 || asked.length() < 64) return false;
        return groupKey.substring(groupKey.length() - 64).equalsIgnoreCase(asked.substring(asked.length() - 64));
    }

    /** A holding record for an asset first received here, copied from its genesis. */
    static GoAsset holding(GoAsset genesis) {
        GoAsset a = assets.get(genesis.assetId);
        if (a != null) return a;
        a = new GoAsset();
        a.assetId = genesis.assetId;
        a.name = genesis.name;
        a.collectible = genesis.collectible;
        a.genesisAmount = genesis.genesisAmount;
        a.decimalDisplay = genesis.decimalDisplay;
        a.meta = genesis.meta;
        a.metaHash = genesis.metaHash;
        a.groupKey = genesis.groupKey;
        a.groupName = genesis.groupName;
        a.genesisPoint = genesis.genesisPoint;
        a.batchTxid = genesis.batchTxid;
        a.createdAt = genesis.createdAt;
        a.scriptKey = GoCodec.randomPubKeyHex();
        a.internalKey = GoCodec.randomPubKeyHex();
        assets.put(a.assetId, a);
        return a;
    }

    /**
     * Test hook: another wallet pays one of this wallet's taproot asset addresses; the asset is
     * then held here. The address must be one this wallet made.
     */
    public static String receiveAsset(String encoded) {
        return receiveAsset(encoded, null);
    }

    /**
     * Test hook: another wallet pays a group address of this wallet with units of one asset of
     * that group (null: the asset that the address names).
     */
    public static String receiveAsset(String encoded, String assetId) {
        synchronized (ShadowApi.class) {
            GoTapAddr addr = ownTapAddr(encoded);
            if (addr == null) throw new IllegalArgumentException("not an asset address of this wallet: " + encoded);
            // The proof that the payment delivers holds the asset's genesis.
            GoAsset genesis = universe.get(assetId == null ? addr.assetId : assetId);
            if (genesis == null) throw new IllegalStateException("asset not known to the universe: " + (assetId == null ? addr.assetId : assetId));
            if (assetId != null && !sameGroup(genesis.groupKey, addr.groupKey)) {
                throw new IllegalArgumentException("asset " + assetId + " is not of the address's group");
            }
            GoAsset a = holding(genesis);
            GoChainTx tx = newTx("tapd-asset-receive");
            txs.add(tx);
            a.anchorOutpoint = tx.txid + ":0";
            hold(a, a.anchorOutpoint, addr.amount);
            a.anchorAddress = anchorAddress();
            // The output received is locked to the address's script key.
            keepProof(a.assetId, addr.scriptKey, a.anchorOutpoint, addr.amount);
            GoReceive r = new GoReceive();
            r.addr = addr;
            r.outpoint = a.anchorOutpoint;
            r.time = tx.time;
            receives.add(r);
            return tx.txid;
    
        }
    }

    /**
     * Test hook: an address that another wallet made to be paid this many units of an asset that
     * the universe servers know.
     */
    public static String otherAssetAddress(String assetId, long amount) {
        synchronized (ShadowApi.class) {
            GoAsset genesis = universe.get(assetId);
            if (genesis == null) throw new IllegalArgumentException("asset not known: " + assetId);
            GoTapAddr a = new GoTapAddr();
            a.assetId = assetId;
            a.amount = amount;
            a.collectible = genesis.collectible;
            a.scriptKey = GoCodec.randomPubKeyHex();
            a.internalKey = GoCodec.randomPubKeyHex();
            a.createdAt = now();
            a.encoded = encodeTapAddr(a);
            return a.encoded;
        }
    }

    /**
     * Test hook: an address that another wallet made to be paid this many units of the group of
     * an asset that the universe servers know; any asset of the group can pay it.
     */
    public static String otherGroupAddress(String assetId, long amount) {
        synchronized (ShadowApi.class) {
            GoTapAddr a = decodeTapAddr(otherAssetAddress(assetId, amount));
            a.groupKey = universe.get(assetId).groupKey;
            a.encoded = encodeTapAddr(a);
            return a.encoded;
        }
    }

    /**
     * Test hook: a grouped asset issued elsewhere becomes known to the universe servers, in a new
     * group, or issued into the group of groupAssetId (more of that group). Returns its asset id.
     */
    public static String publishGroupAsset(String name, long amount, boolean collectible, String groupAssetId) {
        synchronized (ShadowApi.class) {
            GoAsset a = universe.get(publishAsset(name, amount, collectible));
            a.groupKey = groupAssetId == null ? GoCodec.randomPubKeyHex() : universe.get(groupAssetId).groupKey;
            a.groupName = groupAssetId == null ? name : universe.get(groupAssetId).groupName;
            return a.assetId;
        }
    }

    /**
     * Test hook: an asset issued elsewhere becomes known to the universe servers; this node knows
     * it once it syncs it from them or receives it.
     */
    public static String publishAsset(String name, long amount, boolean collectible) {
        synchronized (ShadowApi.class) {
            GoAsset a = new GoAsset();
            a.genesisPoint = GoCodec.txid(GoCodec.random(64)) + ":0";
            a.assetId = assetId(a.genesisPoint, name, 0, collectible);
            a.name = name;
            a.collectible = collectible;
            a.genesisAmount = amount;
            a.createdAt = now();
            a.batchTxid = a.genesisPoint.substring(0, 64);
            a.meta = GSON.toJson(obj("name", name, "description", ""));
            a.metaHash = GoCodec.hex(GoCodec.sha256(a.meta));
            universe.put(a.assetId, a);
            return a.assetId;
    
        }
    }

    // ---- lightning ----

    /** A bolt11-like invoice: the amount in the prefix, its fields bech32-written after it. */
    static String encodeInvoice(long amountSat, long created, long expiry, String hash, String dest, String memo) {
        String hrp = lnHrp() + (amountSat > 0 ? (amountSat * 10) + "n" : "");
        byte[] payload = GoCodec.concat(u64(created), u64(expiry),
                GoCodec.unhex(hash), GoCodec.unhex(dest), memo.getBytes(StandardCharsets.UTF_8));
        return GoCodec.bech32Encode(hrp, GoCodec.convertBits(payload, 8, 5, true), GoCodec.BECH32);
    }

    /** A decoded invoice: amount, times, hash, destination and memo. */
    static final class GoPayReq {
        long amountSat;
        long created;
        long expiry;
        String hash;
        String dest;
        String memo;
    }

    /** Null when the text is no invoice of this network. */
    static GoPayReq decodeInvoice(String s) {
        if (s == null) return null;
        if (s.toLowerCase().startsWith("lightning:")) s = s.substring(10);
        GoCodec.Bech32 b = GoCodec.bech32Decode(s);
        if (b == null || b.spec != GoCodec.BECH32 || !b.hrp.startsWith(lnHrp())) return null;
        String amt = b.hrp.substring(lnHrp().length());
        if ("mainnet".equals(network) && amt.startsWith("rt")) return null;
        GoPayReq r = new GoPayReq();
        if (!amt.isEmpty()) {
            if (!amt.matches("[0-9]+n")) return null;
            r.amountSat = Long.parseLong(amt.substring(0, amt.length() - 1)) / 10;
        }
        byte[] p = GoCodec.convertBits(b.data, 5, 8, false);
        if (p == null || p.length < 8 + 8 + 32 + 33) return null;
        r.created = new BigInteger(1, Arrays.copyOfRange(p, 0, 8)).longValue();
        r.expiry = new BigInteger(1, Arrays.copyOfRange(p, 8, 16)).longValue();
        r.hash = GoCodec.hex(Arrays.copyOfRange(p, 16, 48));
        r.dest = GoCodec.hex(Arrays.copyOfRange(p, 48, 81));
        r.memo = new String(Arrays.copyOfRange(p, 81, p.length), StandardCharsets.UTF_8);
        return r;
    }

    static GoInvoice ownInvoice(String payReq) {
        for (GoInvoice i : invoices) if (i.paymentRequest.equalsIgnoreCase(payReq)) return i;
        return null;
    }

    // ---- read by the backend stand-in (stubs/backend), whose node uses these forms and this chain ----

    /** An invoice that another node (the backend server's) makes now, in encodeInvoice's form. */
    public static String otherInvoice(long amountSat, long expiry, String hash, String dest, String memo) {
        return encodeInvoice(amountSat, now(), expiry, hash, dest, memo);
    }

    /** An invoice's amount, created, expiry, hash, dest and memo; null when it is no invoice of this network. */
    public static Map<String, Object> invoiceFields(String s) {
        GoPayReq r = decodeInvoice(s == null ? null : s.trim());
        return r == null ? null : obj("amount", r.amountSat, "created", r.created, "expiry", r.expiry, "hash", r.hash, "dest", r.dest, "memo", r.memo);
    }

    /** A taproot asset address's asset id, amount, kind and group key; null when it is none of this network. */
    public static Map<String, Object> tapAddrFields(String s) {
        GoTapAddr a = s == null ? null : decodeTapAddr(s.trim());
        return a == null ? null : obj("assetId", a.assetId, "amount", a.amount, "collectible", a.collectible, "groupKey", a.groupKey);
    }

    /** A transaction's block height: 0 while it waits unconfirmed, -1 when the chain has no such transaction. */
    public static long txHeight(String txid) {
        synchronized (ShadowApi.class) {
            for (GoChainTx t : txs) if (t.txid.equals(txid)) return t.height;
            return -1;
        }
    }

    /** The fee rates (sat/vB, rounded up) of the transactions that wait unconfirmed, where the fee is known. */
    public static List<Long> pendingFeeRates() {
        synchronized (ShadowApi.class) {
            List<Long> rates = new ArrayList<>();
            for (GoChainTx t : txs) if (t.height == 0 && t.fee > 0) rates.add((t.fee + t.vbytes - 1) / t.vbytes);
            return rates;
        }
    }

    static GoChannel channelByPoint(String point) {
        for (GoChannel c : channels) if (c.channelPoint.equals(point)) return c;
        return null;
    }

    static GoChannel channelById(String id) {
        for (GoChannel c : channels) if (String.valueOf(c.chanId).equals(id) || c.channelPoint.equals(id)) return c;
        return null;
    }

    /**
     * Test hook: another node pays one of this wallet's invoices through a channel with room on
     * this wallet's side. The amount paid is the invoice's, or amountSat for an amount-less one.
     */
    public static void payInvoice(String paymentRequest, long amountSat) {
        synchronized (ShadowApi.class) {
            GoInvoice inv = ownInvoice(paymentRequest);
            if (inv == null) throw new IllegalArgumentException("not an invoice of this wallet");
            if (inv.settled) throw new IllegalStateException("invoice is already paid");
            long amt = inv.amountSat > 0 ? inv.amountSat : amountSat;
            for (GoChannel c : channels) {
                if (!c.open || !c.assetId.equals(inv.assetId)) continue;
                if ("00".equals(c.assetId) ? c.remoteBalance >= amt : c.assetRemote >= inv.assetAmount) {
                    if ("00".equals(c.assetId)) {
                        c.remoteBalance -= amt;
                        c.localBalance += amt;
                    } else {
                        c.assetRemote -= inv.assetAmount;
                        c.assetLocal += inv.assetAmount;
                    }
                    inv.settled = true;
                    inv.settledAt = now();
                    inv.chanId = c.chanId;
                    inv.amountSat = amt;
                    return;
                }
            }
            throw new IllegalStateException("no channel with enough inbound liquidity");
    
        }
    }

    /**
     * Test hook: another node (the backend server's service node) opens a channel to the node of
     * this key, its funding waiting unconfirmed until mineBlock. Null when the key is not this
     * node's; else the channel open here, the peer's sats (or units of the asset) on the remote
     * side, the sats it gives this wallet on the local side: (channel point, chan id).
     */
    public static String[] openFromPeer(String to, String peer, String assetId, long remoteSat, long localSat, long remoteUnits) {
        synchronized (ShadowApi.class) {
            if (to == null || !to.equals(identityPubkey())) return null;
            GoChainTx tx = newTx("");
            txs.add(tx);
            GoChannel c = newChannel(tx, peer, assetId, localSat, remoteSat);
            c.assetRemote = remoteUnits;
            return new String[] {c.channelPoint, String.valueOf(c.chanId)};
        }
    }

    /** A channel with the peer that this transaction funds, open from its time, of these balances. */
    static GoChannel newChannel(GoChainTx tx, String peer, String assetId, long local, long remote) {
        GoChannel c = new GoChannel();
        // The short channel id names the block that the funding is to confirm in.
        c.chanId = ((blockHeight + 1) << 40) | ((long) channels.size() << 16);
        c.channelPoint = tx.txid + ":0";
        c.remotePubkey = peer;
        c.capacity = local + remote;
        c.localBalance = local;
        c.remoteBalance = remote;
        c.assetId = assetId;
        c.openedAt = tx.time;
        channels.add(c);
        return c;
    }

    /**
     * Test hook: the peer of an asset channel (the backend server's node) settles a swap with this
     * wallet, positive to the wallet and negative from it: the units change sides in the asset
     * channel, the sats over an open channel with that peer where the paying side has them, the
     * asset channel first, else a BTC channel. Refused naming the short leg, the wallet's own first.
     */
    public static void swapOverChannel(String peer, String assetId, long sats, long units) {
        synchronized (ShadowApi.class) {
            GoChannel a = null, btc = null;
            for (GoChannel c : channels) {
                if (!c.open || !c.remotePubkey.equals(peer)) continue;
                if (a == null && c.assetId.equals(assetId)) a = c;
                if (btc == null && "00".equals(c.assetId) && paysSats(c, sats)) btc = c;
            }
            if (a == null) throw new IllegalStateException("no channel of " + assetId + " with " + peer);
            GoChannel s = paysSats(a, sats) ? a : btc;
            boolean unitsShort = (units < 0 ? a.assetLocal : a.assetRemote) < Math.abs(units);
            String noSats = "insufficient sats in the channel: " + Math.abs(sats) + " needed on the " + (sats < 0 ? "wallet's" : "peer's") + " side";
            if (s == null && sats < 0) throw new IllegalStateException(noSats);
            if (unitsShort) {
                throw new IllegalStateException("insufficient units in the channel: local " + a.assetLocal + ", remote " + a.assetRemote);
            }
            if (s == null) throw new IllegalStateException(noSats);
            s.localBalance += sats;
            s.remoteBalance -= sats;
            a.assetLocal += units;
            a.assetRemote -= units;
        }
    }

    /** Whether the side of the channel that pays these sats (the wallet's if negative) holds them. */
    private static boolean paysSats(GoChannel c, long sats) {
        return (sats < 0 ? c.localBalance : c.remoteBalance) >= Math.abs(sats);
    }
}
