/*
 * Wraps a CashFlowSummary as a chat widget message whose type is WIDGET.
 */
package com.fenletra.assistant.service.models

import com.fenletra.assistant.service.ResponseType

data class CashFlowDtoMessage(
    val content: CashFlowSummary
) : ChatWidgetDtoMessage {
    /**
     * Because this is declared in the class body, it stays out of equals, copy and toString.
     */
    override val type: ResponseType = ResponseType.WIDGET
    val fallbackContent: String = ""
}
