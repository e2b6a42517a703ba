package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * ApplicationStatusTracker content Api response
 */

data class AppStatusTrackerResponse (
    @SerializedName("v1.0")
    val appStatusTrackerV1Response: AppStatusTrackerV1Response
)
