/*
 * Models one conversation message as immutable values: its type, text, sender, an optional message
 * id, an optional Metadata payload and a list of links. The payload describes an attached widget,
 * such as a bar chart, a date picker or a single-choice prompt. Each Metadata variant carries its
 * own default type tag, so a caller can branch on the concrete class or on that string.
 */
package com.fenletra.businesscashflowcoach.data.repository.model

import java.time.ZonedDateTime

data class ConversationMessage(
    val type: String,
    val content: String,
    val senderId: String,
    val messageId: String?,
    val metadata: Metadata?,
    val supportedLinks: List<SupportedLinks>,
) {
    interface Metadata {
        val type: String

        data class CashFlowSummary(
            override val type: String = "bar-chart",
            val title: String,
            val data: List<CashFlowData>,
        ) : Metadata

        /**
         * It has the same fields and default type as CashFlowSummary, so only the class itself
         * tells the two apart.
         */
        data class CashFlowTrend(
            override val type: String = "bar-chart",
            val title: String,
            val data: List<CashFlowData>,
        ) : Metadata

        data class DatePrompt(
            override val type: String = "date-picker",
            val label: String,
            val minimumDate: ZonedDateTime,
            val maximumDate: ZonedDateTime,
            val format: String,
        ) : Metadata

        data class PromptSelector(
            override val type: String = "single-choice",
            val choices: List<Choice>,
        ) : Metadata

        data class Unsupported(
            override val type: String = "unsupported",
        ) : Metadata
    }

    data class CashFlowData(
        val description: String,
        val value: CashFlowValue,
    )

    /**
     * Amount is a Float paired with a currency string, with no conversion between currencies.
     */
    data class CashFlowValue(
        val amount: Float,
        val currency: String,
    )

    data class Choice(
        val label: String,
        val tagIdentifier: String? = null,
    )

    data class SupportedLinks(
        val title: String,
        val reference: Int,
        val url: String,
    )
}
