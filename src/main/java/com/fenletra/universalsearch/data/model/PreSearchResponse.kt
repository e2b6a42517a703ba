package com.fenletra.universalsearch.data.model

import json.JsonFieldName

/**
 * Response from fetching pre-search suggestions
 *
 * @property suggestionGroups List of SuggestionGroup objects
 * @property expiresInSeconds Time in seconds until the pre-search response expires
 */
data class PreSearchResponse(
    @JsonFieldName("suggestionGroups")
    val suggestionGroups: List<SuggestionGroup>,
    @JsonFieldName("expiresInSeconds")
    val expiresInSeconds: Long
)
