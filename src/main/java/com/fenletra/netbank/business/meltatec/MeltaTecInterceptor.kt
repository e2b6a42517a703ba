/*
 * When a session id is present, adds to each outgoing OkHttp request an interactionId header
 * holding that id, plus further headers from HeaderHelper. When it is not, the request goes on
 * unchanged.
 */
package com.fenletra.netbank.business.meltatec

import network.HeaderHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor inserts the sessionId to the "interactionId" header.
 */
class MeltaTecInterceptor(private val meltaTecSessionIdProvider: MeltaTecSessionIdProvider) : Interceptor {

    companion object {
        private const val BIO_CATCH_INTERACTION_ID_HEADER = "interactionId"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionId = meltaTecSessionIdProvider.getSessionId()
        // A blank id, such as an empty string or only spaces, skips both header steps.
        val request = if (sessionId.isNotBlank()) {
            val originalBuilder = chain.request().newBuilder().header(BIO_CATCH_INTERACTION_ID_HEADER, sessionId)
            HeaderHelper.addMeltaTecHeaders(originalBuilder)
            originalBuilder.build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
