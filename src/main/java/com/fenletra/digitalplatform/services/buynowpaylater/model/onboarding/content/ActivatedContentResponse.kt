/*
 * Wraps the activated-content payload; Gson reads the capitalised keys Errors and ContentDocument,
 * either null when missing.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class ActivatedContentResponse(
    @SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument") val contentDocument: ActivatedContent?
)
