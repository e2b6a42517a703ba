package com.fenletra.dto.investmentquestionnaire

import json.JsonFieldName

/**
 * Day counts arrive as strings and are kept unparsed here, so any numeric check belongs to the
 * caller. Each questionnaire item pairs one question with its own answer choices.
 */
data class QuestionnaireResponse(

    @JsonFieldName("productId")
    val productId: String,

    @JsonFieldName("version")
    val version: String,

    @JsonFieldName("answerLockoutDaysIfIneligible")
    val answerLockoutDaysIfIneligible: String,

    @JsonFieldName("answerExpiryInDays")
    val answerExpiryInDays: String,

    @JsonFieldName("questionnaire")
    val questionnaire: List<QuestionItemResponse>
) {

    /**
     * Only answerDescription defaults to null, so a payload without it still maps while answerId
     * and answerText stay required.
     */
    data class AnswerResponse(
        @JsonFieldName("answerId")
        val answerId: String,
        @JsonFieldName("answerText")
        val answerText: String,
        @JsonFieldName("answerDescription")
        val answerDescription: String? = null
    )

    data class QuestionItemResponse(
        @JsonFieldName("question")
        val question: QuestionResponse,
        @JsonFieldName("answers")
        val answers: List<AnswerResponse>
    )

    /**
     * Unlike answer descriptions, questionDescription has no default and must be supplied, even as
     * null.
     */
    data class QuestionResponse(
        @JsonFieldName("questionId")
        val questionId: String,
        @JsonFieldName("questionText")
        val questionText: String,
        @JsonFieldName("questionDescription")
        val questionDescription: String?
    )
}
