package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * Every field has a default, so absent keys give id 0 and null text. JSON "text" maps to
 * description and "questionKey" to key. maxScore stays a String, so callers must parse it.
 */
data class Question(
    @JsonFieldName("id")
    val id: Int = 0,
    @JsonFieldName("text")
    val description: String? = null,
    @JsonFieldName("type")
    val type: String? = null,
    @JsonFieldName("prompt")
    val prompt: String? = null,
    @JsonFieldName("omnitureTag")
    val omnitureTag: String? = null,
    @JsonFieldName("questionKey")
    val key: String? = null,
    @JsonFieldName("maxScore")
    val maxScore: String? = null,
    @JsonFieldName("feedbackTextLow")
    val feedbackTextLow: String? = null,
    @JsonFieldName("feedbackTextHigh")
    val feedbackTextHigh: String? = null,
    @JsonFieldName("thanksHeading")
    val thanksHeading: String? = null,
    @JsonFieldName("thanksMessage")
    val thanksMessage: String? = null
)
