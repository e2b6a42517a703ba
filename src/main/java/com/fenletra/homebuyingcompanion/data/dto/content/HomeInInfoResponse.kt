package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Either tile may be null independently of the other.
 */
data class HomeInInfoResponse(
    @field:c_2("homeInTile")
    val homeInTile: HomeInTile?,

    @field:c_2("homeInNudgeTile")
    val homeInNudgeTile: HomeInNudgeTile?
)
