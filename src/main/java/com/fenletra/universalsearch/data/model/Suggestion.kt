package com.fenletra.universalsearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * Suggestion object used to hold data returned for a pre-search suggestion
 *
 * @property caption to display for the suggestion
 * @property order index of the suggestion within the group
 */
data class Suggestion(
    @SerializedName("caption")
    val caption: String,
    @SerializedName("order")
    val order: Int
)
