package com.fenletra.digitalplatform.services.homein

import Na.c_2

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null; a response may carry errors, a document, or both.
 */
data class HomeInContentResponse(
    @c_2("Errors")
    val errors: List<CQ5Error>? = null,
    @c_2("ContentDocument")
    val homeInContentDocument: HomeInContentDocument?
)
