package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * All three fields are nullable; confirmation may be absent even when text exists.
 */
data class ScanCTA(
    @c_2("text") val text: String?,
    @c_2("interactionKey") val interactionKey: String?,
    @c_2("confirmation") val confirmation: Confirmation?
)
