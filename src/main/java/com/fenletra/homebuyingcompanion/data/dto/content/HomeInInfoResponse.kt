/*
 * Carries the two HomeIn tile objects; Gson leaves each one null when its key is absent from the
 * JSON.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class HomeInInfoResponse(
    @field:SerializedName("homeInTile")
    val homeInTile: HomeInTile?,

    @field:SerializedName("homeInNudgeTile")
    val homeInNudgeTile: HomeInNudgeTile?
)
