package com.fenletra.universalsearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for requesting pre-search suggestions
 *
 * @property experimentalGroup The experimental group for the pre-search request
 * @property includeModelSuggestions boolean to indicate if model suggestions should be returned
 */
data class PreSearchRequest(
    @SerializedName("experimentalGroup")
    val experimentalGroup: String?,
    @SerializedName("includeModelSuggestions")
    val includeModelSuggestions: Boolean
)
