package io.torvolio.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Request signing with the wallet key: BIP340 Schnorr signatures over secp256k1.
 * <p>
 * getSig signs SHA-256(nonce + requestTime) with the private key stored under
 * ConStantUtil.SP_PRIVATER_KEY (64 hex characters). The server checks it against the x-only public
 * key of that private key, with the same nonce (X-request-id) and time (X-request-time).
 */
public class SchnorrSignatureUtil {
    private static final BigInteger P = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFC2F", 16);
    private static final BigInteger N = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141", 16);
    private static final BigInteger GX = new BigInteger("79BE667EF9DCBBAC55A06295CE870B07029BFCDB2DCE28D959F2815B16F81798", 16);
    private static final BigInteger GY = new BigInteger("483ADA7726A3C4655DA4FBFC0E1108A8FD17B448A68554199C47D08FFB10D4B8", 16);
    private static final BigInteger[] G = {GX, GY};
    private static final BigInteger TWO = BigInteger.valueOf(2);
    private static final BigInteger THREE = BigInteger.valueOf(3);

    private static final SecureRandom random = new SecureRandom();

    /**
     * Signs a request. Returns {signature, requestTime}: the 64-byte signature as lowercase hex and
     * the Unix time in seconds that was signed. The signature is "" when no usable private key is
     * stored; callers then send the request unsigned.
     */
    public static String[] getSig(String nonce) {
        String requestTime = String.valueOf(System.currentTimeMillis() / 1000);
        String privateKey = SpManagerUitl.redSpString(ConStantUtil.SP_PRIVATER_KEY);
        String signature = "";
        try {
            byte[] secKey = hexToBytes(privateKey);
            if (secKey != null && secKey.length == 32) {
                byte[] message = sha256((nonce == null ? "" : nonce) + requestTime);
                byte[] auxRand = new byte[32];
                random.nextBytes(auxRand);
                signature = bytesToHex(sign(message, secKey, auxRand));
            } else {
                LogUntil.e("getSig> 私钥为空或格式错误");
            }
        } catch (Exception e) {
            LogUntil.e("getSig> " + e);
        }
        return new String[]{signature, requestTime};
    }

    /**
     * BIP340 signing of a 32-byte message with a 32-byte secret key and 32 bytes of auxiliary
     * randomness.
     */
    private static byte[] sign(byte[] message, byte[] secKey, byte[] auxRand) {
        BigInteger d0 = new BigInteger(1, secKey);
        if (d0.signum() == 0 || d0.compareTo(N) >= 0) {
            throw new IllegalArgumentException("secret key out of range");
        }
        BigInteger[] pubPoint = multiply(G, d0);
        BigInteger d = hasEvenY(pubPoint) ? d0 : N.subtract(d0);
        byte[] pubX = toBytes32(pubPoint[0]);

        byte[] t = xor(toBytes32(d), taggedHash("BIP0340/aux", auxRand));
        byte[] rand = taggedHash("BIP0340/nonce", concat(t, pubX, message));
        BigInteger k0 = new BigInteger(1, rand).mod(N);
        if (k0.signum() == 0) {
            throw new IllegalStateException("nonce is zero");
        }
        BigInteger[] r = multiply(G, k0);
        BigInteger k = hasEvenY(r) ? k0 : N.subtract(k0);
        byte[] rX = toBytes32(r[0]);

        BigInteger e = new BigInteger(1, taggedHash("BIP0340/challenge", concat(rX, pubX, message))).mod(N);
        byte[] s = toBytes32(k.add(e.multiply(d)).mod(N));
        return concat(rX, s);
    }

    // ---------------- secp256k1 arithmetic (affine, null is the point at infinity) ----------------

    private static BigInteger[] add(BigInteger[] a, BigInteger[] b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        BigInteger lambda;
        if (a[0].equals(b[0])) {
            if (!a[1].equals(b[1]) || a[1].signum() == 0) {
                return null;
            }
            // Doubling: (3x^2) / (2y)
            lambda = THREE.multiply(a[0].pow(2)).multiply(TWO.multiply(a[1]).modInverse(P)).mod(P);
        } else {
            lambda = b[1].subtract(a[1]).multiply(b[0].subtract(a[0]).modInverse(P)).mod(P);
        }
        BigInteger x = lambda.pow(2).subtract(a[0]).subtract(b[0]).mod(P);
        BigInteger y = lambda.multiply(a[0].subtract(x)).subtract(a[1]).mod(P);
        return new BigInteger[]{x, y};
    }

    private static BigInteger[] multiply(BigInteger[] point, BigInteger scalar) {
        BigInteger[] result = null;
        BigInteger[] addend = point;
        for (int i = 0; i < scalar.bitLength(); i++) {
            if (scalar.testBit(i)) {
                result = add(result, addend);
            }
            addend = add(addend, addend);
        }
        return result;
    }

    private static boolean hasEvenY(BigInteger[] point) {
        return !point[1].testBit(0);
    }

    // ---------------- hashing and bytes ----------------

    private static byte[] taggedHash(String tag, byte[] data) {
        byte[] tagHash = sha256(tag.getBytes(StandardCharsets.UTF_8));
        return sha256(concat(tagHash, tagHash, data));
    }

    private static byte[] sha256(String text) {
        return sha256(text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Big-endian, left-padded to 32 bytes. */
    private static byte[] toBytes32(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[32];
        int copy = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - copy, out, 32 - copy, copy);
        return out;
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] out = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
        return out;
    }

    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }

    /** null for null, empty, odd-length or non-hex input. */
    private static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        hex = hex.trim();
        if (hex.isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
