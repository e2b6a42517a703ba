package com.fenletra.qrcardless.data.service.model

import Na.c_2

/**
 * Both fields are nullable, so callers must handle a missing bsb or bankName.
 */
data class QrBsbResponse(
    @field:c_2("bsb")
    val bsb: String?,
    @field:c_2("bankName")
    val bankName: String?
)
