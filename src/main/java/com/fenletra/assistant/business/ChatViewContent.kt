/*
 * Content for the chat screen, holding only its suggested prompts.
 */
package com.fenletra.assistant.business

data class ChatViewContent(
    val suggestedPrompts: List<Prompt>
)
