package com.fenletra.universalsearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * SuggestionGroup used to hold pre-search groups
 *
 * @property group of suggestion
 * @property order index of the suggestion group
 * @property suggestions list of Suggestion
 */
data class SuggestionGroup(
    @SerializedName("group")
    val group: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("suggestions")
    val suggestions: List<Suggestion>
)
