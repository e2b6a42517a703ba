package com.fenletra.netbank.mynotifications.model

import serialization.JsonFieldName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType

/**
 * View model for My App Notification Behaviour Details
 */
data class NotificationItemBehaviour(
    @JsonFieldName("type")
    val notificationActionType: NotificationItemActionType?,
    @JsonFieldName("target")
    val target: String?
)
