package com.fenletra.netbank.data.tokenisation.service.model

import Na.c_2

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors and content are both nullable. Callers must handle a response that has neither, or both.
 */
data class PaymentOptionsContentResponse (
    @c_2("Errors")
    val errors: List<CQ5Error>?,

    @c_2("ContentDocument")
    val contentDocument: PaymentOptionsContentDocument?
)
