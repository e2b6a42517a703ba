/*
 * Gson fills this from the property insights JSON; a missing key leaves its nullable field null,
 * and tile and refinanceTile share one type.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PropertyInsightsInfoResponse(
    @SerializedName("tile")
    val tile: PropertyInsightsTileInfoResponse?,
    @SerializedName("refinanceTile")
    val refinanceTile: PropertyInsightsTileInfoResponse?,
    @SerializedName("search")
    val search: PropertySearchResponse?,
    @SerializedName("propertyResult")
    val propertyResult: PropertyResultResponse?
)
