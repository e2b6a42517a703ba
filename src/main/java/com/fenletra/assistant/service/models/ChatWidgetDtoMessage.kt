/*
 * Shared contract for chat widget messages: each one exposes a ResponseType.
 */
package com.fenletra.assistant.service.models

import com.fenletra.assistant.service.ResponseType

interface ChatWidgetDtoMessage {
    val type: ResponseType
}
