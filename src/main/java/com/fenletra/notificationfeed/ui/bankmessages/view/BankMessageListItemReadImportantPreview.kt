package com.fenletra.notificationfeed.ui.bankmessages.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate

/**
 * Preview of a read, important message; paired with the unread, not important variant in
 * [BankMessageListItemUnreadNotImportantPreview].
 */
@GridPreview
@Composable
fun BankMessageListItemReadImportantPreview() {
    AppTheme {
        BankMessageListItem(
            item = BankMessageTemplate(
                bankMessageId = "299837544",
                title = "Your statement’s ready for account ending",
                category = "Online statements",
                date = "22 May",
                isRead = true,
                isHighPriority = true
            ),
            onItemClick = { }
        )
    }
}
