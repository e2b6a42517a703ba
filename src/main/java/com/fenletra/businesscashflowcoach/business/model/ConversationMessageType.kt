/*
 * Maps type strings to message kinds: fromType("html") gives HTML, while unmatched or differently
 * cased strings such as "TEXT" give UNSUPPORTED.
 */
package com.fenletra.businesscashflowcoach.business.model

internal enum class ConversationMessageType(val type: String) {
    TEXT("text"),
    HTML("html"),
    INTERACTIVE("interactive"),
    UNSUPPORTED("unsupported");

    companion object {
        fun fromType(type: String): ConversationMessageType {
            return values().firstOrNull { it.type == type } ?: UNSUPPORTED
        }
    }
}
