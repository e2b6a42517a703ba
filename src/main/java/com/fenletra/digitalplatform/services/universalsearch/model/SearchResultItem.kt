/*
 * Gson-mapped result group for one domain inside SearchResponse, nesting its own links, meta,
 * supporting data and a list of SearchTransactionItem hits.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * domainError sits beside the results, so a group can carry an error; order is a nullable Int, so
 * sorting must handle null.
 */
data class SearchResultItem(
    @SerializedName("domain_id") val domainId: String?,
    @SerializedName("links") val links: List<LinkDetail?>?,
    @SerializedName("meta") val meta: MetaDetails?,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("search_item_results") val searchItemResults: List<SearchTransactionItem?>?,
    @SerializedName("supporting_data") val supportingData: DomainSupportingData?,
    @SerializedName("domain_error") val domainError: DomainError?
)
