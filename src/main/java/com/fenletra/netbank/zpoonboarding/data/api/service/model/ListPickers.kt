package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * options defaults to null rather than an empty list when left unset.
 */
internal data class ListPickers(
    @c_2("label") val label: String? = null,
    @c_2("helperText") val helperText: String? = null,
    @c_2("options") val options: List<String>? = null,
)
