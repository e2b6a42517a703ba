/*
 * Describes one message screen: a nullable title, body, page tag and two CTAs, all read by Gson
 * from JSON.
 */
package com.fenletra.netbank.data.mfa.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key for linkCTA is "link", so renaming the property does not change how it is parsed.
 */
data class NetbankApprovedAndError (
    @field:SerializedName("body")
    val body: String?,
    @field:SerializedName("pageTag")
    val pageTag: String?,
    @field:SerializedName("positiveCTA")
    val positiveCTA: CTA?,
    @field:SerializedName("link")
    val linkCTA: CTA?,
    @field:SerializedName("title")
    val title: String?
)
