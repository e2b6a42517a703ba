/*
 * Closed set of conversation events. An error wraps a Throwable, a response carries mapped
 * messages, an ended event carries a string, and the other three carry no data.
 */
package com.fenletra.businesscashflowcoach.data.repository.model

sealed interface ConversationEvent {

    data class ConversationError(
        val throwable: Throwable
    ) : ConversationEvent

    data object ConversationOpen : ConversationEvent

    data class ConversationResponse(
        val messages: List<ConversationMessage>
    ) : ConversationEvent

    data object ConversationEventComment : ConversationEvent

    data object ConversationClosed : ConversationEvent

    data class ConversationEnded(val data: String) : ConversationEvent
}
