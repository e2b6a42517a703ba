/*
 * Serializable navigation route whose only argument is the conversation id.
 */
package com.fenletra.assistant.ui.nav

import kotlinx.serialization.Serializable

@Serializable
data class ConversationAI(
    val conversationId: String
)
