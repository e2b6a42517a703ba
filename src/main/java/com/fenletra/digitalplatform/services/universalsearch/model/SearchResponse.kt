/*
 * Gson-mapped top-level reply of a search call, holding per-domain results, links, meta and an
 * identifier.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * The key search_domain_results is read into searchCategoryResults, so the property name differs
 * from the wire name.
 */
data class SearchResponse(
    @SerializedName("links") val links: List<LinkDetail?>?,
    @SerializedName("meta") val meta: MetaDetails?,
    @SerializedName("search_domain_results") val searchCategoryResults: List<SearchResultItem?>?,
    @SerializedName("search_identifier") val searchIdentifier: String?
)
