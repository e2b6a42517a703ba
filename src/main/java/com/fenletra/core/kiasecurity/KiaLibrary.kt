package com.fenletra.core.kiasecurity

import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * The root class which the library toolkit depends on. Using this class, clients are
 * able to ask for temporary keys from the host system.
 *
 * You can use the result alone or call the helper methods as part of the class.
 */
@Suppress("TooManyFunctions")
@OptIn(ExperimentalEncodingApi::class)
open class KiaLibrary {

    /* Last timestamp and rolling key hash code used by applyTimestampFix.
   These are held in memory only, so they do not survive process death.
   */
    private var lastRollingKeyTimestamp: Long = 0
    private var lastRollingKeyHashCode: Int = -1

    internal fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    internal fun randomiseBytes(bytes: ByteArray) {
        SecureRandom().nextBytes(bytes)
    }

    /**
     * Create and return the Rolling Key in the hex form, it also returns the
     * unencrypted form of the rolling key.
     *
     * @param seed Device ROM Id
     * @param certificate RSA Certificate String
     * @param customerData Customer Identifier Bytearray
     * @return New RolllingKey
     * @throws KiaException on failure.
     */
    @Throws(KiaException::class)
    open fun createRollingKey(
        seed: ByteArray,
        certificate: ByteArray,
        customerData: ByteArray
    ):
            RollingKey {
        val randomiser = ByteArray(HASHED_DATA_SIZE)
        randomiseBytes(randomiser)
        // just in case the seed is less than HASHED_DATA_SIZE
        for (i in 0 until minOf(seed.size, HASHED_DATA_SIZE)) {
            randomiser[i] = (randomiser[i].toInt() xor seed[i].toInt()).toByte()
        }
        var digest: ByteArray?
        digest = try {
            val md = MessageDigest.getInstance("SHA-1")
            md.update(randomiser)
            md.digest()
        } catch (ex: NoSuchAlgorithmException) {
            throw KiaException(ex)
        }
        var hexString = StringBuilder()
        for (b in digest) {
            val s = Integer.toHexString(b.toInt() and 0xFF)
            if (s.length == 1)
                hexString.append('0')
            hexString.append(s)
        }

        // unencrypted rolling key
        val temprolling = hexString.toString()
        // Append the customer data to the unencrypted rolling key before encrypting.
        hexString.append(customerData.toString(Charsets.UTF_8))
        digest = hexString.toString().toByteArray(Charsets.UTF_8)
        val response = encryptData(digest, certificate)
        hexString = StringBuilder()
        for (b in response) {
            val s = Integer.toHexString(b.toInt() and 0xFF)
            if (s.length == 1)
                hexString.append('0')
            hexString.append(s)
        }
        return RollingKey(hexString.toString(), temprolling)
    }

    /**
     * Prepare the Rolling key to be saved in the host
     * @param plainRK Encrypted rolling key
     * @return String with the prepared value.
     * @throws KiaException on failure
     */
    @Throws(KiaException::class)
    open fun prepareRollingKeyAuth(plainRK: String): String {
        val seedbytes = hexDecode(plainRK)
        var currentTime = (getCurrentTime() / 1000)
        // bumps the timestamp when a different rolling key is used within the same second.
        currentTime = applyTimestampFix(currentTime, plainRK)
        val byteArrayTime = ByteArray(4)
        byteArrayTime[0] = (currentTime ushr 24).toByte()
        byteArrayTime[1] = (currentTime ushr 16).toByte()
        byteArrayTime[2] = (currentTime ushr 8).toByte()
        byteArrayTime[3] = currentTime.toByte()
        val key = SecretKeySpec(seedbytes, ENCRYPTION_ALGORITHM_HMAC)
        var digest: ByteArray?
        digest = try {
            val mac = Mac.getInstance(ENCRYPTION_ALGORITHM_HMAC)
            mac.init(key)
            mac.update(byteArrayTime)
            mac.doFinal()
        } catch (ex: NoSuchAlgorithmException) {
            throw KiaException(ex)
        } catch (ex: InvalidKeyException) {
            throw KiaException(ex)
        }
        val hexString = StringBuilder()
        for (b in digest) {
            val s = Integer.toHexString(b.toInt() and 0xFF)
            if (s.length == 1)
                hexString.append("0")
            hexString.append(s)
        }
        hexString.append(currentTime.toString())
        return hexString.toString()
    }

