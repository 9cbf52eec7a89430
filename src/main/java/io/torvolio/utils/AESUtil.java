package io.torvolio.utils;

import java.security.Key;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AESUtil
 * Advanced Encryption Standard (AES) utility class
 * used to encrypt and decrypt strings using a predefined key
 */
public class AESUtil {
    private static final String ALGORITHM = "AES";
    private static final String KEY = "YOUR_AES_KEY_16B";  // Assumes a 16-byte key

    /**
     * Encrypts the given plain text using AES with the predefined key.
     * The resulting ciphertext is Base64 encoded.
     *
     * @param plainText The text to encrypt.
     * @return      The Base64 encoded encrypted string.
     * @throws Exception If encryption fails.
     */
    public static String encrypt(String plainText) throws Exception {
        Key key = generateKey();
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
        return Base64.getEncoder().encodeToString(encryptedBytes);
    }

    /**
     * Generates a secret key based on the predefined key string.
     *
     * @return          The generated secret key.
     * @throws Exception If key generation fails.
     */
    private static Key generateKey() throws Exception {
        return new SecretKeySpec(KEY.getBytes(), ALGORITHM);
    }

    /**
     * Decrypts the given Base64 encoded ciphertext using AES with the predefined key.
     *
     * @param encryptedText The Base64 encoded string to decrypt.
     * @return              The original plain text.
     * @throws Exception      If decryption fails.
     */
    public static String decrypt(String encryptedText) throws Exception {
        Key key = generateKey();
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes);
    }
}
