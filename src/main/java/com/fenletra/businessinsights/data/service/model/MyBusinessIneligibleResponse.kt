package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so an absent or null key in the payload leaves that property null
 * instead of failing the parse.
 */
data class MyBusinessIneligibleResponse(
    @JsonFieldName("page_title")
    val pageTitle: String?,
    @JsonFieldName("content")
    val content: IneligibleContent?
) {
    data class IneligibleContent(
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("subtitle")
        val subtitle: String?,
        @JsonFieldName("details")
        val details: List<IneligibleContentDetails>?
    )

    data class IneligibleContentDetails(
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("products")
        val products: List<String>?
    )
}
