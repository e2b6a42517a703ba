package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * Every field is nullable, so a key missing from the JSON leaves null. Wire keys mix styles
 * ("page_title", "pageKey", "errormessage"), and each must be kept exactly as written.
 */
data class ErrorContentResponse(
    @field:JsonFieldName("page_title")
    val pageTitle: String?,
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("body")
    val body: String?,
    @field:JsonFieldName("parameters")
    val parameters: List<String?>?,
    @field:JsonFieldName("pageKey")
    val pageKey: String?,
    @field:JsonFieldName("errormessage")
    val errormessage: String?,
    @field:JsonFieldName("errortype")
    val errortype: String?,
    @field:JsonFieldName("milestone")
    val milestone: String?,
    @field:JsonFieldName("ctaButton")
    val ctaButtonData: CtaButton?,
)
