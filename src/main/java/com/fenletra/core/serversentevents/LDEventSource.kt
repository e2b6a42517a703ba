/*
 * Implements EventSource on the LaunchDarkly background event source library. bind stores the
 * OkHttpClient and host in mutable fields, and each later createEventSource call reads them, so
 * bind must come first. The returned flow is cold and opens one connection for each collector,
 * relaying every listener callback into the flow.
 */
package com.fenletra.core.serversentevents

import com.launchdarkly.eventsource.background.BackgroundEventSource

import java.net.URI

import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import okhttp3.OkHttpClient

class LDEventSource @Inject constructor() : EventSource {
    private var host: String? = null
    private var httpClient: OkHttpClient? = null

    override fun bind(okHttpClient: OkHttpClient, host: String): LDEventSource {
        this.apply {
            this.httpClient = okHttpClient
            this.host = host
        }
        return this
    }

    override fun createEventSource(path: String): Flow<MessageEvent> = channelFlow {
        val clientBuilder = com.launchdarkly.eventsource.EventSource.Builder(
            com.launchdarkly.eventsource.ConnectStrategy.http(URI.create("$host/$path")).httpClient(httpClient)
        )
        // trySendBlocking hands each listener callback to the flow's channel, blocking the handler
        // thread while the channel is full.
        val listener = LDEventSourceListener(onEvent = { msg -> trySendBlocking(msg) })
        val ldEventSource = BackgroundEventSource
            .Builder(listener, clientBuilder)
            .build()

        // The connection starts only inside the flow body, so nothing connects until the flow is
        // collected.
        ldEventSource.start()

        // Keeps the flow open until the collector cancels, then closes the connection
        awaitClose {
            ldEventSource.close()
        }
    }
}
