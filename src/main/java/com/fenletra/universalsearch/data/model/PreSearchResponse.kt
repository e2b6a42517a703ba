package com.fenletra.universalsearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response from fetching pre-search suggestions
 *
 * @property suggestionGroups List of SuggestionGroup objects
 * @property expiresInSeconds Time in seconds until the pre-search response expires
 */
data class PreSearchResponse(
    @SerializedName("suggestionGroups")
    val suggestionGroups: List<SuggestionGroup>,
    @SerializedName("expiresInSeconds")
    val expiresInSeconds: Long
)
