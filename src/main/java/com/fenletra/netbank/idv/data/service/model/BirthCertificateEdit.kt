package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Title and both buttons may be absent from the content, so readers must handle nulls.
 */
data class BirthCertificateEdit(
    @field:c_2("title")
    val title: String?,
    @field:c_2("updateCTA")
    val updateCTA: Cta?,
    @field:c_2("cancelCTA")
    val cancelCTA: Cta?,
)
