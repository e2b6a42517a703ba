package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoContentResponse

/**
 * Unlike the other content types, both fields are non-null, so each response must carry
 * "windowStatusTileInfo" and "strategicApplicationStatusTrackerInfo" or the Kotlin type no longer
 * holds.
 */
data class AppStatusTrackerV1Response (
    @JsonFieldName("windowStatusTileInfo")
    val windowStatusTileInfoContentResponse: WindowStatusTileInfoContentResponse,
    @JsonFieldName("strategicApplicationStatusTrackerInfo")
    val strategicAppStatusTrackerInfoContentResponse: StrategicAppStatusTrackerInfoContentResponse
)
