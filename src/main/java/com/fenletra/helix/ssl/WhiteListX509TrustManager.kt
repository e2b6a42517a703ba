/*
 * Checks TLS server certificate chains either against a signed certificate whitelist or, when the
 * pinning switch is off, with the platform's default trust manager. In pinning mode the whitelist
 * text is kept in memory. It is loaded lazily from the app's files directory, or from a bundled
 * asset that is then copied there. It is fetched again from an environment-specific endpoint when
 * it is missing or the leaf certificate fails against it, and each successful download is written
 * back to the same file. Only the leaf (chain[0]) is checked, using the environment's whitelist
 * signing certificate, and all loading and downloading runs inside the synchronized
 * checkServerTrusted, which serializes changes to the shared whiteList field and file.
 */
package com.fenletra.helix.ssl

import android.annotation.SuppressLint
import android.content.Context
import com.fenletra.core.kiasecurity.KiaException
import com.fenletra.core.kiasecurity.KiaWhitelist
import com.fenletra.helix.UserAgentInterceptor
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import okhttp3.CacheControl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONException
import org.json.JSONObject
import tagging.withTags
import timber.log.Timber

/**
 * X509TrustManager whose server checks depend on sslPinningSwitch. The context gives access to
 * assets and the files directory, selectedEnvironment picks the endpoint and signing certificate,
 * and userAgentInterceptor is added to the client used for downloads.
 */
