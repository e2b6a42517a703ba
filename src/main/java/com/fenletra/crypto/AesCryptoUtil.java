/*
 * Derives a 128-bit AES key and a 256-bit HMAC key together from a password and a Base64 salt. It
 * then encrypts text with AES-CBC under a fresh random IV and MACs the IV followed by the cipher
 * text. Callers make a salt with generateSalt, keep it as text from saltString, and pass that same
 * salt and password to generateKeyFromPassword whenever keys are needed. Both encrypt and
 * decryptString take the resulting SecretKeys. Keys from a different salt or password fail the MAC
 * check, so decryptString throws rather than returning text.
 */
package com.fenletra.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC with an HMAC-SHA256 over the IV and cipher text (encrypt then MAC), with the keys derived
 * from a password and a salt (PBKDF2). Used by {@link AesCipher}.
 */
public final class AesCryptoUtil {

    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String CIPHER = "AES";
    private static final String HMAC_ALGORITHM = "HmacSHA256";
    private static final String PBE_ALGORITHM = "PBKDF2WithHmacSHA1";
    /**
     * The two key lengths are summed for a single PBKDF2 request: 128 + 256 = 384 bits, or 48
     * bytes of output.
     */
    private static final int AES_KEY_LENGTH_BITS = 128;
    private static final int HMAC_KEY_LENGTH_BITS = 256;
    private static final int IV_LENGTH_BYTES = 16;
    private static final int PBE_ITERATION_COUNT = 10000;
    private static final int PBE_SALT_LENGTH_BITS = AES_KEY_LENGTH_BITS;
    private static final String UTF_8 = "UTF-8";

    private AesCryptoUtil() {
    }

    /**
     * The key for the cipher and the key for the MAC.
     */
    public static final class SecretKeys {
        private final SecretKey confidentialityKey;
        private final SecretKey integrityKey;

        public SecretKeys(SecretKey confidentialityKey, SecretKey integrityKey) {
            this.confidentialityKey = confidentialityKey;
            this.integrityKey = integrityKey;
        }

        public SecretKey getConfidentialityKey() {
            return confidentialityKey;
        }

        public SecretKey getIntegrityKey() {
            return integrityKey;
        }
    }

    /**
     * A random salt for {@link #generateKeyFromPassword(String, String)}.
     */
    public static byte[] generateSalt() throws GeneralSecurityException {
        return randomBytes(PBE_SALT_LENGTH_BITS);
    }

    /**
     * The salt as the string {@link #generateKeyFromPassword(String, String)} takes (Base64, no line wraps).
     */
    public static String saltString(byte[] salt) {
        return Base64.encodeToString(salt, Base64.NO_WRAP);
    }

    /**
     * Derives the cipher and MAC keys from the password and a salt made by {@link #saltString(byte[])}.
     */
    public static SecretKeys generateKeyFromPassword(String password, String salt) throws GeneralSecurityException {
        final byte[] saltBytes = Base64.decode(salt, Base64.NO_WRAP);
        // One derivation yields both keys, so the same password and salt always give the same
        // pair.
        final KeySpec keySpec = new PBEKeySpec(password.toCharArray(), saltBytes, PBE_ITERATION_COUNT,
                AES_KEY_LENGTH_BITS + HMAC_KEY_LENGTH_BITS);
        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(PBE_ALGORITHM);
        final byte[] keyBytes = keyFactory.generateSecret(keySpec).getEncoded();

        // AES_KEY_LENGTH_BITS / 8 = 16, so bytes 0 to 15 become the AES key.
        final byte[] confidentialityKeyBytes = Arrays.copyOfRange(keyBytes, 0, AES_KEY_LENGTH_BITS / 8);
        // Bytes 16 up to 16 + 32 = 48 become the HMAC key, using the rest of the 48-byte output.
        final byte[] integrityKeyBytes = Arrays.copyOfRange(keyBytes, AES_KEY_LENGTH_BITS / 8,
                AES_KEY_LENGTH_BITS / 8 + HMAC_KEY_LENGTH_BITS / 8);
        return new SecretKeys(new SecretKeySpec(confidentialityKeyBytes, CIPHER),
                new SecretKeySpec(integrityKeyBytes, HMAC_ALGORITHM));
    }

    /**
     * Encrypts the UTF-8 bytes of the text under a fresh random IV.
     */
    public static CipherTextIvMac encrypt(String plainText, SecretKeys secretKeys)
            throws UnsupportedEncodingException, GeneralSecurityException {
        // A new IV on each call makes repeated encryptions of the same text differ. The IV is
        // returned in the result because decryption needs it.
        final byte[] iv = randomBytes(IV_LENGTH_BYTES);
        final javax.crypto.Cipher aesCipher = javax.crypto.Cipher.getInstance(CIPHER_TRANSFORMATION);
        aesCipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKeys.getConfidentialityKey(), new IvParameterSpec(iv));
        final byte[] cipherText = aesCipher.doFinal(plainText.getBytes(UTF_8));
        // The MAC covers the IV as well, so altering either the IV or the cipher text fails the
        // check.
        final byte[] mac = generateMac(concat(iv, cipherText), secretKeys.getIntegrityKey());
        return new CipherTextIvMac(cipherText, iv, mac);
    }

    /**
     * Checks the MAC and decrypts to the UTF-8 text; a MAC that doesn't match throws.
     */
    public static String decryptString(CipherTextIvMac civ, SecretKeys secretKeys)
            throws UnsupportedEncodingException, GeneralSecurityException {
        final byte[] mac = generateMac(concat(civ.getIv(), civ.getCipherText()), secretKeys.getIntegrityKey());
        // MessageDigest.isEqual compares the whole arrays instead of stopping at the first
        // differing byte.
        if (!MessageDigest.isEqual(mac, civ.getMac())) {
            throw new GeneralSecurityException("MAC stored in civ does not match computed MAC.");
        }
        // Decryption starts only after the MAC matches, so altered cipher text never reaches the
        // padding check in doFinal.
        final javax.crypto.Cipher aesCipher = javax.crypto.Cipher.getInstance(CIPHER_TRANSFORMATION);
        aesCipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeys.getConfidentialityKey(),
                new IvParameterSpec(civ.getIv()));
        return new String(aesCipher.doFinal(civ.getCipherText()), UTF_8);
    }

    private static byte[] generateMac(byte[] bytes, SecretKey integrityKey) throws GeneralSecurityException {
        final Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(integrityKey);
        return mac.doFinal(bytes);
    }

    /**
     * The length is a count of bytes; each call uses a new SecureRandom.
     */
    private static byte[] randomBytes(int length) throws GeneralSecurityException {
        final byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    private static byte[] concat(byte[] first, byte[] second) {
        // The first array's bytes come first. For example, a 16-byte IV and 32 bytes of cipher
        // text give 48 bytes, with the IV at 0 to 15.
        final byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
