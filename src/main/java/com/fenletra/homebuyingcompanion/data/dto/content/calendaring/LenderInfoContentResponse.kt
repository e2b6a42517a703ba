package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2

/**
 * Holds both details and detailsV2 side by side; either may be null.
 */
data class LenderInfoContentResponse(
    @c_2("details")
    val details: LenderDetailsInfoContent?,
    @c_2("detailsV2")
    val lenderDetailsV2: LenderDetailsV2?,
    @c_2("tile")
    val tile: Tile?,
    @c_2("contactAnExpertTile")
    val contactAnExpertTile: ContactAnExpertTile?
)
