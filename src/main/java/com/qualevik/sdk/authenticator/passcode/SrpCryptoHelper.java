/*
 * Provides the big-integer arithmetic and hashing that SRP-6 needs, with each hash fed through the
 * caller's MessageDigest. Padded hashes left-pad both values to the byte length of a reference
 * value before digesting, while the triple hashes use the values' plain byte forms. Every hash
 * ends with md.digest(), which resets the digest so the same instance can be passed again.
 */
package com.qualevik.sdk.authenticator.passcode;

import com.nimbusds.srp6.BigIntegerUtils;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;

public class SrpCryptoHelper implements Serializable {

    protected SecureRandom random = new SecureRandom();

    public BigInteger computeHashOfTwo(MessageDigest md, BigInteger val1, BigInteger val2) {

        // The first value sets the pad width, so with a 2048-bit val1 both values are hashed as
        // 256-byte blocks.
        return hashPaddedValues(md, val1, val1, val2);
    }


    public BigInteger computeEvidenceHash(MessageDigest md,
                                          byte[] bytesPart1,
                                          byte[] bytesPart2) {

        // hash(p2)
        byte[] p2Hash = md.digest(bytesPart2);

        // digest() above has already reset md, so the result is the hash of bytesPart1 followed by
        // the hash of bytesPart2.
        md.update(bytesPart1);
        md.update(p2Hash);

        return BigIntegerUtils.bigIntegerFromBytes(md.digest());
    }

    public BigInteger generateNonZeroRandom(BigInteger modulus,
                                            SecureRandom random) {

        // Draws at least 256 random bits, reduces them mod modulus and retries on zero, so the
        // result lies in 1 to modulus-1; a non-positive modulus makes mod throw
        // ArithmeticException. It uses the supplied random, not the field.
        int bitLength = Math.max(256, modulus.bitLength());

        BigInteger rnd = BigInteger.ZERO;

        while (BigInteger.ZERO.equals(rnd)) {

            rnd = new BigInteger(bitLength, random).mod(modulus);
        }

        return rnd;
    }

    public BigInteger modularPower(BigInteger modulus,
                                   BigInteger base,
                                   BigInteger exponent) {

        return base.modPow(exponent, modulus);
    }

    public boolean isNonZeroModulo(BigInteger modulus, BigInteger B) {
        // True when B is not a multiple of the modulus; for example, B equal to N or 2N gives
        // false.
        return !B.mod(modulus).equals(BigInteger.ZERO);
    }

    public BigInteger computeClientSecret(BigInteger modulus,
                                          BigInteger generator,
                                          BigInteger multiplier,
                                          BigInteger hashX,
                                          BigInteger scrambler,
                                          BigInteger clientEphemeral,
                                          BigInteger serverEphemeral) {


        BigInteger exponent = scrambler.multiply(hashX).add(clientEphemeral);
        // S = (B - k * g^x) ^ (a + u * x)
        return serverEphemeral.subtract(generator.modPow(hashX, modulus).multiply(multiplier))
                .modPow(exponent, modulus);
    }

    public BigInteger hashThreeIntegers(MessageDigest md,
                                        BigInteger val1,
                                        BigInteger val2,
                                        BigInteger val3) {

        md.update(BigIntegerUtils.bigIntegerToBytes(val1));
        md.update(BigIntegerUtils.bigIntegerToBytes(val2));
        md.update(BigIntegerUtils.bigIntegerToBytes(val3));

        return BigIntegerUtils.bigIntegerFromBytes(md.digest());
    }

    protected byte[] toPaddedBytes(BigInteger value, int paddedSizeBytes)  {

        byte[] bytes = BigIntegerUtils.bigIntegerToBytes(value);

        // Longer values are returned unchanged rather than cut.
        if (bytes.length >= paddedSizeBytes) {
            return bytes;
        }

        byte[] paddedBytes = new byte[paddedSizeBytes];

        // Copies to the right end, so 3 bytes padded to 5 get two leading zero bytes.
        System.arraycopy(bytes, 0, paddedBytes, paddedSizeBytes - bytes.length, bytes.length);

        return paddedBytes;
    }



    protected BigInteger hashIntegerTriple(MessageDigest md,
                                           BigInteger val1,
                                           BigInteger val2,
                                           BigInteger val3) {
        md.update(BigIntegerUtils.bigIntegerToBytes(val1));
        md.update(BigIntegerUtils.bigIntegerToBytes(val2));
        md.update(BigIntegerUtils.bigIntegerToBytes(val3));

        return BigIntegerUtils.bigIntegerFromBytes(md.digest());
    }


    public BigInteger computePaddedHash(MessageDigest md, BigInteger modulus, BigInteger val1, BigInteger val2) {

        return hashPaddedValues(md, modulus, val1, val2);
    }

    protected BigInteger hashPaddedValues(MessageDigest md, BigInteger total, BigInteger val1, BigInteger val2) {

        // Rounds the bit length up to whole bytes: 2047 or 2048 bits both give 256.
        int paddedSizeBytes = (total.bitLength() + 7) / 8;

        byte[] byteBuffer = toPaddedBytes(val1, paddedSizeBytes);
        byte[] byteBuffer2 = toPaddedBytes(val2, paddedSizeBytes);


        md.update(byteBuffer);
        md.update(byteBuffer2);
        return BigIntegerUtils.bigIntegerFromBytes(md.digest());
    }


}
