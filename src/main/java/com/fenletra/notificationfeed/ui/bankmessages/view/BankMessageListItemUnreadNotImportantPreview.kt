/*
 * Renders the list item for design preview inside the app theme, with a click lambda that does
 * nothing; its message data match the read, important preview except for the two flags.
 */
package com.fenletra.notificationfeed.ui.bankmessages.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate

/**
 * Preview of an unread, not important message, the opposite flags to
 * [BankMessageListItemReadImportantPreview].
 */
@GridPreview
@Composable
fun BankMessageListItemUnreadNotImportantPreview() {
    AppTheme {
        // BankMessageListItem reads only the id, title, category and date, so the flags set here
        // do not change what it draws.
        BankMessageListItem(
            item = BankMessageTemplate(
                bankMessageId = "299837544",
                title = "Your statement’s ready for account ending",
                category = "Online statements",
                date = "22 May",
                isRead = false,
                isHighPriority = false
            ),
            onItemClick = {}
        )
    }
}
