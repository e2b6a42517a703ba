package com.fenletra.digitalplatform.services.homein

import Na.c_2

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Same shape as HomeInContentResponse, but the content document has a different type.
 */
data class HomeInExperimentContentResponse(
    @c_2("Errors")
    val errors: List<CQ5Error>? = null,
    @c_2("ContentDocument")
    val homeInExperimentContentDocument: HomeInExperimentContentDocument?
)
