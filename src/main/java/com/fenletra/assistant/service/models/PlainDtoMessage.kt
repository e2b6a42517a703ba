/*
 * Wraps plain message text; its type is fixed at PLAIN in the body, so callers cannot set it.
 */
package com.fenletra.assistant.service.models

import com.fenletra.assistant.service.ResponseType

data class PlainDtoMessage(
    val message: String,
) : ChatWidgetDtoMessage {
    override val type: ResponseType = ResponseType.PLAIN
}
