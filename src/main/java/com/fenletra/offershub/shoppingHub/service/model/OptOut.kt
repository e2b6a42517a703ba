package com.fenletra.offershub.shoppinghub.service.model

import json.JsonFieldName

/**
 * Every field is non-null, so a payload missing any of these three keys cannot produce an OptOut.
 */
internal data class OptOut(
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("primaryActionLabel")
    val primaryActionLabel: String,
    @JsonFieldName("title")
    val title: String
)
