/*
 * Holds five required, non-null text values for a questionnaire confirmation prompt.
 */
package com.fenletra.dto.investmentquestionnaire

data class QuestionnaireConfirmation(
    val title: String,
    val body: String,
    val tooltipMessage: String,
    val primaryActionText: String,
    val secondaryActionText: String
)
