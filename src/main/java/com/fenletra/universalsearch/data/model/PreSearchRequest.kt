package com.fenletra.universalsearch.data.model

import json.JsonFieldName

/**
 * Request body for requesting pre-search suggestions
 *
 * @property experimentalGroup The experimental group for the pre-search request
 * @property includeModelSuggestions boolean to indicate if model suggestions should be returned
 */
data class PreSearchRequest(
    @JsonFieldName("experimentalGroup")
    val experimentalGroup: String?,
    @JsonFieldName("includeModelSuggestions")
    val includeModelSuggestions: Boolean
)
