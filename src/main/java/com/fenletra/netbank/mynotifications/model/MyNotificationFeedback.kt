package com.fenletra.netbank.mynotifications.model

import com.google.gson.annotations.SerializedName

/**
 * View model for My App Notification Feedback Details
 */
data class MyNotificationFeedback(
    @SerializedName("value")
    val value: String
)
