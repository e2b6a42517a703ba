/*
 * Holds one feed notification as an immutable value, combining display text, a message template,
 * an action, metadata, and a severity and optional category taken from the API model.
 */
package com.fenletra.netbank.notificationfeed.business.model

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity

/**
 * Only bannerId, category and isBeSpokenTile may be null; the expiry is a whole number of seconds.
 */
data class Notifications(
    val template: NotificationMessageTemplate,
    val notificationId: String,
    val decisionId: String,
    val propositionName: String,
    val severity: NotificationItemSeverity,
    val title: String,
    val content: String,
    val bannerId: String?,
    val myNotificationAction: MyNotificationAction,
    val contentSummary: String,
    val isDismissable: Boolean,
    val metaData: NotificationItemMetaData,
    val category: NotificationCategory?,
    val isBeSpokenTile: Boolean?,
    val amount: String,
    val notificationExpiryInSeconds: Int
)
