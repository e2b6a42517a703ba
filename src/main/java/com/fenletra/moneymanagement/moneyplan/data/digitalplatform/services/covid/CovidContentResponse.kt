package com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error
import Na.c_2

/**
 * Errors defaults to null and may be absent from the payload; the content document has no default,
 * so it must be passed even when null.
 */
data class CovidContentResponse(
    @c_2("Errors")
    val errors: List<CQ5Error>? = null,

    @c_2("ContentDocument")
    val covidContentDocument: CovidContentDocument?
)
