/*
 * Builds the server-sent-events path for one conversation's message updates and returns the
 * MessageEvent Flow that EventSource creates for it.
 */
package com.fenletra.businesscashflowcoach.data.service

import com.fenletra.core.serversentevents.EventSource
import com.fenletra.core.serversentevents.MessageEvent

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ConversationManagerEventService @Inject constructor(
    private val eventSource: EventSource,
) {
    fun getQueryResponse(conversationId: String, lastMessageId: String?): Flow<MessageEvent> {
        // Example: id "m7" appends "?since=m7"; a null id appends nothing.
        val lastMessage = lastMessageId?.let { "?since=$it" } ?: ""
        val path = "xapi/cashflowassistant/v1/conversations/$conversationId/messages/updates$lastMessage"
        return eventSource.createEventSource(path)
    }
}
