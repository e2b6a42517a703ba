/*
 * Wraps the propertyInsightsTile object, which is the only field in this file typed non-null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PropertyInsightsInfo(
    @SerializedName("propertyInsightsTile")
    val propertyInsightsTileInfo: PropertyInsightsTileInfo,
)
