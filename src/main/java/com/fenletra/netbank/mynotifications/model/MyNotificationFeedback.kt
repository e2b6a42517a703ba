package com.fenletra.netbank.mynotifications.model

import serialization.JsonFieldName

/**
 * View model for My App Notification Feedback Details
 */
data class MyNotificationFeedback(
    @JsonFieldName("value")
    val value: String
)
