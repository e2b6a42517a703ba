/*
 * Contract for streaming server-sent events: bind a client and host first, then open each path as
 * a flow.
 */
package com.fenletra.core.serversentevents

import kotlinx.coroutines.flow.Flow

import okhttp3.OkHttpClient

interface EventSource {
    fun bind(okHttpClient: OkHttpClient, host: String): EventSource

    fun createEventSource(path: String): Flow<MessageEvent>
}
