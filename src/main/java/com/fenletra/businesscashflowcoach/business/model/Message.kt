/*
 * Defines the kinds of message a conversation can carry: charts, summaries, suggested questions, a
 * date prompt, plain text and linked content, each with an id and content text.
 */
package com.fenletra.businesscashflowcoach.business.model

import java.time.LocalDate

/**
 * Being sealed, a when over Message can cover every variant without an else branch.
 */
sealed interface Message {
    val messageId: String
    val content: String

    data class CashFlowTrend(
        override val messageId: String,
        override val content: String,
        val title: String,
        val data: List<CashFlowTrendData>
    ) : Message

    data class CashFlowSummary(
        override val messageId: String,
        override val content: String,
        val title: String,
        val data: List<CashFlowData>
    ) : Message

    data class NextBestQuestion(
        override val messageId: String,
        override val content: String,
        val questions: List<Question>
    ) : Message

    /**
     * Carries the selectable range, the current date and a pattern for writing the chosen date
     * into the reply.
     */
    data class DatePicker(
        override val messageId: String,
        override val content: String,
        val prompt: String,
        val dateRange: DateRange,
        val currentDate: LocalDate,
        val responseDateFormat: String
    ) : Message


    data class PlainText(
        override val messageId: String,
        override val content: String
    ) : Message

    /**
     * Pairs the content with the links it may use.
     */
    data class HtmlContent(
        override val messageId: String,
        override val content: String,
        val supportedLinks: List<SupportedLinks>
    ) : Message
}
