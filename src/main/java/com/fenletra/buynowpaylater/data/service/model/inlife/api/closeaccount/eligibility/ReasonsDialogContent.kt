package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import Na.c_2

/**
 * Modal text keyed `closureReasonModal` upstream; both fields may be absent.
 */
data class ReasonsDialogContent(
    @c_2("heading")
    val heading: String?,
    @c_2("description")
    val description: String?
)
