/*
 * Holds the required title, body and primary button text for a questionnaire intro.
 */
package com.fenletra.dto.investmentquestionnaire

data class QuestionnaireIntro(
    val title: String,
    val body: String,
    val primaryButtonActionText: String
)
