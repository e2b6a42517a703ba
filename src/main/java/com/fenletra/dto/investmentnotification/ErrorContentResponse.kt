/*
 * Carries an error page's text, parameters and button data as Gson reads them from JSON.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so page_title, pageKey and errormessage keep their mixed
 * spellings, ctaButton fills ctaButtonData, and absent keys stay null.
 */
data class ErrorContentResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("body")
    val body: String?,
    @field:SerializedName("parameters")
    val parameters: List<String?>?,
    @field:SerializedName("pageKey")
    val pageKey: String?,
    @field:SerializedName("errormessage")
    val errormessage: String?,
    @field:SerializedName("errortype")
    val errortype: String?,
    @field:SerializedName("milestone")
    val milestone: String?,
    @field:SerializedName("ctaButton")
    val ctaButtonData: CtaButton?,
)
