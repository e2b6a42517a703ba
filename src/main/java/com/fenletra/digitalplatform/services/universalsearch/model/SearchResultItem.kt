package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * One domain's block in a search reply. It may carry item results, a domainError, or both as null,
 * so callers check each separately.
 */
data class SearchResultItem(
    @JsonFieldName("domain_id") val domainId: String?,
    @JsonFieldName("links") val links: List<LinkDetail?>?,
    @JsonFieldName("meta") val meta: MetaDetails?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("order") val order: Int?,
    @JsonFieldName("search_item_results") val searchItemResults: List<SearchTransactionItem?>?,
    @JsonFieldName("supporting_data") val supportingData: DomainSupportingData?,
    @JsonFieldName("domain_error") val domainError: DomainError?
)
