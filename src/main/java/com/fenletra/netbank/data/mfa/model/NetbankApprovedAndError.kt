package com.fenletra.netbank.data.mfa.model

import serialization.JsonFieldName

/**
 * The property linkCTA is read from the JSON key "link", so renaming the property leaves parsing
 * unchanged.
 */
data class NetbankApprovedAndError (
    @field:JsonFieldName("body")
    val body: String?,
    @field:JsonFieldName("pageTag")
    val pageTag: String?,
    @field:JsonFieldName("positiveCTA")
    val positiveCTA: CTA?,
    @field:JsonFieldName("link")
    val linkCTA: CTA?,
    @field:JsonFieldName("title")
    val title: String?
)
