/*
 * Marks conversation items whose user input can be switched off after answering.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

interface InteractivePrompt : ConversationMessageUiItem {
    fun disableUserInteraction()
}
