/*
 * Builds a TLS socket factory whose certificate checks go through the supplied trust manager, with
 * no key managers and the default source of randomness.
 */
package com.fenletra.helix.ssl

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class SSLSocketFactoryProvider(
    val trustManager: X509TrustManager
) {
    /**
     * Each call creates and initialises a new SSLContext.
     */
    fun getSSLSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(trustManager), null)
        }

        return sslContext.socketFactory
    }
}
