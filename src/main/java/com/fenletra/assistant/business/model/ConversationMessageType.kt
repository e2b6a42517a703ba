/*
 * Maps message type strings to message kinds.
 */
package com.fenletra.assistant.business.model

enum class ConversationMessageType(val type: String) {
    TEXT("text"),
    HTML("html"),

    INTERACTIVE("interactive"),

    UNSUPPORTED("unsupported");

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown or differently cased string yields
         * UNSUPPORTED rather than throwing.
         */
        fun fromType(type: String): ConversationMessageType {
            return entries.find {
                it.type == type
            } ?: UNSUPPORTED
        }
    }
}
