/*
 * Turns a deserialized questionnaire reply into the app-side status. The account number and fund
 * list are copied as they are, the entry point string is resolved to an enum, the expiration date
 * is parsed, and each question becomes a Response.
 */
package com.fenletra.dto.investmentquestionnaire

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class QuestionnaireStatus(
    val accountNumber: String,
    val entryPoint: QuestionnaireEntryPoint,
    val answerExpirationDate: LocalDate?,
    val responses: List<Response>,
    val eligibleFunds: List<String>,
) {
    data class Response(
        val question: String,
        val answer: String,
        val answerDescription: String,
    )

    companion object {
        /**
         * checkNotNull throws IllegalStateException when QuestionnaireEntryPoint.from returns
         * null, so an unrecognized entry point string fails the whole conversion.
         */
        fun from(response: RetrieveQuestionnaireResponse): QuestionnaireStatus {
            return QuestionnaireStatus(
                accountNumber = response.investmentAccountNumber,
                entryPoint = checkNotNull(QuestionnaireEntryPoint.from(response.questionnaireEntryPoint)),
                // A missing or unparseable date becomes null
                answerExpirationDate = runCatching {
                    // The pattern puts the month first and the day second; runCatching also
                    // catches the exception that !! throws on a null string.
                    LocalDate.parse(response.answerExpirationDate!!, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                }.getOrNull(),
                responses = response.questions.map {
                    // The description falls back to an empty string, so a Response never holds
                    // null.
                    Response(
                        it.questionText,
                        it.answerText,
                        it.answerDescription ?: "",
                    )
                },
                eligibleFunds = response.eligibleFundOptions,
            )
        }
    }
}
