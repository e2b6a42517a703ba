/*
 * Holds one notification for the accounts list: its text, ContextualMessage style, dismiss and
 * remind flags, and an optional action.
 */
package com.fenletra.accounts.dashboard.ui.models

import androidx.compose.runtime.Stable
import com.fenletra.lumen.listitem.ContextualMessage

@Stable
data class NotificationItem(
    val id: Int,
    val title: String,
    val description: String,
    val style: ContextualMessage,
    val canDismiss: Boolean,
    val isRemindEnabled: Boolean,
    val action: NotificationAction?, // Ongoing Arrears/Regular Notifications
)
