package com.qualevik.sdk.crypto.otp;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/*
 * Java implementation of HOTP (HMAC-based one-time passwords).
 */
public class HOTPGenerator {
    public static final int DEFAULT_PASSWORD_LENGTH = 6;
    public static final String HOTP_HMAC_ALGORITHM = "HmacSHA1";

    private final int passwordLength;
    private final String algorithm;
    private final int modulus;

    /**
     * Default constructor Uses default password length of 6 and SHA-1
     * 
     * @throws NoSuchAlgorithmException
     */
    public HOTPGenerator() throws NoSuchAlgorithmException {
        this(DEFAULT_PASSWORD_LENGTH);
    }

    /**
     * Constructor
     * 
     * @param passwordLength
     *         6..8 digits
     * @throws NoSuchAlgorithmException
     *         never (if we return at all)
     */
    public HOTPGenerator(int passwordLength) throws
    NoSuchAlgorithmException {
        // HOTP uses HMAC-SHA-1
        this(passwordLength, HOTP_HMAC_ALGORITHM);
    }

    /**
     * Constructor
     * 
     * @param passwordLength
     *         6..8 digits
     * @param algorithm
     *         the HMAC algorithm name
     * @throws NoSuchAlgorithmException
     *         if no Provider supports a MacSpi implementation for the specified algorithm, this can also be checked
     *         separately
     */
    protected HOTPGenerator(int passwordLength, String algorithm) throws
    NoSuchAlgorithmException {
        // Only 6, 7 or 8 digits are accepted; the modulus is 10 to that power, so a 6-digit code
        // is the truncated value mod 1000000.
        switch (passwordLength) {
            case 6:
                modulus = 1000000;
                break;
            case 7:
                modulus = 10000000;
                break;
            case 8:
                modulus = 100000000;
                break;
            default:
                throw new IllegalArgumentException("Password length must be between 6 and 8 digits.");
        }
        this.passwordLength = passwordLength;

        // check algorithm exists
        Mac.getInstance(algorithm);
        this.algorithm = algorithm;
    }

    /**
     * Generates the OTP for the given Counter value
     * 
     * @param key
     *         the shared secret
     * @param counter
     *         counter value (also known as "moving factor")
     * @return the one-time password (non-negative number with at most passwordLength digits)
     * @throws InvalidKeyException
     *         is thrown if the key is inappropriate for initializing the underlying algorithm
     */
    public int generateOneTimePassword(Key key, long counter) throws InvalidKeyException {
        Mac mac;
        try {
            // A new Mac per call keeps this method free of shared mutable state, so one generator
            // can be used from several threads.
            mac = Mac.getInstance(algorithm);
            mac.init(key);
        } catch (NoSuchAlgorithmException e) {
            // already tested in constructor, so never mind
            throw new RuntimeException(e);
        }
        // put counter in network order / big-endian on 8 byte array
        ByteBuffer bb = ByteBuffer.allocate(8);
        // The counter is written as 8 big-endian bytes at absolute index 0, e.g. counter 1 becomes
        // 00 00 00 00 00 00 00 01.
        bb.putLong(0, counter);
        byte[] digits = mac.doFinal(bb.array());

        /*
         * dynamic truncation
         */
        // offset taken from the low-order 4 bits of the last byte
        int offset = (digits[digits.length - 1]) & 0x0f;
        // resulting 31-bit code
        // copy to byte buffer in network order / big-endian
        for (int i = 0; i < 4; i++) {
            // The 8-byte buffer is reused; only its first 4 bytes are overwritten and then read
            // back as a big-endian int.
            bb.put(i, digits[offset + i]);
        }
        // Masking the top bit keeps a 31-bit non-negative value, so the remainder below is never
        // negative.
        int binary = bb.getInt(0) & 0x7FFFFFFF;

        // Leading zeros are not kept in the int; a 6-digit code of 001234 comes back as 1234, so
        // callers must pad to passwordLength.
        return binary % modulus;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public int getPasswordLength() {
        return passwordLength;
    }
}
