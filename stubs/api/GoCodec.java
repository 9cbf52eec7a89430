// Stand-in for the encoders and key math of the wallet's Go library (btcutil's bech32 and base58,
// btcec's secp256k1 keys and BIP-340 signatures). GoNode uses them to make addresses, invoices and
// keys that decode back through its own decoders, as the real ones do; the backend stand-in checks
// the app's request signatures with them.
package api;

import org.robolectric.annotation.internal.DoNotInstrument;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

@DoNotInstrument
public final class GoCodec {
    static final SecureRandom RANDOM = new SecureRandom();

    private GoCodec() {}

    // ---- bytes and hashes ----

    static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    public static String hex(byte[] b) {
        StringBuilder s = new StringBuilder(b.length * 2);
        for (byte x : b) s.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        return s.toString();
    }

    /** Null when the text is not even-length hex. */
    public static byte[] unhex(String s) {
        if (s == null || s.length() % 2 != 0) return null;
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16), lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return null;
            b[i] = (byte) (hi * 16 + lo);
        }
        return b;
    }

    static boolean isHex(String s, int bytes) {
        return s != null && s.length() == bytes * 2 && unhex(s) != null;
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest d = MessageDigest.getInstance("SHA-256");
            for (byte[] p : parts) d.update(p);
            return d.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] sha256(String s) {
        return sha256(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Transaction ids are shown as the reversed double SHA-256 of the transaction. */
    static String txid(byte[] tx) {
        byte[] h = sha256(sha256(tx));
        byte[] r = new byte[32];
        for (int i = 0; i < 32; i++) r[i] = h[31 - i];
        return hex(r);
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.write(p, 0, p.length);
        return o.toByteArray();
    }

    // ---- bech32 / bech32m (BIP-173, BIP-350), without the 90-character limit ----

    private static final String CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
    public static final int BECH32 = 1, BECH32M = 0x2bc830a3;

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

    public static String bech32Encode(String hrp, byte[] data5, int spec) {
        byte[] values = concat(hrpExpand(hrp), data5, new byte[6]);
        int mod = polymod(values) ^ spec;
        StringBuilder s = new StringBuilder(hrp).append('1');
        for (byte b : data5) s.append(CHARSET.charAt(b));
        for (int i = 0; i < 6; i++) s.append(CHARSET.charAt((mod >>> (5 * (5 - i))) & 31));
        return s.toString();
    }

    /** Decoded bech32 text: its human-readable part, 5-bit data and checksum kind. */
    public static final class Bech32 {
        public final String hrp;
        public final byte[] data;
        public final int spec;

        Bech32(String hrp, byte[] data, int spec) {
            this.hrp = hrp;
            this.data = data;
            this.spec = spec;
        }
    }

    /** Null when the text is not bech32 or its checksum fails. */
    public static Bech32 bech32Decode(String s) {
        if (s == null) return null;
        String lower = s.toLowerCase();
        if (!lower.equals(s) && !s.toUpperCase().equals(s)) return null;
        int pos = lower.lastIndexOf('1');
        if (pos < 1 || pos + 7 > lower.length()) return null;
        String hrp = lower.substring(0, pos);
        byte[] data = new byte[lower.length() - pos - 1];
        for (int i = 0; i < data.length; i++) {
            int c = CHARSET.indexOf(lower.charAt(pos + 1 + i));
            if (c < 0) return null;
            data[i] = (byte) c;
        }
        int mod = polymod(concat(hrpExpand(hrp), data));
        if (mod != BECH32 && mod != BECH32M) return null;
        return new Bech32(hrp, Arrays.copyOf(data, data.length - 6), mod);
    }

    public static byte[] convertBits(byte[] in, int from, int to, boolean pad) {
        int acc = 0, bits = 0, maxv = (1 << to) - 1;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte b : in) {
            acc = (acc << from) | (b & ((1 << from) - 1));
            bits += from;
            while (bits >= to) {
                bits -= to;
                o.write((acc >>> bits) & maxv);
            }
        }
        if (pad) {
            if (bits > 0) o.write((acc << (to - bits)) & maxv);
        } else if (bits >= from || ((acc << (to - bits)) & maxv) != 0) {
            return null;
        }
        return o.toByteArray();
    }

    /** Segwit address: version 0 uses bech32, version 1 (taproot) bech32m. */
    public static String segwitAddress(String hrp, int version, byte[] program) {
        byte[] d = concat(new byte[] {(byte) version}, convertBits(program, 8, 5, true));
        return bech32Encode(hrp, d, version == 0 ? BECH32 : BECH32M);
    }

    /** Null unless the text is a segwit address of this hrp; else {version, program...}. */
    public static byte[] segwitDecode(String hrp, String addr) {
        Bech32 b = bech32Decode(addr);
        if (b == null || !b.hrp.equals(hrp) || b.data.length < 1) return null;
        int version = b.data[0];
        byte[] prog = convertBits(Arrays.copyOfRange(b.data, 1, b.data.length), 5, 8, false);
        if (prog == null || version > 16 || prog.length < 2 || prog.length > 40) return null;
        if (version == 0 && (prog.length != 20 && prog.length != 32 || b.spec != BECH32)) return null;
        if (version != 0 && b.spec != BECH32M) return null;
        return concat(new byte[] {(byte) version}, prog);
    }

    // ---- base58check ----

    private static final String B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    static String base58Check(byte[] payload) {
        byte[] full = concat(payload, Arrays.copyOf(sha256(sha256(payload)), 4));
        BigInteger n = new BigInteger(1, full);
        StringBuilder s = new StringBuilder();
        while (n.signum() > 0) {
            BigInteger[] qr = n.divideAndRemainder(BigInteger.valueOf(58));
            s.append(B58.charAt(qr[1].intValue()));
            n = qr[0];
        }
        for (int i = 0; i < full.length && full[i] == 0; i++) s.append('1');
        return s.reverse().toString();
    }

    /** Null when the text is not base58 or its checksum fails. */
    static byte[] base58CheckDecode(String s) {
        if (s == null || s.isEmpty()) return null;
        BigInteger n = BigInteger.ZERO;
        for (char c : s.toCharArray()) {
            int d = B58.indexOf(c);
            if (d < 0) return null;
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(d));
        }
        byte[] raw = n.toByteArray();
        if (raw.length > 1 && raw[0] == 0) raw = Arrays.copyOfRange(raw, 1, raw.length);
        int zeros = 0;
        while (zeros < s.length() && s.charAt(zeros) == '1') zeros++;
        byte[] full = concat(new byte[zeros], raw);
        if (full.length < 5) return null;
        byte[] payload = Arrays.copyOf(full, full.length - 4);
        byte[] check = Arrays.copyOf(sha256(sha256(payload)), 4);
        return Arrays.equals(check, Arrays.copyOfRange(full, full.length - 4, full.length)) ? payload : null;
    }

    // ---- secp256k1 ----

    static final BigInteger P = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFC2F", 16);
    static final BigInteger N = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141", 16);
    private static final BigInteger[] G = {
            new BigInteger("79BE667EF9DCBBAC55A06295CE870B07029BFCDB2DCE28D959F2815B16F81798", 16),
            new BigInteger("483ADA7726A3C4655DA4FBFC0E1108A8FD17B448A68554199C47D08FFB10D4B8", 16)};

    private static BigInteger[] add(BigInteger[] a, BigInteger[] b) {
        if (a == null) return b;
        if (b == null) return a;
        BigInteger l;
        if (a[0].equals(b[0])) {
            if (!a[1].equals(b[1]) || a[1].signum() == 0) return null;
            l = a[0].pow(2).multiply(BigInteger.valueOf(3)).multiply(a[1].shiftLeft(1).modInverse(P)).mod(P);
        } else {
            l = b[1].subtract(a[1]).multiply(b[0].subtract(a[0]).modInverse(P)).mod(P);
        }
        BigInteger x = l.pow(2).subtract(a[0]).subtract(b[0]).mod(P);
        return new BigInteger[] {x, l.multiply(a[0].subtract(x)).subtract(a[1]).mod(P)};
    }

    static BigInteger[] mul(BigInteger k) {
        return mul(G, k);
    }

    private static BigInteger[] mul(BigInteger[] q, BigInteger k) {
        BigInteger[] r = null;
        for (int i = 0; i < k.bitLength(); i++) {
            if (k.testBit(i)) r = add(r, q);
            q = add(q, q);
        }
        return r;
    }

    static byte[] bytes32(BigInteger v) {
        byte[] b = v.toByteArray();
        byte[] r = new byte[32];
        if (b.length >= 32) System.arraycopy(b, b.length - 32, r, 0, 32);
        else System.arraycopy(b, 0, r, 32 - b.length, b.length);
        return r;
    }

    /** A private key (1..n-1) made from any bytes by hashing until it falls in range. */
    static BigInteger privKey(byte[] material) {
        byte[] h = sha256(material);
        BigInteger k = new BigInteger(1, h);
        while (k.signum() == 0 || k.compareTo(N) >= 0) {
            h = sha256(h);
            k = new BigInteger(1, h);
        }
        return k;
    }

    /** 33-byte compressed public key. */
    static byte[] pubKey(BigInteger priv) {
        BigInteger[] p = mul(priv);
        return concat(new byte[] {(byte) (p[1].testBit(0) ? 3 : 2)}, bytes32(p[0]));
    }

    /** A fresh random compressed public key, for keys whose private half lives elsewhere. */
    public static String randomPubKeyHex() {
        return hex(pubKey(privKey(random(32))));
    }

    private static byte[] taggedHash(String tag, byte[]... msg) {
        byte[] t = sha256(tag);
        return sha256(concat(t, t, concat(msg)));
    }

    /** BIP-340 Schnorr signature of a 32-byte message. */
    static byte[] schnorrSign(BigInteger d0, byte[] msg) {
        BigInteger[] p = mul(d0);
        BigInteger d = p[1].testBit(0) ? N.subtract(d0) : d0;
        byte[] aux = random(32);
        byte[] t = bytes32(d.xor(new BigInteger(1, taggedHash("BIP0340/aux", aux))));
        BigInteger k0 = new BigInteger(1, taggedHash("BIP0340/nonce", t, bytes32(p[0]), msg)).mod(N);
        BigInteger[] r = mul(k0);
        BigInteger k = r[1].testBit(0) ? N.subtract(k0) : k0;
        BigInteger e = new BigInteger(1, taggedHash("BIP0340/challenge", bytes32(r[0]), bytes32(p[0]), msg)).mod(N);
        return concat(bytes32(r[0]), bytes32(k.add(e.multiply(d)).mod(N)));
    }

    /** BIP-340 check of a signature of a 32-byte message by an x-only public key (32 bytes). */
    public static boolean schnorrVerify(byte[] pubX, byte[] msg, byte[] sig) {
        if (pubX == null || pubX.length != 32 || sig == null || sig.length != 64) return false;
        BigInteger x = new BigInteger(1, pubX), r = new BigInteger(1, Arrays.copyOf(sig, 32)), s = new BigInteger(1, Arrays.copyOfRange(sig, 32, 64));
        if (x.compareTo(P) >= 0 || r.compareTo(P) >= 0 || s.compareTo(N) >= 0) return false;
        BigInteger c = x.pow(3).add(BigInteger.valueOf(7)).mod(P), y = c.modPow(P.add(BigInteger.ONE).shiftRight(2), P);
        if (!y.pow(2).mod(P).equals(c)) return false;
        BigInteger e = new BigInteger(1, taggedHash("BIP0340/challenge", bytes32(r), pubX, msg)).mod(N);
        // R = sG - eP, with P the point of even y: -P has the odd y.
        BigInteger[] rp = add(mul(s), mul(new BigInteger[] {x, y.testBit(0) ? y : P.subtract(y)}, e));
        return rp != null && !rp[1].testBit(0) && rp[0].equals(r);
    }
}
