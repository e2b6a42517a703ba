/*
 * Top-level Gson response for lender content, grouping a details block, its detailsV2 form and two
 * tiles.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

/**
 * Each of the four parts is nullable and may be absent on its own.
 */
data class LenderInfoContentResponse(
    @SerializedName("details")
    val details: LenderDetailsInfoContent?,
    @SerializedName("detailsV2")
    val lenderDetailsV2: LenderDetailsV2?,
    @SerializedName("tile")
    val tile: Tile?,
    @SerializedName("contactAnExpertTile")
    val contactAnExpertTile: ContactAnExpertTile?
)
