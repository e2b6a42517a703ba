package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Wraps accountDetails; the field is nullable, so callers must handle a document without it.
 */
data class ContentDocument(
    @field:c_2("accountDetails")
    val accountDetails: AccountDetails?,
)