    // if the timestamp is identical to the one from the previous call
    // and the rolling key differs, adds a second to the timestamp.
    private fun applyTimestampFix(
        original: Long,
        rollingKey: String?
    ): Long {
        var currentTime = original
        val hc: Int = rollingKey?.hashCode() ?: -1
        if ((currentTime == lastRollingKeyTimestamp) && (hc != lastRollingKeyHashCode)) {
            currentTime += 1
        }
        lastRollingKeyTimestamp = currentTime
        lastRollingKeyHashCode = hc
        return currentTime
    }

    /**
     * Update the rolling key which exists in the system with new values.
     *
     * @param authVector Rolling key Authvector
     * @param plainRK encrypted rolling key
     * @return the new vector for the local RK.
     * @throws KiaException on failure.
     */
    @Throws(KiaException::class)
    open fun updateRollingKey(authVector: String, plainRK: String): String {
        val decodedAuthVector = Base64.decode(authVector)
        val plainKeyBytes = hexDecode(plainRK)
        val systemRollingkey = ByteArray(HASHED_DATA_SIZE)
        System.arraycopy(decodedAuthVector, 0, systemRollingkey, 0, HASHED_DATA_SIZE)
        // hash it locally and check the end of the string
        var localResponse = hashHmac(systemRollingkey, plainKeyBytes)

        val localPrefix = ByteArray(4)
        System.arraycopy(localResponse, 0, localPrefix, 0, 4)
        val serverResponse = ByteArray(4)
        System.arraycopy(decodedAuthVector, 20, serverResponse, 0, 4)
        if (!localPrefix.contentEquals(serverResponse)) {
            throw KiaException(IllegalArgumentException("Illegal values for RK"))
        }
        // the response was correct, now create the new RK hash and return it.
        val hexString = StringBuilder()
        localResponse = hashHmac(plainKeyBytes, systemRollingkey)

        for (b in localResponse) {
            val s = Integer.toHexString(b.toInt() and 0xFF) // two-digits
            if (s.length == 1)
                hexString.append("0")

            hexString.append(s)
        }
        return hexString.toString()
    }

    /**
     * Encrypts the data with the certificate's public key, wrapping any failure in a KiaException.
     */
    @Suppress("TooGenericExceptionCaught")
    @Throws(KiaException::class)
    private fun encryptData(data: ByteArray, b64Cert: ByteArray): ByteArray {
        try {
            val base64cert = String(b64Cert, Charsets.UTF_8)
            val serverSignedCerti = Base64.decode(base64cert)
            val certificateObj = CertificateHelper.generateCertificate(serverSignedCerti)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, certificateObj.publicKey)
            return cipher.doFinal(data)
        } catch (ex: CertificateException) {
            throw KiaException(ex)
        } catch (ex: IllegalBlockSizeException) {
            throw KiaException(ex)
        } catch (ex: BadPaddingException) {
            throw KiaException(ex)
        } catch (ex: NoSuchAlgorithmException) {
            throw KiaException(ex)
        } catch (ex: InvalidKeyException) {
            throw KiaException(ex)
        } catch (ex: NoSuchPaddingException) {
            throw KiaException(ex)
        }
    }

    private fun hexDecode(hex: String): ByteArray {
        val byteArray = ByteArray(hex.length / 2)
        var i = 0
        while (i < hex.length) {
            val hexchar = hex.substring(i, i + 2)
            val radix = 16
            val parseInt = hexchar.toInt(radix)
            byteArray[i / 2] = parseInt.toByte()
            i += 2
        }
        return byteArray
    }

    companion object {
        private const val ENCRYPTION_ALGORITHM_HMAC = "HmacSHA1"

        /**
         * Number of bytes in a SHA1-Digest.
         */
        @Suppress("MagicNumber")
        private const val HASHED_DATA_SIZE = 20

        /**
         * hashes the given data using the given key using the HMAC algorithm.
         *
         * @param value
         * the data to be hashed
         * @param keyBytes
         * the key to hash with
         * @return a byte array of the hashed data
         */
        @Suppress("TooGenericExceptionCaught")
        @Throws(KiaException::class)
        fun hashHmac(value: ByteArray, keyBytes: ByteArray): ByteArray {
            try {
                val keySpec = SecretKeySpec(keyBytes, ENCRYPTION_ALGORITHM_HMAC)
                val instance = Mac.getInstance(ENCRYPTION_ALGORITHM_HMAC)
                instance.init(keySpec)
                instance.update(value)
                return instance.doFinal()
            } catch (e: NoSuchAlgorithmException) {
                throw KiaException(e)
            } catch (e: InvalidKeyException) {
                throw KiaException(e)
            }
        }
    }
}
