package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * The picto URLs read keys ending in "_fullImagePath", not their Kotlin names; isActive and
 * sortOrder stay nullable, so callers choose defaults.
 */
data class Etf(
    @field:c_2("etfName") val etfName: String?,
    @field:c_2("etfCode") val etfCode: String?,
    @field:c_2("shortDescription") val shortDescription: String?,
    @field:c_2("isActive") val isActive: Boolean?,
    @field:c_2("darkModePictoUrl_fullImagePath") val darkModePictoUrl: String?,
    @field:c_2("lightModePictoUrl_fullImagePath") val lightModePictoUrl: String?,
    @field:c_2("actionAccessibility") val actionAccessibility: String?,
    @field:c_2("androidActionLink") val androidActionLink: String?,
    @field:c_2("sortOrder") val sortOrder: Int?,
)
