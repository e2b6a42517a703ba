/*
 * Wraps a content reply whose JSON keys are capitalised, carrying either a list of errors or a
 * pictograms document.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * The keys "Errors" and "ContentDocument" are case-sensitive matches on the capitalised JSON
 * names.
 */
data class ContentPictogramsResponse(
                                     @SerializedName("Errors") val errors: List<CQ5Error>? = null,
                                     @SerializedName("ContentDocument") val contentDocument: PictogramsContentDocument?)
