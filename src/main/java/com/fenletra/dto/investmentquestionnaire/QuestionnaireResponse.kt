/*
 * Gson maps a questionnaire JSON payload onto these classes. The top level holds the product, the
 * version, two day counts and an ordered list of items. Each item pairs one question with its
 * answer options.
 */
package com.fenletra.dto.investmentquestionnaire

import com.google.gson.annotations.SerializedName

/**
 * Both day counts arrive as strings, so callers must parse them before using them as numbers.
 */
data class QuestionnaireResponse(

    @SerializedName("productId")
    val productId: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("answerLockoutDaysIfIneligible")
    val answerLockoutDaysIfIneligible: String,

    @SerializedName("answerExpiryInDays")
    val answerExpiryInDays: String,

    @SerializedName("questionnaire")
    val questionnaire: List<QuestionItemResponse>
) {

    /**
     * answerDescription defaults to null, so code that builds an answer may leave it out.
     */
    data class AnswerResponse(
        @SerializedName("answerId")
        val answerId: String,
        @SerializedName("answerText")
        val answerText: String,
        @SerializedName("answerDescription")
        val answerDescription: String? = null
    )

    data class QuestionItemResponse(
        @SerializedName("question")
        val question: QuestionResponse,
        @SerializedName("answers")
        val answers: List<AnswerResponse>
    )

    /**
     * Unlike answerDescription, questionDescription has no default, so Kotlin callers must pass it
     * even when it is null.
     */
    data class QuestionResponse(
        @SerializedName("questionId")
        val questionId: String,
        @SerializedName("questionText")
        val questionText: String,
        @SerializedName("questionDescription")
        val questionDescription: String?
    )
}
