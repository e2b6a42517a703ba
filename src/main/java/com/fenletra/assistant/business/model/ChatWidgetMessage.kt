/*
 * Contract for chat widgets: a type tag plus fallback and copy text.
 */
package com.fenletra.assistant.business.model

interface ChatWidgetMessage {
    val fallbackContent: String
    val copyContent: String
    val type: MessageType
}
