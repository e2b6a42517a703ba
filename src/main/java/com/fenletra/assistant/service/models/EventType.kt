package com.fenletra.assistant.service.models

/** Type of event, with its wire value. */
enum class EventType(val value: String) {
    /**
     * The string value is the wire form; renaming an entry must keep it.
     */
    Message("message"),
    ConversationClosed("conversationClosed")
}
