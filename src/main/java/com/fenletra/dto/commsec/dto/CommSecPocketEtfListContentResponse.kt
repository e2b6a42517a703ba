package com.fenletra.dto.commsec.dto

import Na.c_2
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null, so a payload without "Errors" still deserialises; contentDocument has
 * no default.
 */
data class CommSecPocketEtfListContentResponse(
    @field:c_2("Errors")
    val errors: List<CQ5Error>? = null,
    @field:c_2("ContentDocument")
    val contentDocument: CommSecPocketEtfListContentDocument?
)
