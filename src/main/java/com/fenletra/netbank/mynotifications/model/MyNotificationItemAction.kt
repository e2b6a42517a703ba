package com.fenletra.netbank.mynotifications.model

import com.google.gson.annotations.SerializedName

/**
 * View model for My App Notification Action Details
 */
data class MyNotificationItemAction(
    @SerializedName("type")
    val type: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("feedback")
    val feedback: MyNotificationFeedback,
    @SerializedName("behaviour")
    val behaviour: NotificationItemBehaviour?
)
