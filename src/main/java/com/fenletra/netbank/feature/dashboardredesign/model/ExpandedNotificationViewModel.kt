/*
 * Holds the display data of one expanded notification (identity, template, text, category,
 * severity, metadata and up to two actions) as a Serializable data class.
 */
package com.fenletra.netbank.feature.dashboardredesign.model

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemMetadata
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import java.io.Serializable

/**
 * title, content and decisionId default to "" rather than null, and isDismissable defaults to
 * true. Java serialization also needs every value in attributes to be Serializable.
 */
data class ExpandedNotificationViewModel(
    var notificationId: String? = null,
    var template: NotificationTemplate? = null,
    var title: String? = "",
    var content: String? = "",
    var category: NotificationCategory? = null,
    var isDismissable: Boolean = true,
    var severity: NotificationItemSeverity? = null,
    var decisionId: String? = "",
    var metadata: NotificationItemMetadata? = null,
    var primaryAction: NotificationItemAction? = null,
    var secondaryAction: NotificationItemAction? = null,

    val bannerId: String? = null,
    val attributes: Map<String, Any>? = null,
) : Serializable
