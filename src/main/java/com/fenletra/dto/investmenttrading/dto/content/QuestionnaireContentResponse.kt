package com.fenletra.dto.investmenttrading.dto.content

import json.JsonFieldName

/**
 * Every section is nullable, so any absent key leaves that section null.
 */
data class QuestionnaireContentResponse(
    @field:JsonFieldName("intro") val intro: QuestionnaireSection?,
    @field:JsonFieldName("confirmation") val confirmation: QuestionnaireSection?,
    @field:JsonFieldName("result") val result: QuestionnaireResultContent?
)
