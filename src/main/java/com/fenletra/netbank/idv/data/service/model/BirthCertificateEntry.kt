package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Content for the entry screen; both title and next button may be missing.
 */
data class BirthCertificateEntry(
    @field:c_2("title")
    val title: String?,
    @field:c_2("nextCTA")
    val nextCta: Cta?,
)
