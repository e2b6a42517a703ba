/*
 * Experiment variant of the content response, with a nullable CQ5Error list under "Errors" and a
 * nullable experiment content document under "ContentDocument"; callers check both.
 */
package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class HomeInExperimentContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val homeInExperimentContentDocument: HomeInExperimentContentDocument?
)
