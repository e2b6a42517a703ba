/*
 * Produces a six-digit one-time code from a shared secret and the current time. The time is taken
 * as whole seconds minus a shared static offset, rounded down to a multiple of five, packed as an
 * 8-byte big-endian counter and signed with HMAC-SHA1. Four bytes of the digest, chosen by the
 * digest's last nibble, are reduced modulo one million and left-padded with zeros. The static
 * lastStep and timeOffset fields are shared by every instance.
 */
package com.qualevik.sdk.authenticator.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Token {

    private static int[] doubleDigits = { 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 };
    private static int[] powersOfTen = new int[] { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000 };

    private static long lastStep = 0;
    /**
     * Seconds subtracted from the clock before stepping; only a resync call changes it.
     */
    private static long timeOffset = 0;

    private byte[] hmacSha1(byte[] keyBytes, byte[] text) throws Exception {
        SecretKeySpec hmacKey = new SecretKeySpec(keyBytes, "HmacSHA1");
        Mac hmac = Mac.getInstance("HmacSHA1");
        hmac.init(hmacKey);
        return hmac.doFinal(text);
    }

    /**
     * Any failure, including an invalid key or a missing HMAC algorithm, is reported as a null
     * code rather than an exception.
     */
    public String getToken(byte[] secret, boolean sync) {
        try {
            return computeCode(secret, currentStep(sync));
        }
        catch(Exception e){
            return null;
        }
    }

    public String getToken(byte[] secret) {
        return getToken(secret, false);
    }

    private String computeCode(byte[] secret, long step) throws Exception {
        byte[] data = new byte[8];
        long value = step;
        // Writes the step most significant byte first; for example, step 261 gives bytes
        // 0,0,0,0,0,0,1,5.
        for (int i = 7; i >= 0; i--) {
            data[i] = (byte) (value & 0xFF);
            value >>= 8;
        }

        byte[] hash = hmacSha1(secret, data);

        // The low nibble of the last byte gives an offset from 0 to 15, and the 20-byte SHA-1
        // digest always has bytes offset to offset+3 available.
        int offset = hash[hash.length - 1] & 0xF;

        int truncatedHash = 0;
        for (int i = 0; i < 4; ++i) {
            truncatedHash <<= 8;
            truncatedHash |= (hash[offset + i] & 0xFF);
        }

        // Clearing the sign bit keeps the value non-negative before the modulo.
        truncatedHash &= 0x7FFFFFFF;

        // For example, 1234567890 % 1000000 gives 567890.
        int pinValue = truncatedHash % powersOfTen[6];

        return padLeft(pinValue, 6);
    }

    /**
     * Values shorter than digits are zero-filled, so 4321 becomes "004321"; longer values are
     * returned unchanged because the loop does not run.
     */
    private String padLeft(int value, int digits){
        String result = Integer.toString(value);
        if(result.length() == digits){
            return result;
        }
        StringBuffer padString = new StringBuffer();
        for (int i = 0; i < digits - result.length(); i++) {
            padString.append('0');
        }
        return padString.append(result).toString();
    }

    /**
     * Example: at 1,000,003 seconds with offset 0, a resync call sets timeOffset to 3 and returns
     * 1,000,000. A later plain call at 1,000,004 seconds computes 1,000,001, which also rounds
     * down to 1,000,000.
     */
    private long currentStep(boolean resync) {
        long step = System.currentTimeMillis() / 1000 - timeOffset;
        int skewSteps = (int) (step % 5);
        if (resync) {
            step -= skewSteps;
            timeOffset = skewSteps;
        }
        // lastStep is the step rounded down to a multiple of 5, so the code stays fixed for five
        // seconds.
        if (step % 5 != 0){
            step -= step % 5;
        }
        lastStep = step;
        return lastStep;
    }
}
