/*
 * Opens server-sent-event connections as Flows. bind stores an OkHttp factory and base host, and
 * each collection of createEventSource opens its own connection and relays listener events into
 * the flow. bind must run first, because both lateinit fields are read when a flow is collected.
 */
package com.fenletra.core.serversentevents

import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSources
import requesthooks.RequestBuilderHook

class OkhttpEventSource @Inject constructor() : EventSource {
    private lateinit var factory: okhttp3.sse.EventSource.Factory
    private lateinit var host: String

    override fun bind(okHttpClient: OkHttpClient, host: String): OkhttpEventSource {

        this.factory = EventSources.createFactory(okHttpClient)
        this.host = host

        return this
    }

    override fun createEventSource(path: String): Flow<MessageEvent> {
        return callbackFlow {
            // The URL is host, a slash, then path. RequestBuilderHook gets the builder before
            // build().
            val request = Request.Builder()
                .url("${this@OkhttpEventSource.host}/$path")
                .addHeader(ACCEPT_HEADER, ACCEPT_HEADER_VALUE_EVENT_STREAM)
                .also { RequestBuilderHook.prepare(it) }
                .build()

            // trySendBlocking blocks OkHttp's callback thread while the flow's buffer is full, so
            // events are not dropped.
            val es = factory.newEventSource(
                request = request,
                listener = OkHttpEventSourceListener { event ->
                    trySendBlocking(event)
                }
            )
            // Keeps the flow open until the collector stops, then cancels the connection.
            awaitClose {
                es.cancel()
            }
        }
    }
}
