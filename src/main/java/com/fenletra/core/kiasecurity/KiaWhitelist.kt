package com.fenletra.core.kiasecurity

import timber.log.Timber
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateEncodingException
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPublicKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * A class which provides help in verifying whitelists.
 * Used during runtime to verify certificates sent from the
 * server ta the client.
 *
 * @constructor creates a Whitelist with the provided property
 * @param allowedListContent content of the whitelist file
 */
@OptIn(ExperimentalEncodingApi::class)
class KiaWhitelist(allowedListContent: String) {
    companion object {

        /**
         * Extract the given certificate fingerprint and its signatures.
         *
         * @param allowedList raw xml whitelist
         * @return List of decoded certificate fingerprints and their signatures
         */
        fun extractAllowedList(allowedList: String): List<KiaSignature> =
            allowedList
                .split("<cert>")
                .filter { cert -> cert.isNotEmpty() }
                .filter { cert -> "</cert>" in cert }
                .map { cert -> cert.substringBefore("</cert>") }
                .map { cert ->
                    KiaSignature(
                        fingerprint = Base64.decode(
                            cert.substringAfter("<thumbprint>")
                                .substringBefore("</thumbprint>")
                        ),
                        signedFingerprint = Base64.decode(
                            cert.substringAfter("<signature>")
                                .substringBefore("</signature>")
                        )
                    )
                }

        /**
         * Returns the SHA1 hashed fingerprint of a X509 certificate.
         *
         * @param base64Certificate the raw certificate in Base64
         * @return byte array containing fingerprint contents
         */
        internal fun getCertificateFingerprint(base64Certificate: String): ByteArray? {
            return try {
                val decodedCert = Base64.decode(base64Certificate)
                val x509 = CertificateHelper.generateCertificate(decodedCert)
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(x509.encoded)
                digest.digest()
            } catch (e: KiaException) {
                null
            } catch (e: CertificateEncodingException) {
                null
            } catch (e: NoSuchAlgorithmException) {
                null
            }
        }
    }

    private val signatureList: List<KiaSignature> by lazy {
        extractAllowedList(allowedList = allowedListContent)
    }

    /**
     * Check whether a certificate fingerprint exists in the whitelist.
     *
     * @param base64CertificateToCheck certificate in Base64 whose fingerprint is looked up in
     *     {@link signatureList}
     * @param base64CertificateSigner certificate signer to compare against
     * @return {@code true} if the sent certificate exists, {@code false} otherwise
     */
    @Throws(KiaException::class)
    fun verifyCertificate(
        base64CertificateToCheck: String,
        base64CertificateSigner: String
    ): Boolean {
        // Calculate the SHA1 on the certificate (i.e. fingerprints)
        val certificateFingerprint = getCertificateFingerprint(
            base64Certificate = base64CertificateToCheck
        )

        if (signatureList.isNotEmpty()) {
            // Get signed certificate:
            signatureList.forEach { signature ->
                if (signature.fingerprint.contentEquals(certificateFingerprint)) {
                    // We have found a SHA1 match with the certificate to be verified!
                    // Now determine whether the certificate has the valid signing:
                    val verificationPattern: Boolean = verifySignature(
                        certificateSigner = base64CertificateSigner,
                        data = certificateFingerprint,
                        signedFingerprint = signature.signedFingerprint
                    )
                    if (verificationPattern) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Verifies the certificate signature.
     *
     * @param certificateSigner certificate to see whether is the signer
     * @param data
     * [raw data][data]
     * @param signedFingerprint Certificate signature present in the whitelist file
     * @return true if the signature is valid, false otherwise
     */
    @Throws(KiaException::class)
    internal fun verifySignature(
        certificateSigner: String,
        data: ByteArray?,
        signedFingerprint: ByteArray
    ): Boolean {
        val signature: Signature
        try {
            signature = Signature.getInstance("SHA1withRSA")
        } catch (e: NoSuchAlgorithmException) {
            throw KiaException(e)
        } catch (e: InvalidKeyException) {
            throw KiaException(e)
        } catch (e: SignatureException) {
            throw KiaException(e)
        }

        try {
            val hostAppSignedCerti = Base64.decode(certificateSigner)
            signature.initVerify(CertificateHelper.generateCertificate(hostAppSignedCerti))
        } catch (e: Exception) {
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            try {
                Timber.w(e)
                val modulus = BigInteger(certificateSigner, 16)
                val exponent = BigInteger("010001", 16)
                val keySpec = RSAPublicKeySpec(modulus, exponent)
                val pubKey: PublicKey
                try {
                    val keyFactory = KeyFactory.getInstance("RSA")
                    pubKey = keyFactory.generatePublic(keySpec)
                } catch (e1: InvalidKeySpecException) {
                    Timber.e(e1)
                    return false
                }
                signature.initVerify(pubKey)
            } catch (e1: NoSuchAlgorithmException) {
                throw KiaException(e1)
            } catch (e1: InvalidKeyException) {
                throw KiaException(e1)
            } catch (e1: SignatureException) {
                throw KiaException(e1)
            }
        }

        try {
            signature.update(data)
            return signature.verify(signedFingerprint)
        } catch (e: NoSuchAlgorithmException) {
            throw KiaException(e)
        } catch (e: InvalidKeyException) {
            throw KiaException(e)
        } catch (e: SignatureException) {
            throw KiaException(e)
        }
    }
}
