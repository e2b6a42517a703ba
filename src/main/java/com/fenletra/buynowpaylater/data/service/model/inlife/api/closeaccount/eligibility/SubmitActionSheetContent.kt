package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import Na.c_2

/**
 * Every label is nullable with no default, so each key must be handled as possibly missing.
 */
data class SubmitActionSheetContent(
    @c_2("heading")
    val heading: String?,
    @c_2("description")
    val description: String?,
    @c_2("closeOption")
    val closeOption: String?,
    @c_2("cancelOption")
    val cancelOption: String?
)
