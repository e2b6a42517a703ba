/*
 * Groups the window status tile and strategic application status tracker content parsed from one
 * JSON object.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoContentResponse

/**
 * Gson skips Kotlin null checks, so a missing key can leave these non-null properties null.
 */
data class AppStatusTrackerV1Response (
    @SerializedName("windowStatusTileInfo")
    val windowStatusTileInfoContentResponse: WindowStatusTileInfoContentResponse,
    @SerializedName("strategicApplicationStatusTrackerInfo")
    val strategicAppStatusTrackerInfoContentResponse: StrategicAppStatusTrackerInfoContentResponse
)
