/*
 * Defines a conversation message whose user interaction can be disabled.
 */
package com.fenletra.assistant.ui.view.messages.conversations

interface InteractivePrompt : ConversationMessageUi {
    fun disableUserInteraction()
}
