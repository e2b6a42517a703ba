/*
 * Gson maps a content reply that holds an optional error list and an optional content document.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * The JSON keys here are capitalised, and Gson matches key names case-sensitively, so Errors and
 * ContentDocument must keep that exact case.
 */
data class CommSecAssetOverviewContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val contentDocument: CommSecAssetDetailsContentDocument?
)
