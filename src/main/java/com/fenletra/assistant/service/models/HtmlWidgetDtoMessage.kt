/*
 * HTML widget message whose type is always HTML; its fallback text is the message itself unless a
 * different one is passed.
 */
package com.fenletra.assistant.service.models

import com.fenletra.assistant.service.ResponseType

internal data class HtmlWidgetDtoMessage(
    val message: String,
    val fallbackContent: String = message
) : ChatWidgetDtoMessage {
    override val type: ResponseType = ResponseType.HTML
}
