package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * The property reviewCta keeps the key "reviewCTA"; renaming the property leaves the key as
 * written.
 */
data class ScanDocument(
    @c_2("type") val type: String?,
    @c_2("title") val title: String?,
    @c_2("description") val description: String?,
    @c_2("loadingText") val loadingText: String?,
    @c_2("reviewCTA") val reviewCta: Cta?
)
