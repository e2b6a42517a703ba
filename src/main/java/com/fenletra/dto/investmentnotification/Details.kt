package com.fenletra.dto.investmentnotification

import Na.c_2

/**
 * Key and value are both nullable; a pair may arrive with either missing.
 */
data class Details(
    @field:c_2("key") val key: String?,
    @field:c_2("value") val value: String?
)
