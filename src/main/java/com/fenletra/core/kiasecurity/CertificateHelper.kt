package com.fenletra.core.kiasecurity

import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Builds X.509 certificates from their DER bytes for the Kia signature and encryption checks.
 */
internal object CertificateHelper {

    @Throws(KiaException::class)
    fun generateCertificate(encoded: ByteArray): X509Certificate = try {
        CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(encoded)) as X509Certificate
    } catch (e: CertificateException) {
        throw KiaException(e)
    }
}
