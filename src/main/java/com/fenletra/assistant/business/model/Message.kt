package com.fenletra.assistant.business.model

import java.time.LocalDate

/**
 * Sealed, so every message kind is listed here and when-expressions over it need no else branch.
 */
sealed interface Message {
    /**
     * Identifies the message; each subtype must supply its own.
     */
    val messageId: String
    /**
     * Shared by all subtypes; for HtmlContent this holds markup rather than plain text.
     */
    val content: String

    /**
     * Represents a message offering a list of questions.
     */
    data class NextBestQuestion(
        override val messageId: String,
        override val content: String,
        val questions: List<Question>
    ) : Message

    /**
     * Represents a simple text message.
     */
    data class PlainText(
        override val messageId: String,
        override val content: String
    ) : Message

    /**
     * Represents a message with HTML content.
     * @property content The HTML content to be rendered.
     */
    data class HtmlContent(
        override val messageId: String,
        override val content: String
    ) : Message

    /**
     * Represents a date picker message.
     */
    data class DatePicker(
        override val messageId: String,
        override val content: String,
        val prompt: String,
        val dateRange: DateRange,
        val currentDate: LocalDate,
        val responseDateFormat: String
    ) : Message
}
