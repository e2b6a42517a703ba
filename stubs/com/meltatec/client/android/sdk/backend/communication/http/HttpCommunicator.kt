// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the HTTP client of its log server. It
// keeps the address and parameters it is given and sends nothing.
package com.meltatec.client.android.sdk.backend.communication.http

import com.meltatec.client.android.sdk.wrappers.URL

class HttpCommunicator(var baseUrl: URL? = null) {
    private val urlParams = HashMap<String, String>()

    fun parametrizeUrl(params: Map<String, String>) {
        urlParams.putAll(params)
    }
}
