/*
 * Renders AccountSelectionView with hard-coded data: an HTML intro and a start-button label, two
 * identical DDA accounts, and a handler that ignores every event.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.business.model.AccountSelectionContent
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract
import com.fenletra.businesscashflowcoach.ui.accountselection.view.model.Account

/**
 * Arguments are positional, so they must match AccountSelectionView's parameter order: content,
 * accounts, a false flag, the default Modifier, then the event callback.
 */
internal object AccountSelectionScreenLambda4 {
    // Sample content for previewing the account selection view.
    val lambda4: @Composable () -> Unit = {
        AccountSelectionView(
            AccountSelectionContent(
                "<p><br>I\u2019m here to help. To get started, please select the business accounts you want me to consider for our business cash flow conversation. </p><p><br>We\u2019ll only show eligible business accounts.</p>",
                "Start conversation"
            ),
            listOf(
                Account("Business Trans Acct", "123456", "060-000 1234567", "DDA", "", false),
                Account("Business Trans Acct", "123456", "060-000 1234567", "DDA", "", false)
            ),
            false,
            Modifier,
            { _: AccountSelectionContract.AccountSelectionUiEvent -> }
        )
    }
}
