/*
 * Chat widget carrying a CashFlowItem, tagged CASH_FLOW_SUMMARY, whose copy text defaults to its
 * fallback text.
 */
package com.fenletra.assistant.business.model

data class CashFlowWidgetMessage(
    val content: CashFlowItem,
    override val fallbackContent: String,
    override val copyContent: String = fallbackContent
) : ChatWidgetMessage {
    override val type = MessageType.CASH_FLOW_SUMMARY
}
