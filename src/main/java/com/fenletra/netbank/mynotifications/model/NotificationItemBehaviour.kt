package com.fenletra.netbank.mynotifications.model

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType

/**
 * View model for My App Notification Behaviour Details
 */
data class NotificationItemBehaviour(
    @SerializedName("type")
    val notificationActionType: NotificationItemActionType?,
    @SerializedName("target")
    val target: String?
)
