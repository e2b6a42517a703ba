/*
 * Holds a learn-more page's text and image flag as Gson reads them from JSON.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

/**
 * A missing showImage key leaves null, not false.
 */
data class LearnMoreResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,
    @field:SerializedName("header")
    val header: String?,
    @field:SerializedName("showImage")
    val showImage: Boolean?,
    @field:SerializedName("body")
    val body: String?,
    @field:SerializedName("footer")
    val footer: String?,
)
