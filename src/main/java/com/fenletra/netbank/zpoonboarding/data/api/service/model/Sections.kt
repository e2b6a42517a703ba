package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Each field maps to its same-named JSON key; any may be absent.
 */
data class Sections(
    @c_2("label")
    val label: String?,
    @c_2("key")
    val key: String?,
    @c_2("fieldLabels")
    val fieldLabels: List<FieldLabels>?,
    @c_2("tertiaryButton")
    val tertiaryButton: ActionButtonContent?,
)
