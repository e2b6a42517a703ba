/*
 * Gson model for the ineligibility page: a page title plus nested content with a title, subtitle
 * and detail sections; every field is nullable, so absent keys arrive as null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class MyBusinessIneligibleResponse(
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("content")
    val content: IneligibleContent?
) {
    data class IneligibleContent(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("details")
        val details: List<IneligibleContentDetails>?
    )

    /**
     * Each detail section pairs a heading with a list of plain product name strings.
     */
    data class IneligibleContentDetails(
        @SerializedName("title")
        val title: String?,
        @SerializedName("products")
        val products: List<String>?
    )
}
