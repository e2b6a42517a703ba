/*
 * Request body that pairs a message identifier with an integer feedback score, for Gson
 * serialization.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("feedbackScore") val feedbackScore: Int,
)