@SuppressLint("CustomX509TrustManager")
public class WhiteListX509TrustManager(
    private val context: Context,
    private val selectedEnvironment: SelectedEnvironment,
    private val userAgentInterceptor: UserAgentInterceptor,
    private val sslPinningSwitch: SslPinningSwitch
) : X509TrustManager {

    /**
     * Raw whitelist text handed to KiaWhitelist. It stays null until a load or download succeeds,
     * and once set it is only ever replaced, never cleared.
     */
    private var whiteList: String? = null

    /**
     * Built on first use. Passing a null KeyStore to the factory makes it use the system default
     * trust store, and first() throws NoSuchElementException if the factory returns no
     * X509TrustManager.
     */
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @SuppressLint("TrustAllX509TrustManager")
    public override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
    }

    /**
     * Platform entry point; it forwards with an empty host and discards the returned list.
     */
    public override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        checkServerTrusted(chain, authType, host = "")
    }

    /**
     * Returns the chain as a list if it is accepted, otherwise throws CertificateException. Being
     * synchronized means two concurrent handshakes cannot both load, download or save the
     * whitelist at the same time.
     */
    @Synchronized
    @Throws(CertificateException::class)
    public fun checkServerTrusted(
        chain: Array<out X509Certificate>,
        authType: String,
        host: String
    ): List<X509Certificate> {

        // Pinning applies only to non-empty chains. An empty chain falls through to the else
        // branch and is rejected there whatever the switch says.
        if (sslPinningSwitch.sslPinningEnabled && chain.isNotEmpty()) {

            // Does nothing once whiteList is set, so the file and asset are read at most until one
            // load succeeds.
            loadWhiteList()

            // A verification error is treated like a mismatch here, so either case, or a missing
            // list, gets exactly one download-and-retry.
            if (whiteList == null ||
                !(try { checkCertificate(chain[0]) } catch (e: CertificateException) { false })
            ) {
                // On any download failure whiteList keeps its previous value, so the retry below
                // runs against the same list, or against an empty string if it is still null.
                downloadWhiteList()
                // Not wrapped this time: a verification error now propagates as
                // CertificateException from checkCertificate, and a plain mismatch throws the
                // exception below.
                if (!checkCertificate(chain[0])) {
                    throw CertificateException("Certificate does not match WhiteList")
                }
            }
        } else {
            if (chain.isEmpty()) {
                throw CertificateException("Empty certificate chain")
            }
            // Throws CertificateException if the platform trust store rejects the chain.
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        // A list view over the same array in the same order, leaf first.
        return chain.asList()
    }

    public override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }

    /**
     * Passes the Base64 of the certificate's DER encoding, together with the signing certificate
     * for the current environment, to KiaWhitelist.verifyCertificate and returns its verdict.
     * KiaException is rethrown as CertificateException, so callers only ever see
     * CertificateException.
     */
    @OptIn(ExperimentalEncodingApi::class)
    private fun checkCertificate(certificate: X509Certificate): Boolean {

        val kiaWhitelist = KiaWhitelist(whiteList ?: "")

        Timber.tag(TAG).d("Checking certificate for DN: %s", certificate.issuerDN)

        try {
            return kiaWhitelist.verifyCertificate(
                Base64.encode(certificate.encoded),
                getWhiteListSigningCertificate()
            )
        } catch (e: KiaException) {
            Timber.tag(TAG).d(e, "Unable to verify SSL certificate")
            throw CertificateException("Unable to verify SSL certificate", e)
        }
    }

    /**
     * Sends a fixed JSON POST and replaces whiteList with the CertificateWhitelist field of the
     * reply. Non-2xx responses, IOException (including a failed save) and JSONException are logged
     * and swallowed, leaving the current list in place. Any other exception propagates to
     * checkServerTrusted.
     */
    private fun downloadWhiteList() {

        try {
            val body = JSON_GET_WHITE_LIST_REQUEST.toRequestBody(MEDIA_TYPE_JSON)
            val request = Request.Builder()
                .run {
                    url(getCertificateEndpoint())
                    post(body)
                    // FORCE_NETWORK stops an HTTP cache from answering, so each retry really asks
                    // the server.
                    cacheControl(CacheControl.FORCE_NETWORK)
                }
                .apply { withTags() }
                .build()

            val http = OkHttpClient.Builder()
                .addInterceptor(userAgentInterceptor)
                .build()

            val response = http
                .newCall(request)
                .execute()

            // Closing here releases the connection, because the body is never read on this path.
            if (!response.isSuccessful) {
                response.close()
                return
            }

            var content = response.body!!
                .string()

            // The JSON may arrive wrapped in a /* ... */ comment
            if (content.startsWith("/*")) {
                content = content.substring(2)
            }
            if (content.endsWith("*/")) {
                content = content.substring(0, content.length - 2)
            }

            // getString throws JSONException when the key is absent, and parsing finishes before
            // the assignment, so a bad reply never overwrites the current list.
            this.whiteList = JSONObject(content)
                .getString("CertificateWhitelist")

            Timber.tag(TAG).d("Downloaded WhiteList:\n%s", whiteList)
            Timber.tag(TAG).i("Update WhiteList we ship with the app!")

            // Persisting the download means the next process start picks it up through
            // loadLocalWhiteList instead of the bundled asset.
            saveWhiteList()

        } catch (ex: IOException) {
            Timber.tag(TAG).d(ex, "Could not download WhiteList")
        } catch (ex: JSONException) {
            Timber.tag(TAG).d(ex, "Could not download WhiteList")
        }
    }

    /**
     * Environments other than Prod and Staging get an empty endpoint.
     */
    private fun getCertificateEndpoint(): String {
        return when (selectedEnvironment.environment) {
            Environment.Prod -> Production.CERTIFICATE_ENDPOINT
            Environment.Staging -> Staging.CERTIFICATE_ENDPOINT
            else -> ""
        }
    }

    /**
     * Any environment other than Prod and Staging uses the Testing signing certificate.
     */
    private fun getWhiteListSigningCertificate(): String {
        return when (selectedEnvironment.environment) {
            Environment.Prod -> Production.WHITELIST_SIGNING_CERTIFICATE
            Environment.Staging -> Staging.WHITELIST_SIGNING_CERTIFICATE
            else -> Testing.WHITELIST_SIGNING_CERTIFICATE
        }
    }

    /**
     * Reads the whole asset as UTF-8. If the asset cannot be opened, the IOException reaches
     * loadWhiteList, which logs it.
     */
    private fun loadAssetWhiteList() {
        val `in` = context.resources.assets.open(LOCAL_WHITELIST_FILE_NAME)
        val bufferedSource = `in`
            .source()
            .buffer()

        this.whiteList = bufferedSource.readUtf8()
        bufferedSource.close()

        Timber.tag(TAG).d("Loaded WhiteList from assets:\n%s", whiteList)
    }

    /**
     * When the file is absent whiteList stays null, which makes loadWhiteList fall back to the
     * asset.
     */
    private fun loadLocalWhiteList() {
        val file = File(context.filesDir.toString() + "/$LOCAL_WHITELIST_FILE_NAME")
        if (file.exists()) {
            val bufferedSource = file
                .source()
                .buffer()

            this.whiteList = bufferedSource.readUtf8()
            bufferedSource.close()

            Timber.tag(TAG).d("Loaded local WhiteList:\n%s", whiteList)
        }
    }

    /**
     * The local file is tried first because it may hold a newer downloaded list. The asset is
     * copied into that file so later starts read it from there. If loading fails, the IOException
     * is only logged, and a still-null list then triggers a download in checkServerTrusted.
     */
    private fun loadWhiteList() {

        if (whiteList == null) {
            try {
                loadLocalWhiteList()

                if (whiteList == null) {
                    loadAssetWhiteList()
                    saveWhiteList()
                }
            } catch (ex: IOException) {
                Timber.tag(TAG).e(ex, "Could not load local WhiteList")
            }

        }
    }

    private fun saveWhiteList() {
        // Copied to a local val so the null check smart-casts. The file is overwritten in full,
        // and use closes the sink even if the write throws.
        val whiteList = this.whiteList
        if (whiteList != null) {
            val file = File(context.filesDir.toString() + "/$LOCAL_WHITELIST_FILE_NAME")
            file.sink().buffer().use { bufferedSink ->
                bufferedSink.writeUtf8(whiteList)
            }

            Timber.tag(TAG).d("Saved WhiteList:\n%s", this.whiteList)
        }
    }

    /**
     * Endpoint and signing certificate used when the selected environment is Prod.
     */
    private object Production {

        const val CERTIFICATE_ENDPOINT =
            "https://www.bank.example/whitelist/ajaxcalls.aspx"

        const val WHITELIST_SIGNING_CERTIFICATE =
            "MIIFejCCBGKgAwIBAgIKKK/9OAAAAAAAizANBgkqhkiG9w0BAQUFADBUMRMwEQYKCZImiZPyLGQBGRYDY2JhMRkwFwYKCZImiZPyLGQBGRYJaXZyZW5ldGQzMSIwIAYDVQQDExlpdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBMB4XDTEyMDUxODA0MzMyNloXDTE0MDUxODA0MzMyNlowYzELMAkGA1UEBhMCQVUxJjAkBgNVBAoTHUNvbW1vbndlYWx0aCBCYW5rIG9mIEF1c3RhbGlhMSwwKgYDVQQDEyNDQkEgTW9iaWxlIFNTTCBTZWN1cml0eSBDZXJ0aWZpY2F0ZTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAI5KeYvKg9pqNfecNXmul356GdgTx5Jj86u6TZh+ZBv4vDUlSyqjqsObKgUriyygbIA0NO2XPBOBHKpWtfyYmv1ht9nnhtrGvKghAmt/MpVZrfu0OvY20wXhF36agfHllW4OvMAevMgTtVhu1SmLgBKgBsWnSsbKw5wxrC9frD/hxIbyzRnYtb0jAA8eL1n0hp9TLvyXXGENNAxLuqJCA0WeeMYx+G0jyOed+ljLNWey4Qh0QfKxA1zdiiIH14PG0G8Az2sUPWhtPA7xyAH70+O6gcdt9QT+jbcrkEm9yFMZNY+oBQdEsCMtD1Ctj0c2ZL/zHBjzit9Lp+EFUt6rKEsCAwEAAaOCAj0wggI5MB0GA1UdDgQWBBSKoE3i1mJt6NVcnGBU4WfxjTeAYDAfBgNVHSMEGDAWgBQfqM/QB4t3t2KKHjbWZUsVG+ZSrTCB3gYDVR0fBIHWMIHTMIHQoIHNoIHKhoHHbGRhcDovLy9DTj1pdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBLENOPU5PUkNBLUQzTEQwMixDTj1DRFAsQ049UHVibGljJTIwS2V5JTIwU2VydmljZXMsQ049U2VydmljZXMsQ049Q29uZmlndXJhdGlvbixEQz1pdnJlbmV0ZDMsREM9Y2JhP2NlcnRpZmljYXRlUmV2b2NhdGlvbkxpc3Q/YmFzZT9vYmplY3RDbGFzcz1jUkxEaXN0cmlidXRpb25Qb2ludDCBzQYIKwYBBQUHAQEEgcAwgb0wgboGCCsGAQUFBzAChoGtbGRhcDovLy9DTj1pdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBLENOPUFJQSxDTj1QdWJsaWMlMjBLZXklMjBTZXJ2aWNlcyxDTj1TZXJ2aWNlcyxDTj1Db25maWd1cmF0aW9uLERDPWl2cmVuZXRkMyxEQz1jYmE/Y0FDZXJ0aWZpY2F0ZT9iYXNlP29iamVjdENsYXNzPWNlcnRpZmljYXRpb25BdXRob3JpdHkwIQYJKwYBBAGCNxQCBBQeEgBXAGUAYgBTAGUAcgB2AGUAcjAOBgNVHQ8BAf8EBAMCBaAwEwYDVR0lBAwwCgYIKwYBBQUHAwEwDQYJKoZIhvcNAQEFBQADggEBACLV4XVdPvuxbYhY5+dkz+j5XaI0cMC+6Ga+JeLTVdQHD1jV693eB8kTLzo916cUgVKnDjTZD+CVwelziAqwhTvQjk9SnfBQJNVXgkgfY+N+Gx1H1LZluVgsaLWQoYQx8SroeItHfQE84zGTrA/mgYcMWilp5gDo31uytzzG6ZiUZjRE9DNIUzU1PRXe7uoXm1SunLUgWPzaGTsbC7GfX450Wxbdn5ZaLrRLvgx1y/gUO4LMU6zDRifPgc9mNVrM/wYQbf1xdc8C+bFhFojnxprGsTLNbEnn+Mp6YMKpL+Ok7WbKMg6d7KQdN0iaZtl5+KpUiMTuI4lCrGB/4dMyT5A="
    }

    /**
     * Endpoint and signing certificate used when the selected environment is Staging.
     */
    private object Staging {

        const val CERTIFICATE_ENDPOINT =
            "https://www.staging.bank.example/whitelist/ajaxcalls.aspx"

        const val WHITELIST_SIGNING_CERTIFICATE =
            "MIIFhjCCBG6gAwIBAgIKKK3DNQAAAAAAijANBgkqhkiG9w0BAQUFADBUMRMwEQYKCZImiZPyLGQBGRYDY2JhMRkwFwYKCZImiZPyLGQBGRYJaXZyZW5ldGQzMSIwIAYDVQQDExlpdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBMB4XDTEyMDUxODA0MTgyNloXDTE0MDUxODA0MTgyNlowbzELMAkGA1UEBhMCQVUxJjAkBgNVBAoTHUNvbW1vbndlYWx0aCBCYW5rIG9mIEF1c3RhbGlhMTgwNgYDVQQDEy9DQkEgTW9iaWxlIFNTTCBTZWN1cml0eSBDZXJ0aWZpY2F0ZSBmb3IgU3RhZ2luZzCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBANO+9QWL037hSecoE8fmNfx8hcI0gy/AKbu/Sg1i5yhXvJUfrP9A4E7HA/HIafG12xIYzNztgcUIvUzTYYerfIl3N9XS562B+HHiBhTfEOi3ymFO7NDlu/nh/RkYElML9okOKWIqxUICutWWHzpHCSRmyKOk4DlUdz8n9AKCT91Ve/3JG1HpmPP2pZwIiLh+tbgrg1fqeA3Du1AlUuZSZgEKXrtC+xNGu/vYmT+72oj6kCVaRmuf3puvBNlsjbnYj2aAX0eHda60eLoKCApXOvLVo1aHGAfLZSbVP0xcTsi2Cd+uKFTCOF81wIye2eL32fyV9Ikm9DOYXuvuwJtypOkCAwEAAaOCAj0wggI5MB0GA1UdDgQWBBQnFWvoOLWcUt4mNMCiV3O0d6DimzAfBgNVHSMEGDAWgBQfqM/QB4t3t2KKHjbWZUsVG+ZSrTCB3gYDVR0fBIHWMIHTMIHQoIHNoIHKhoHHbGRhcDovLy9DTj1pdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBLENOPU5PUkNBLUQzTEQwMixDTj1DRFAsQ049UHVibGljJTIwS2V5JTIwU2VydmljZXMsQ049U2VydmljZXMsQ049Q29uZmlndXJhdGlvbixEQz1pdnJlbmV0ZDMsREM9Y2JhP2NlcnRpZmljYXRlUmV2b2NhdGlvbkxpc3Q/YmFzZT9vYmplY3RDbGFzcz1jUkxEaXN0cmlidXRpb25Qb2ludDCBzQYIKwYBBQUHAQEEgcAwgb0wgboGCCsGAQUFBzAChoGtbGRhcDovLy9DTj1pdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBLENOPUFJQSxDTj1QdWJsaWMlMjBLZXklMjBTZXJ2aWNlcyxDTj1TZXJ2aWNlcyxDTj1Db25maWd1cmF0aW9uLERDPWl2cmVuZXRkMyxEQz1jYmE/Y0FDZXJ0aWZpY2F0ZT9iYXNlP29iamVjdENsYXNzPWNlcnRpZmljYXRpb25BdXRob3JpdHkwIQYJKwYBBAGCNxQCBBQeEgBXAGUAYgBTAGUAcgB2AGUAcjAOBgNVHQ8BAf8EBAMCBaAwEwYDVR0lBAwwCgYIKwYBBQUHAwEwDQYJKoZIhvcNAQEFBQADggEBAHMXFXZTdZcAXhXnWe8yjG+hx+I7XkXF6K9QyYVLI58ozkc1Ya35r+KhubFdSoh8j/2YiQf8y2hJXXd446dSfT093FWyRIoHQcCGRNRtZWcv94LD3DN8AjzuDlRuDTn9lIkJn9f7JCVFbSjEXyWf/IkwutWXIfT+7uRtKtgISqJy4EnOwFelfAuC//H5ZzJX3qan8E/kkYwlkDEAWxOTfMYtUH1lPpmLomgf5r8xqG9td4EBOV7S6PdKwuWMDOqLbtNuLEL42mX02tNoY3BlH+xWakmlpcGTkoaGWEo+4+CGwi4TnafEW/caRNS7nwCb/Ihg7ppTys3wN8QU9G/DocE="
    }

    /**
     * Only its signing certificate is read, as the fallback for any environment other than Prod
     * and Staging.
     */
    private object Testing {

        const val CERTIFICATE_ENDPOINT = ""

        const val WHITELIST_SIGNING_CERTIFICATE =
            "MIIFizCCBHOgAwIBAgIKUL/siAAAAAAAdDANBgkqhkiG9w0BAQUFADBUMRMwEQYKCZImiZPyLGQBGRYDY2JhMRkwFwYKCZImiZPyLGQBGRYJaXZyZW5ldGQzMSIwIAYDVQQDExlpdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBMB4XDTEyMDUwMTAyNDMzNVoXDTE0MDUwMTAyNDMzNVowdDELMAkGA1UEBhMCQVUxJjAkBgNVBAoTHUNvbW1vbndlYWx0aCBCYW5rIG9mIEF1c3RhbGlhMT0wOwYDVQQDEzRDQkEgTW9iaWxlIFNTTCBTZWN1cml0eSBDZXJ0aWZpY2F0ZSBmb3IgRGV2IGFuZCBUZXN0MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzy2W7Fyx/arwtsjGHyIz6b7X65UaWXf4bMBQwHwOfzai4W/ofS5cwyPt6rshuP1pJ7/2cq7eE5QBOHW8MDJFKcSUj9l8UHb7VGx5j9qR6SfYiPt9lZaoPfYn1Bw5mfzQJAE6IvXeqP74M71ao0UP+WOyqbs41va2fygpbDszoBX+ae8RmhtqpPtMdRk7R8egNFd3B6nsl+sX8NBZ4qj2UtSVeZE8+T7xUbpNp0S/PT3OXgGjGfR2vLv/XWePJehCbvzIYO/kysfTpqb4nInV6AQ+QSZxi9oi3pP7Mw8TPxcQMnH2dBKQnjUCZA3/BddPcEQq/o4CPhEnQPXL+m68EwIDAQABo4ICPTCCAjkwHQYDVR0OBBYEFLkXc1W3F0CEw/jFZCGBDGgxGOAWMB8GA1UdIwQYMBaAFB+oz9AHi3e3YooeNtZlSxUb5lKtMIHeBgNVHR8EgdYwgdMwgdCggc2ggcqGgcdsZGFwOi8vL0NOPWl2cmVuZXRkMy1OT1JDQS1EM0xEMDItQ0EsQ049Tk9SQ0EtRDNMRDAyLENOPUNEUCxDTj1QdWJsaWMlMjBLZXklMjBTZXJ2aWNlcyxDTj1TZXJ2aWNlcyxDTj1Db25maWd1cmF0aW9uLERDPWl2cmVuZXRkMyxEQz1jYmE/Y2VydGlmaWNhdGVSZXZvY2F0aW9uTGlzdD9iYXNlP29iamVjdENsYXNzPWNSTERpc3RyaWJ1dGlvblBvaW50MIHNBggrBgEFBQcBAQSBwDCBvTCBugYIKwYBBQUHMAKGga1sZGFwOi8vL0NOPWl2cmVuZXRkMy1OT1JDQS1EM0xEMDItQ0EsQ049QUlBLENOPVB1YmxpYyUyMEtleSUyMFNlcnZpY2VzLENOPVNlcnZpY2VzLENOPUNvbmZpZ3VyYXRpb24sREM9aXZyZW5ldGQzLERDPWNiYT9jQUNlcnRpZmljYXRlP2Jhc2U/b2JqZWN0Q2xhc3M9Y2VydGlmaWNhdGlvbkF1dGhvcml0eTAhBgkrBgEEAYI3FAIEFB4SAFcAZQBiAFMAZQByAHYAZQByMA4GA1UdDwEB/wQEAwIFoDATBgNVHSUEDDAKBggrBgEFBQcDATANBgkqhkiG9w0BAQUFAAOCAQEAcB9Ys5j0p0um0bk5Buhy5P9xdoITBja79Qs4LmSRWT59GBuZAqVswZplQtQMT6gvMNfA5CkRpOpiYXxw7wonDO9QcDkzHzOT7iLZlTByboiBqpgWTK4hXl4clssiRqnLfRUNT6Rf+O8W4Cxw36Zcoezg08TIzw8FX4xN9u7vSpvEs8GrAVYSxVrLTzadODljh1a3o/OGf1bQvO4GHsqeTvgruIgsm9VxNPvj+L6zMiPBGRtyzd1RDjJ6bNq8zgK5TP6n3TFlhHKbKJK7+RyAM0U3qZVatbllrLXf6d5UOl+QeCZFfOmE/pxDqvuYCIOTz9v6EuDapN3AyunxeMrmHw==" //NOSONAR
    }

    companion object {

        /**
         * toMediaTypeOrNull returns null for a string it cannot parse, in which case this cast
         * would throw while the companion is initialized.
         */
        private val MEDIA_TYPE_JSON = "application/json".toMediaTypeOrNull() as MediaType

        /**
         * Shared name for both the bundled asset and the copy in the files directory.
         */
        private const val LOCAL_WHITELIST_FILE_NAME = "certificate_whitelist.txt"

        /**
         * Fixed JSON request body that asks the endpoint for the whitelist.
         */
        private const val JSON_GET_WHITE_LIST_REQUEST =
            "{\"Params\":[{\"Name\":\"Request\",\"Value\":\"getWhitelist\"}],\"Logs\":[]}"

        /**
         * Log tag is the fully qualified class name.
         */
        private val TAG = WhiteListX509TrustManager::class.java.name
    }
}
