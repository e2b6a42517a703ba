/*
 * Gson fills this class from the retrieval reply, where each SerializedName matches its property
 * name. QuestionnaireStatus.from then converts it into the app-side model.
 */
package com.fenletra.dto.investmentquestionnaire

import com.google.gson.annotations.SerializedName

data class RetrieveQuestionnaireResponse(
    @SerializedName("investmentAccountNumber")
    val investmentAccountNumber: String,

    @SerializedName("questionnaireEntryPoint")
    val questionnaireEntryPoint: String,

    @SerializedName("answerExpirationDate")
    val answerExpirationDate: String?,

    @SerializedName("questions")
    val questions: List<QuestionResponse>,

    @SerializedName("eligibleFundOptions")
    val eligibleFundOptions: List<String>,
) {
    /**
     * Only answerDescription may be null here, and from replaces a null value with an empty
     * string.
     */
    data class QuestionResponse(
        @SerializedName("questionText")
        val questionText: String,

        @SerializedName("answerText")
        val answerText: String,

        @SerializedName("answerDescription")
        val answerDescription: String?,
    )
}
