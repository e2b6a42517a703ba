/*
 * Plain-text chat widget of type PLAIN; its copy text defaults to the content itself, not the
 * fallback.
 */
package com.fenletra.assistant.business.model

data class PlainWidgetMessage(
    val content: String,
    override val fallbackContent: String,
    override val copyContent: String = content
) : ChatWidgetMessage {
    override val type = MessageType.PLAIN
}
