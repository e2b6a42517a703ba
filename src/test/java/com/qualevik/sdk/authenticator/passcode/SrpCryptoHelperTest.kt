/*
 * Checks SrpCryptoHelper's SRP arithmetic with SHA-256 over a fixed 1024-bit group and generator
 * 2, on the plain JVM. One test plays both sides of an exchange: it builds the verifier, both
 * ephemerals and the scrambler, computes the server's secret by hand and requires the helper's
 * client secret to equal it. The others pin how hashed values are padded to the modulus length,
 * and the zero checks on server values and random draws.
 */
package com.qualevik.sdk.authenticator.passcode

import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SrpCryptoHelperTest {

    private val helper = SrpCryptoHelper()

    /** RFC 5054 1024-bit group. */
    private val modulus = BigInteger(
        "EEAF0AB9ADB38DD69C33F80AFA8FC5E86072618775FF3C0B9EA2314C9C256576D674DF7496EA81D3383B4813D692C6E0" +
            "E0D5D8E250B98BE48E495C1D6089DAD15DC7D7B46154D6B6CE8EF4AD69B15D4982559B297BCF1885C529F566660E57EC6" +
            "8EDBC3C05726CC02FD4CBF4976EAA9AFD5138FE8376435B9FC61D2FC0EB06E3",
        16
    )
    private val generator = BigInteger.TWO

    /**
     * Returns a new MessageDigest on each call, so no hash input carries over from one computation
     * to the next.
     */
    private fun sha256() = MessageDigest.getInstance("SHA-256")

    @Test
    fun clientPasscodeSecretMatchesTheServerSecretOfTheSameExchange() {
        val random = SecureRandom()
        // The multiplier k hashes the modulus with the padded generator, as the second test pins
        // down.
        val multiplier = helper.computeHashOfTwo(sha256(), modulus, generator)
        // BigInteger(1, …) reads the digest as a positive number. This x feeds both the verifier
        // and the client secret.
        val hashX = BigInteger(1, sha256().digest("salt:user:2468".toByteArray()))
        val verifier = helper.modularPower(modulus, generator, hashX)
        val a = helper.generateNonZeroRandom(modulus, random)
        val b = helper.generateNonZeroRandom(modulus, random)
        val clientEphemeral = helper.modularPower(modulus, generator, a)
        // Server ephemeral B = (k·v + g^b) mod N, computed here without the helper.
        val serverEphemeral = multiplier.multiply(verifier).add(generator.modPow(b, modulus)).mod(modulus)
        val scrambler = helper.computePaddedHash(sha256(), modulus, clientEphemeral, serverEphemeral)

        val clientSecret = helper.computeClientSecret(modulus, generator, multiplier, hashX, scrambler, a, serverEphemeral)

        // Server secret S = (A·v^u)^b mod N. With A = g^a and v = g^x this is g^(b(a+u·x)) mod N,
        // so the equality holds only if the helper's client computation reduces to the same value.
        val serverSecret = clientEphemeral.multiply(verifier.modPow(scrambler, modulus)).modPow(b, modulus)
        assertEquals(serverSecret, clientSecret)
        // a wrong passcode gives another secret
        val wrongX = BigInteger(1, sha256().digest("salt:user:1357".toByteArray()))
        assertNotEquals(serverSecret, helper.computeClientSecret(modulus, generator, multiplier, wrongX, scrambler, a, serverEphemeral))
    }

    @Test
    fun theMultiplierHashesTheModulusWithTheGeneratorLeftPaddedToItsLength() {
        // The generator 2 left-padded to 128 bytes, the byte length of the 1024-bit modulus.
        val padded = ByteArray(128).also { it[127] = 2 }
        // toByteArray may add a leading zero sign byte, so only the last 128 bytes are kept as the
        // unsigned modulus.
        val modulusBytes = modulus.toByteArray().let { it.copyOfRange(it.size - 128, it.size) }
        val expected = BigInteger(1, sha256().apply { update(modulusBytes); update(padded) }.digest())

        assertEquals(expected, helper.computeHashOfTwo(sha256(), modulus, generator))
        // computePaddedHash given the modulus and generator yields the same digest, so both
        // methods pad each input to the modulus length.
        assertEquals(expected, helper.computePaddedHash(sha256(), modulus, modulus, generator))
    }

    @Test
    fun aServerValueThatIsZeroModuloTheGroupIsRejectedAndRandomsAreNeverZero() {
        // 3N and 0 are both 0 mod N and are rejected; N+1 is 1 mod N and passes.
        assertFalse(helper.isNonZeroModulo(modulus, modulus.multiply(BigInteger.valueOf(3))))
        assertFalse(helper.isNonZeroModulo(modulus, BigInteger.ZERO))
        assertTrue(helper.isNonZeroModulo(modulus, modulus.add(BigInteger.ONE)))

        // the first draw is zero: a new one is taken
        val zeroFirst = object : SecureRandom() {
            var calls = 0
            override fun nextBytes(bytes: ByteArray) {
                bytes.fill(if (calls++ == 0) 0 else 1)
            }
        }
        val value = helper.generateNonZeroRandom(modulus, zeroFirst)
        assertNotEquals(BigInteger.ZERO, value)
        assertTrue(value < modulus)
        // Exactly two fills: the zero draw was discarded and the second one, below the modulus,
        // was kept.
        assertEquals(2, zeroFirst.calls)
    }
}
