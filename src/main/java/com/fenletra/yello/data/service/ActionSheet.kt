package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Header and both action texts are nullable plain strings, each optional.
 */
data class ActionSheet (
    @JsonFieldName("header")
    val header: String?,
    @JsonFieldName("negativeAction")
    val negativeAction: String?,
    @JsonFieldName("positiveAction")
    val positiveAction: String?
)
