package com.fenletra.dto.investmentquestionnaire

import Na.c_2

/**
 * Wire shape of the retrieve response; each property is annotated with its serialized field name,
 * matching the Kotlin name.
 */
data class RetrieveQuestionnaireResponse(
    @c_2("investmentAccountNumber")
    val investmentAccountNumber: String,

    @c_2("questionnaireEntryPoint")
    val questionnaireEntryPoint: String,

    @c_2("answerExpirationDate")
    val answerExpirationDate: String?,

    @c_2("questions")
    val questions: List<QuestionResponse>,

    @c_2("eligibleFundOptions")
    val eligibleFundOptions: List<String>,
) {
    data class QuestionResponse(
        @c_2("questionText")
        val questionText: String,

        @c_2("answerText")
        val answerText: String,

        @c_2("answerDescription")
        val answerDescription: String?,
    )
}
