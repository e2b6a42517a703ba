package com.fenletra.netbank.mynotifications.model

import serialization.JsonFieldName

/**
 * View model for My App Notification Action Details
 */
data class MyNotificationItemAction(
    @JsonFieldName("type")
    val type: String,
    @JsonFieldName("label")
    val label: String,
    @JsonFieldName("feedback")
    val feedback: MyNotificationFeedback,
    @JsonFieldName("behaviour")
    val behaviour: NotificationItemBehaviour?
)
