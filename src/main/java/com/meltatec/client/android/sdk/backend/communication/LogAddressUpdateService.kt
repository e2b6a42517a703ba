/*
 * Reads the log server address from configuration and points the log HTTP communicator at it, with
 * session identifiers added as URL parameters. Callers use update(), which runs the whole step and
 * reports any failure as SDKException.
 */
package com.meltatec.client.android.sdk.backend.communication

import com.meltatec.client.android.sdk.backend.communication.http.HttpCommunicator
import com.meltatec.client.android.sdk.core.CidCache
import com.meltatec.client.android.sdk.core.exceptions.SDKException
import com.meltatec.client.android.sdk.wrappers.URL
import configuration.ConfigurationRepository

class LogAddressUpdateService(
    private val configurationRepository: ConfigurationRepository,
    private val logHttpCommunicator: HttpCommunicator,
    private val cidCache: CidCache,
    private val clientSessionState: ClientSessionState
) {
    private fun updateLogClientServerAddress() {
        val configServerLogUrl = configurationRepository.getString("logAddress").orEmpty()
        // A missing key and an empty value both end here, because orEmpty turns null into an empty
        // string.
        if (configServerLogUrl.isEmpty()) {
            throw SDKException("Did not receive the logAddress configuration.")
        }

        try {
            // Any exception from building the URL or reading session values is rewrapped below,
            // together with the address text.
            logHttpCommunicator.baseUrl = URL(configServerLogUrl)
            val urlParams = HashMap<String, String>().apply {
                // A missing cid is sent as an empty value.
                put("cid", cidCache.get().orEmpty())
                put("cdsnum", clientSessionState.getServerSession().getSid())
                put("csid", clientSessionState.getCsid())
                put("ds",
                            "android")
                put("sdkVer", "2.33.0.126")
                put("sdk_lean_version", clientSessionState.getLeanVersion())
            }
            logHttpCommunicator.parametrizeUrl(urlParams)
        } catch (ex: Exception) {
            throw SDKException(String.format("Unable to create log server url address. %s", configServerLogUrl), ex)
        }
    }

    @Throws(SDKException::class)
    fun update() {
        updateLogClientServerAddress()
    }
}
