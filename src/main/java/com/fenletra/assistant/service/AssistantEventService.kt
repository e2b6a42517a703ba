/*
 * Builds the server-sent event URL for a conversation's message updates and returns the
 * EventSource flow.
 */
package com.fenletra.assistant.service

import com.fenletra.core.serversentevents.EventSource
import com.fenletra.core.serversentevents.MessageEvent
import kotlinx.coroutines.flow.Flow

class AssistantEventService(private val eventSource: EventSource) {

    fun getQueryResponse(
        conversationId: String,
        lastMessageId: String?
    ): Flow<MessageEvent> {
        // A null lastMessageId leaves out the query, while "m7" appends "?since=m7".
        val since = lastMessageId?.let { "?since=$it" } ?: ""
        val url = "xapi/chat/v1/conversations/$conversationId/messages/updates$since"
        return eventSource.createEventSource(url)
    }

}
