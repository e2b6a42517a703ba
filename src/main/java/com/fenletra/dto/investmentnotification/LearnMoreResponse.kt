package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * Every field is nullable, including showImage. Callers must choose what an absent flag means.
 */
data class LearnMoreResponse(
    @field:JsonFieldName("page_title")
    val pageTitle: String?,
    @field:JsonFieldName("header")
    val header: String?,
    @field:JsonFieldName("showImage")
    val showImage: Boolean?,
    @field:JsonFieldName("body")
    val body: String?,
    @field:JsonFieldName("footer")
    val footer: String?,
)
