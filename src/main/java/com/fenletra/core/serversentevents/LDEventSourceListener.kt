/*
 * Adapts the library's background event callbacks into the app's MessageEvent types, passing each
 * one to the onEvent callback the caller supplies.
 */
package com.fenletra.core.serversentevents

import com.launchdarkly.eventsource.MessageEvent as c_2

import com.launchdarkly.eventsource.background.BackgroundEventHandler

class LDEventSourceListener(
    private val onEvent: (MessageEvent) -> Unit
) : BackgroundEventHandler {

    /**
     * The event name goes into messageEvent and the body into eventData; null inputs for either
     * become empty strings, while lastEventId stays nullable.
     */
    override fun onMessage(event: String?, messageEvent: c_2?) {
        onEvent.invoke(
            MessageEvent.Message(
                eventData = messageEvent?.data.orEmpty(),
                messageEvent = event.orEmpty(),
                lastEventId = messageEvent?.lastEventId
            )
        )
    }

    override fun onOpen() {
        onEvent.invoke(MessageEvent.Open)
    }

    override fun onClosed() {
        onEvent.invoke(MessageEvent.Closed)
    }

    override fun onComment(comment: String) {
        onEvent.invoke(MessageEvent.Comment(comment))
    }

    /**
     * A null throwable is replaced by an IllegalStateException, so Error always holds a non-null
     * cause.
     */
    override fun onError(t: Throwable?) {
        onEvent.invoke(
            MessageEvent.Error(
                t ?: IllegalStateException("Unknown error")
            )
        )
    }
}
