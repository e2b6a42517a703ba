/*
 * Gson-mapped questionnaire copy: the intro and confirmation screens each use
 * QuestionnaireSection, and the results nest one section per outcome; every part is nullable.
 */
package com.fenletra.dto.investmenttrading.dto.content

import com.google.gson.annotations.SerializedName

data class QuestionnaireContentResponse(
    @field:SerializedName("intro") val intro: QuestionnaireSection?,
    @field:SerializedName("confirmation") val confirmation: QuestionnaireSection?,
    @field:SerializedName("result") val result: QuestionnaireResultContent?
)
