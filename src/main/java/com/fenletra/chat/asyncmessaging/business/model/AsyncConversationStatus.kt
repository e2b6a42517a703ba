/*
 * Lists the states an asynchronous conversation can be in, with NONE for no conversation.
 */
package com.fenletra.chat.asyncmessaging.business.model

enum class AsyncConversationStatus {
    NONE, OPEN, CLOSED, COMPLETED
}
