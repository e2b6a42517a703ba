package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * A single hit within a domain. Its order is kept apart from its domain's order, and every field
 * may be null.
 */
data class SearchTransactionItem(
    @JsonFieldName("caption") val caption: String?,
    @JsonFieldName("icon") val icon: String?,
    @JsonFieldName("item_id") val itemId: String?,
    @JsonFieldName("link") val link: String?,
    @JsonFieldName("order") val order: Int?,
    @JsonFieldName("enhanced_text") val enhancedText: String?,
    @JsonFieldName("supporting_data") val supportingData: SupportingData?
)
