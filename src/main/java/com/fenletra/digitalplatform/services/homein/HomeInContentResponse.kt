/*
 * Content response that pairs a nullable list of CQ5Error entries under "Errors" with a nullable
 * content document under "ContentDocument", so callers must check both.
 */
package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class HomeInContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val homeInContentDocument: HomeInContentDocument?
)
