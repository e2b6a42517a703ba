/*
 * Image widget message whose type is always IMAGE. Its fallback text is always empty and is
 * declared in the class body, so data-class equality and copy ignore it.
 */
package com.fenletra.assistant.service.models

import com.fenletra.assistant.service.ResponseType

internal data class ImageDtoMessage(val content: ImageContent) : ChatWidgetDtoMessage {
    override val type: ResponseType = ResponseType.IMAGE
    val fallbackContent: String = ""
}
