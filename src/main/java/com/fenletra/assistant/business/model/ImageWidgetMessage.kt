/*
 * Image chat widget of type IMAGE whose copy text defaults to its fallback text.
 */
package com.fenletra.assistant.business.model

data class ImageWidgetMessage(
    val content: ImageContent,
    override val fallbackContent: String,
    override val copyContent: String = fallbackContent
) : ChatWidgetMessage {
    override val type = MessageType.IMAGE

    /**
     * Float division, so 300 by 200 gives 1.5; zero height gives Infinity or NaN, not an
     * exception.
     */
    val aspectRatio: Float = content.size.width.toFloat() / content.size.height
}
