/*
 * Sealed set of clear-conversation cases, where only the second carries a conversation ID.
 */
package com.fenletra.chat.ceba.data.model

sealed class CebaClearConversationStates {
    data object ClearConversationForCeba : CebaClearConversationStates()
    data class ClearConversationForSparkles(val conversationId: String) : CebaClearConversationStates()
}
