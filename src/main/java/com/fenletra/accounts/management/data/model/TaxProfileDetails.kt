package com.fenletra.accounts.management.data.model

import Na.c_2

/**
 * Status stays a raw string, not the TaxProfileStatus enum, so unknown values parse.
 */
data class TaxProfileDetails(
    @c_2("status")
    val status: String?,
)
