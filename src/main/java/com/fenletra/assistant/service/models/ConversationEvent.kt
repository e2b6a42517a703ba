/*
 * Sealed set of conversation events, so a when expression over ConversationEvent can cover every
 * case without an else branch.
 */
package com.fenletra.assistant.service.models

sealed interface ConversationEvent {
    data object ConversationOpen : ConversationEvent
    data object ConversationClosed : ConversationEvent
    data object ConversationEventComment : ConversationEvent
    data class ConversationEnded(val data: String) : ConversationEvent
    /**
     * Carries the messages delivered in one response.
     */
    data class ConversationResponse(val messages: List<ConversationDtoMessage>) : ConversationEvent
    data class ConversationError(val throwable: Throwable) : ConversationEvent
}
