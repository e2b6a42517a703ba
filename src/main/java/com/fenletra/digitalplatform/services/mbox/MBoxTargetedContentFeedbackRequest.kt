/*
 * Gson request body carrying a list of offer feedback entries and the web tracker id; either may
 * be null.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName

data class MBoxTargetedContentFeedbackRequest(

    @SerializedName("webTrackerId")
    val webTrackerId: String?,

    @SerializedName("feedback")
    val targetFeedbackList: List<MBoxTargetedContentFeedback>?
)
