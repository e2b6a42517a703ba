/*
 * Holds error content that Gson fills from JSON, pairing text fields with an optional primary Cta
 * and a list of Link objects.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON reads as null.
 */
data class ErrorDto(
    @field:SerializedName("analyticsPage")
    val analyticsPage: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("subTitle")
    val subTitle: String?,
    @field:SerializedName("primaryCTA")
    val primaryCTA: Cta?,
    @field:SerializedName("links")
    val links: List<Link>?,
)
