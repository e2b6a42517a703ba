/*
 * Gson model of the content-service reply: optional errors plus an optional content document.
 */
package com.fenletra.deeplink.data.service

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Both fields may be null, so callers must check.
 */
data class ForcedExternalLinkResponse(

    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,

    @SerializedName("ContentDocument")
    val forcedExternalLinkContent: ForcedExternalLinkContent?

)
