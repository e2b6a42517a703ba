package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * Top-level search reply. The Kotlin name searchCategoryResults differs from its JSON key
 * search_domain_results.
 */
data class SearchResponse(
    @JsonFieldName("links") val links: List<LinkDetail?>?,
    @JsonFieldName("meta") val meta: MetaDetails?,
    @JsonFieldName("search_domain_results") val searchCategoryResults: List<SearchResultItem?>?,
    @JsonFieldName("search_identifier") val searchIdentifier: String?
)
