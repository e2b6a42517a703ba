package com.fenletra.universalsearch.data.model

import json.JsonFieldName

/**
 * SuggestionGroup used to hold pre-search groups
 *
 * @property group of suggestion
 * @property order index of the suggestion group
 * @property suggestions list of Suggestion
 */
data class SuggestionGroup(
    @JsonFieldName("group")
    val group: String,
    @JsonFieldName("order")
    val order: Int,
    @JsonFieldName("suggestions")
    val suggestions: List<Suggestion>
)
