package com.fenletra.netbank.feature.dashboardredesign.model

import android.view.View
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemMetadata
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity

/**
 *Data model of NotificationContainer to be displayed in dashboard.
 * */
data class NotificationsContainerModel(
    val notificationId: String? = "",
    val title: String? = "",
    val content: String? = "",
    val pictoUrl: String? = null,
    val severity: NotificationItemSeverity? = null,
    val decisionId: String? = "",
    val isSanitized: Boolean = false,
    val category: NotificationCategory? = null,
    val metadata: NotificationItemMetadata? = null,
    val clickListener: View.OnClickListener? = null,
    val isDismissable: Boolean = false,
    val dismissListener: View.OnClickListener? = null,
    var showDismiss: Boolean = false,
    var hideDismiss: Boolean = false,
    val bannerId: String? = null,
)
