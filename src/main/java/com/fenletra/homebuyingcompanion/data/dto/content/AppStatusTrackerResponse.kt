package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * ApplicationStatusTracker content Api response
 */

data class AppStatusTrackerResponse (
    @JsonFieldName("v1.0")
    val appStatusTrackerV1Response: AppStatusTrackerV1Response
)
