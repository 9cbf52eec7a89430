// Part of the backend stand-in (see BackendServer): writes and reads the Lightning invoices,
// taproot asset addresses and bitcoin addresses that the server's own node hands out, through the
// stand-in wallet node's own encoders (stubs/api: GoNode's invoices and asset addresses, GoCodec's
// bech32 and keys), so that each side reads what the other makes.
package backend;

import api.GoCodec;
import api.GoNode;

import java.util.Map;

final class Codec {
    private Codec() {}

    static final String BTC = "bc";

    /** A decoded invoice: amount (sats, or asset units for an asset invoice), times, hash, payee. */
    static final class PayReq {
        long amount;
        long created;
        long expiry;
        String hash;
        String dest;
        String memo;
    }

    /** A decoded taproot asset address. */
    static final class TapAddr {
        String assetId;
        long amount;
        boolean collectible;
        String groupKey;
    }

    static String invoice(long amount, long expiry, String hash, String dest, String memo) {
        return GoNode.otherInvoice(amount, expiry, hash, dest, memo == null ? "" : memo);
    }

    /** Null when the text is no invoice of the network. */
    static PayReq decodeInvoice(String s) {
        Map<String, Object> f = GoNode.invoiceFields(s);
        if (f == null) return null;
        PayReq r = new PayReq();
        r.amount = (Long) f.get("amount");
        r.created = (Long) f.get("created");
        r.expiry = (Long) f.get("expiry");
        r.hash = (String) f.get("hash");
        r.dest = (String) f.get("dest");
        r.memo = (String) f.get("memo");
        return r;
    }

    /** Null when the text is no taproot asset address of the network. */
    static TapAddr decodeTapAddr(String s) {
        Map<String, Object> f = GoNode.tapAddrFields(s);
        if (f == null) return null;
        TapAddr a = new TapAddr();
        a.assetId = (String) f.get("assetId");
        a.amount = (Long) f.get("amount");
        a.collectible = (Boolean) f.get("collectible");
        a.groupKey = (String) f.get("groupKey");
        return a;
    }

    /** A taproot (segwit v1) address of the main network for a 32-byte key. */
    static String taprootAddress(String key32) {
        return GoCodec.segwitAddress(BTC, 1, GoCodec.unhex(key32));
    }

    /** Whether the text is a segwit address of the main network. */
    static boolean isAddress(String s) {
        return s != null && GoCodec.segwitDecode(BTC, s.trim()) != null;
    }

    /** A fresh public key (33 bytes, compressed) as hex. */
    static String pubKey() {
        return GoCodec.randomPubKeyHex();
    }
}
