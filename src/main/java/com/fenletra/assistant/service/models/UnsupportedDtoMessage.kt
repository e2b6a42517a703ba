/*
 * Models a chat widget message carrying fallback text, whose type defaults to UNKNOWN unless a
 * caller passes another.
 */
package com.fenletra.assistant.service.models

import com.fenletra.assistant.service.ResponseType

data class UnsupportedDtoMessage(
    override val type: ResponseType = ResponseType.UNKNOWN,
    val fallbackContent: String,
) : ChatWidgetDtoMessage
