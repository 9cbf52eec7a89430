// Part of the backend stand-in (see BackendServer): writes and reads the Lightning invoices,
// taproot asset addresses and bitcoin addresses that the server's own node hands out, in the
// bech32 forms that the stand-in wallet node (stubs/api) writes and reads, so that each side
// reads what the other makes.
package backend;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Codec {
    private Codec() {}

    static final String LN = "lnbc", TAP = "tapbc", BTC = "bc";
    private static final String CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
    private static final int BECH32 = 1, BECH32M = 0x2bc830a3;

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
        byte[] payload = concat(u64(BackendServer.now()), u64(expiry), unhex(hash), unhex(dest),
                memo == null ? new byte[0] : memo.getBytes(StandardCharsets.UTF_8));
        return encode(hrp, bits(payload, 8, 5, true), BECH32);
    }

    /** Null when the text is no invoice of the main network. */
    static PayReq decodeInvoice(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.toLowerCase().startsWith("lightning:")) s = s.substring(10);
        Object[] b = decode(s);
        if (b == null || (int) b[2] != BECH32 || !((String) b[0]).startsWith(LN)) return null;
        String amt = ((String) b[0]).substring(LN.length());
        PayReq r = new PayReq();
        if (!amt.isEmpty()) {
            if (!amt.matches("[0-9]+n")) return null;
            r.amount = Long.parseLong(amt.substring(0, amt.length() - 1)) / 10;
        }
        byte[] p = bits((byte[]) b[1], 5, 8, false);
        if (p == null || p.length < 8 + 8 + 32 + 33) return null;
        r.created = new BigInteger(1, Arrays.copyOfRange(p, 0, 8)).longValue();
        r.expiry = new BigInteger(1, Arrays.copyOfRange(p, 8, 16)).longValue();
        r.hash = hex(Arrays.copyOfRange(p, 16, 48));
        r.dest = hex(Arrays.copyOfRange(p, 48, 81));
        r.memo = new String(Arrays.copyOfRange(p, 81, p.length), StandardCharsets.UTF_8);
        return r;
    }

    static String tapAddr(String assetId, long amount, String scriptKey, String internalKey) {
        byte[] payload = concat(new byte[] {0, 0}, unhex(assetId), u64(amount), unhex(scriptKey), unhex(internalKey), new byte[] {0});
        return encode(TAP, bits(payload, 8, 5, true), BECH32M);
    }

    /** Null when the text is no taproot asset address of the main network. */
    static TapAddr decodeTapAddr(String s) {
        Object[] b = s == null ? null : decode(s.trim());
        if (b == null || !TAP.equals(b[0]) || (int) b[2] != BECH32M) return null;
        byte[] p = bits((byte[]) b[1], 5, 8, false);
        if (p == null || p.length < 2 + 32 + 8 + 33 + 33 + 1 || p[0] != 0) return null;
        int gl = p[108] & 0xff;
        if (p.length != 109 + gl) return null;
        TapAddr a = new TapAddr();
        a.collectible = p[1] == 1;
        a.assetId = hex(Arrays.copyOfRange(p, 2, 34));
        a.amount = new BigInteger(1, Arrays.copyOfRange(p, 34, 42)).longValue();
        a.groupKey = hex(Arrays.copyOfRange(p, 109, 109 + gl));
        return a;
    }

    /** A taproot (segwit v1) address of the main network for a 32-byte key. */
    static String taprootAddress(String key32) {
        byte[] d = concat(new byte[] {1}, bits(unhex(key32), 8, 5, true));
        return encode(BTC, d, BECH32M);
    }

    /** Whether the text is a segwit address of the main network. */
    static boolean isAddress(String s) {
        Object[] b = s == null ? null : decode(s.trim());
        return b != null && BTC.equals(b[0]) && ((byte[]) b[1]).length > 1;
    }

    /** A public key (33 bytes, even y) as hex, from random bytes. */
    static String pubKey() {
        return "02" + BackendServer.hex(32);
    }

    // ---- bech32 ----

    private static int polymod(byte[] values) {
        int chk = 1;
        int[] gen = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        for (byte v : values) {
            int top = chk >>> 25;
            chk = ((chk & 0x1ffffff) << 5) ^ (v & 0xff);
            for (int i = 0; i < 5; i++) if (((top >>> i) & 1) != 0) chk ^= gen[i];
        }
        return chk;
    }

    private static byte[] hrpExpand(String hrp) {
        byte[] r = new byte[hrp.length() * 2 + 1];
        for (int i = 0; i < hrp.length(); i++) {
            r[i] = (byte) (hrp.charAt(i) >> 5);
            r[i + hrp.length() + 1] = (byte) (hrp.charAt(i) & 31);
        }
        return r;
    }

    private static String encode(String hrp, byte[] data5, int spec) {
        int mod = polymod(concat(hrpExpand(hrp), data5, new byte[6])) ^ spec;
        StringBuilder s = new StringBuilder(hrp).append('1');
        for (byte b : data5) s.append(CHARSET.charAt(b));
        for (int i = 0; i < 6; i++) s.append(CHARSET.charAt((mod >>> (5 * (5 - i))) & 31));
        return s.toString();
    }

    /** {hrp, 5-bit data without checksum, checksum kind}, or null when not bech32. */
    private static Object[] decode(String s) {
        String lower = s.toLowerCase();
        if (!lower.equals(s) && !s.toUpperCase().equals(s)) return null;
        int pos = lower.lastIndexOf('1');
        if (pos < 1 || pos + 7 > lower.length()) return null;
        byte[] data = new byte[lower.length() - pos - 1];
        for (int i = 0; i < data.length; i++) {
            int c = CHARSET.indexOf(lower.charAt(pos + 1 + i));
            if (c < 0) return null;
            data[i] = (byte) c;
        }
        String hrp = lower.substring(0, pos);
        int mod = polymod(concat(hrpExpand(hrp), data));
        if (mod != BECH32 && mod != BECH32M) return null;
        return new Object[] {hrp, Arrays.copyOf(data, data.length - 6), mod};
    }

    private static byte[] bits(byte[] in, int from, int to, boolean pad) {
        int acc = 0, n = 0, maxv = (1 << to) - 1;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte b : in) {
            acc = (acc << from) | (b & ((1 << from) - 1));
            n += from;
            while (n >= to) {
                n -= to;
                o.write((acc >>> n) & maxv);
            }
        }
        if (pad) {
            if (n > 0) o.write((acc << (to - n)) & maxv);
        } else if (n >= from || ((acc << (to - n)) & maxv) != 0) {
            return null;
        }
        return o.toByteArray();
    }

    private static byte[] u64(long v) {
        byte[] b = new byte[8];
        for (int i = 7; i >= 0; i--, v >>>= 8) b[i] = (byte) v;
        return b;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.write(p, 0, p.length);
        return o.toByteArray();
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
