/*
 * Shows the BankMessageDetails screen inside AppTheme with fixed sample details, a high-priority
 * flag of false and no-op back, delete and logout callbacks, so the screen can be viewed in a
 * preview grid without a view model or any data source.
 */
package com.fenletra.notificationfeed.ui.bankmessages.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.mynotifications.model.BankMessageDetails

@GridPreview
@Composable
fun BankMessageDetailsPreview() {
    AppTheme {
        BankMessageDetails(
            details = BankMessageDetails(
                id = "1",
                category = "Category",
                date = "06/02/2024 07:48am",
                subject = "Your statement’s ready for account ending",
                preview = "Your online statement for account ending in x1234 is now ready to view and this is a long " +
                    "long long piece of",
                isImportant = null
            ), onBackClick = {}, onDeleteClick = {},
            isHighPriority = false,
            onLogoutClick = {}
        )
    }
}
