/*
 * Groups a questionnaire submission's product, account and entry details with its answers.
 */
package com.fenletra.dto.investmentquestionnaire

data class SubmitQuestionnaireRequest(
    val productId: String,
    val investmentAccountNumber: String,
    val questionnaireEntryFundOptionCode: String,
    val clientRelationship: String,
    val questionnaireEntryPoint: String,
    val questions: List<QuestionForm>
) {
    /**
     * One chosen answer id per question id.
     */
    data class QuestionForm(val questionId: String, val answerId: String)

}
