/*
 * Turns each of OkHttp's four event-source callbacks into a MessageEvent passed to one lambda, so
 * callers handle values instead of overriding a listener.
 */
package com.fenletra.core.serversentevents

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class OkHttpEventSourceListener(private val onEvent: (MessageEvent) -> Unit) : EventSourceListener() {
    override fun onClosed(eventSource: EventSource) {
        onEvent.invoke(MessageEvent.Closed)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // A missing event type becomes an empty string, while the id stays nullable.
        onEvent.invoke(MessageEvent.Message(data, type ?: "", id))
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        // OkHttp may report a failure with no throwable, so one is supplied here. The failed
        // response is not passed on.
        onEvent.invoke(MessageEvent.Error(t ?: IllegalStateException("Unknown error")))
    }

    override fun onOpen(eventSource: EventSource, response: Response) {
        onEvent.invoke(MessageEvent.Open)
    }
}
