package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import Na.c_2
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors and contentDocument may both be absent. Callers must check for null on each.
 */
data class HelpContentResponse(

    @c_2("Errors")
    val errors: List<CQ5Error>? = null,

    @c_2("ContentDocument")
    val contentDocument: HelpContentWrapper?
)
