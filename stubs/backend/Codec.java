// Part of the backend stand-in (see BackendServer): writes and reads the Lightning invoices,
// taproot asset addresses and bitcoin addresses that the server's own node hands out, in the
// bech32 forms that the stand-in wallet node (stubs/api) writes and reads, so that each side
// reads what the other makes.
package backend;

import api.GoCodec;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Codec {
    private Codec() {}

    static final String LN = "lnbc", TAP = "tapbc", BTC = "bc";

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
        String hrp = LN + (amount > 0 ? (amount * 10) + "n" : "");
        byte[] payload = GoCodec.concat(u64(BackendServer.now()), u64(expiry), GoCodec.unhex(hash), GoCodec.unhex(dest),
                memo == null ? new byte[0] : memo.getBytes(StandardCharsets.UTF_8));
        return GoCodec.bech32Encode(hrp, GoCodec.convertBits(payload, 8, 5, true), GoCodec.BECH32);
    }

    /** Null when the text is no invoice of the main network. */
    static PayReq decodeInvoice(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.toLowerCase().startsWith("lightning:")) s = s.substring(10);
        GoCodec.Bech32 b = GoCodec.bech32Decode(s);
        if (b == null || b.spec != GoCodec.BECH32 || !b.hrp.startsWith(LN)) return null;
        String amt = b.hrp.substring(LN.length());
        PayReq r = new PayReq();
        if (!amt.isEmpty()) {
            if (!amt.matches("[0-9]+n")) return null;
            r.amount = Long.parseLong(amt.substring(0, amt.length() - 1)) / 10;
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

    static String tapAddr(String assetId, long amount, String scriptKey, String internalKey) {
        byte[] payload = GoCodec.concat(new byte[] {0, 0}, GoCodec.unhex(assetId), u64(amount), GoCodec.unhex(scriptKey), GoCodec.unhex(internalKey), new byte[] {0});
        return GoCodec.bech32Encode(TAP, GoCodec.convertBits(payload, 8, 5, true), GoCodec.BECH32M);
    }

    /** Null when the text is no taproot asset address of the main network. */
    static TapAddr decodeTapAddr(String s) {
        GoCodec.Bech32 b = s == null ? null : GoCodec.bech32Decode(s.trim());
        if (b == null || !TAP.equals(b.hrp) || b.spec != GoCodec.BECH32M) return null;
        byte[] p = GoCodec.convertBits(b.data, 5, 8, false);
        if (p == null || p.length < 2 + 32 + 8 + 33 + 33 + 1 || p[0] != 0) return null;
        int gl = p[108] & 0xff;
        if (p.length != 109 + gl) return null;
        TapAddr a = new TapAddr();
        a.collectible = p[1] == 1;
        a.assetId = GoCodec.hex(Arrays.copyOfRange(p, 2, 34));
        a.amount = new BigInteger(1, Arrays.copyOfRange(p, 34, 42)).longValue();
        a.groupKey = GoCodec.hex(Arrays.copyOfRange(p, 109, 109 + gl));
        return a;
    }

    /** A taproot (segwit v1) address of the main network for a 32-byte key. */
    static String taprootAddress(String key32) {
        byte[] d = GoCodec.concat(new byte[] {1}, GoCodec.convertBits(GoCodec.unhex(key32), 8, 5, true));
        return GoCodec.bech32Encode(BTC, d, GoCodec.BECH32M);
    }

    /** Whether the text is a segwit address of the main network. */
    static boolean isAddress(String s) {
        GoCodec.Bech32 b = s == null ? null : GoCodec.bech32Decode(s.trim());
        return b != null && BTC.equals(b.hrp) && b.data.length > 1;
    }

    /** A public key (33 bytes, even y) as hex, from random bytes. */
    static String pubKey() {
        return "02" + BackendServer.hex(32);
    }

    private static byte[] u64(long v) {
        byte[] b = new byte[8];
        for (int i = 7; i >= 0; i--, v >>>= 8) b[i] = (byte) v;
        return b;
    }
}
