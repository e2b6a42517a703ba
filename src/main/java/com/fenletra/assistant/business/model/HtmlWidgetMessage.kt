/*
 * HTML chat widget whose copy text defaults to the raw HTML, not the fallback.
 */
package com.fenletra.assistant.business.model

data class HtmlWidgetMessage(
    val htmlContent: String,
    override val fallbackContent: String,
    override val copyContent: String = htmlContent
) : ChatWidgetMessage {
    override val type = MessageType.HTML
}
