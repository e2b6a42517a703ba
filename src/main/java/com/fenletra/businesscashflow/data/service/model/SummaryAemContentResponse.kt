/*
 * Content reply with an optional disclaimer and tile list. Both default to null, so it can be
 * built with no arguments.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class SummaryAemContentResponse(
    @field:SerializedName("disclaimer") val disclaimer: String? = null,
    @field:SerializedName("summaryPageTiles") val summaryPageTiles: List<SummaryPageTile>? = null
)
