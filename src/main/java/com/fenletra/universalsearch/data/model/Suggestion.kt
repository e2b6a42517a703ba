package com.fenletra.universalsearch.data.model

import json.JsonFieldName

/**
 * Suggestion object used to hold data returned for a pre-search suggestion
 *
 * @property caption to display for the suggestion
 * @property order index of the suggestion within the group
 */
data class Suggestion(
    @JsonFieldName("caption")
    val caption: String,
    @JsonFieldName("order")
    val order: Int
)
