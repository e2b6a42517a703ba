package com.fenletra.registertrip.data.service.model

import Na.c_2

/**
 * Response carrying the vendor link; url is nullable, so callers must handle its absence.
 */
internal data class VendorUrlResponse(
    @c_2("url") val url: String?,
)
