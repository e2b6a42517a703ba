/*
 * Gson model of a page's analytics tags; @field places SerializedName on the backing field that
 * Gson reads.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

public data class AnalyticsDto(
    @field:SerializedName("page")
    public val page: String,
    @field:SerializedName("productId")
    public val productId: String,
    @field:SerializedName("section")
    public val section: String,
    @field:SerializedName("subSection")
    public val subSection: String
)
