/*
 * Kinds of server-sent event signal sent on the flow: open, closed, a message with data, event
 * name and optional last id, a comment, or an error.
 */
package com.fenletra.core.serversentevents

sealed interface MessageEvent {
    data object Open : MessageEvent
    data class Message(
        val eventData: String,
        val messageEvent: String,
        val lastEventId: String?
    ) : MessageEvent

    data object Closed : MessageEvent
    data class Comment(
        val comment: String
    ) : MessageEvent

    data class Error(
        val throwable: Throwable
    ) : MessageEvent
}
