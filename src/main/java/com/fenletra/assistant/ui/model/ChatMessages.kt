/*
 * Holds the chat's message list as one value-compared state object.
 */
package com.fenletra.assistant.ui.model

data class ChatMessages(val messages: List<Message>)
