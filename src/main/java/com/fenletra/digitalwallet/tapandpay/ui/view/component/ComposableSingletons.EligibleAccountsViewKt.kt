/*
 * Holds reusable composable lambdas that render EligibleAccountsView with a fixed sample item made
 * of a header row and three account rows, the first of them selected. lambda_3 shows lambda_2
 * inside a Surface.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount
import com.fenletra.digitalwallet.tapandpay.ui.R as ResourceIds
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountHeaderViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountListViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsViewItem

@Suppress("ClassName")
object `ComposableSingletons$EligibleAccountsViewKt` {
    /**
     * Accepts a Modifier and emits no content.
     */
    internal val lambda_1: @Composable (Modifier) -> Unit = @Composable { it: Modifier ->
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // The header row comes first, followed by three AccountListViewItem rows with the same
        // balance text and consecutive account numbers, and exactly one row has isSelected true.
        // The second TokenizationAccount argument is passed by position between the named ones.
        val item = EligibleAccountsViewItem(
            stringResource(ResourceIds.string.available_funds),
            listOf<AccountViewItem>(
                AccountHeaderViewItem(
                    stringResource(ResourceIds.string.eligible_accounts_body)
                ),
                AccountListViewItem(
                    account = TokenizationAccount(
                        accountName = "Smart Access",
                        "$100.12",
                        accountNumber = "5217 2918 0038 9564"
                    ),
                    isSelected = true
                ),
                AccountListViewItem(
                    account = TokenizationAccount(
                        accountName = "Smart Access",
                        "$100.12",
                        accountNumber = "5217 2918 0038 9565"
                    ),
                    isSelected = false
                ),
                AccountListViewItem(
                    account = TokenizationAccount(
                        accountName = "Everyday Offset",
                        "$100.12",
                        accountNumber = "5217 2918 0038 9566"
                    ),
                    isSelected = false
                )
            ),
            stringResource(ResourceIds.string.eligible_accounts_button_text)
        )
        // Passes a plain Modifier and a no-op trailing lambda, so any action EligibleAccountsView
        // raises through that callback does nothing here.
        EligibleAccountsView(Modifier, item) {}
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        // lambda_2 is read through the object only when lambda_3 runs, which places the sample
        // view inside a Surface.
        Surface(content = `ComposableSingletons$EligibleAccountsViewKt`.lambda_2)
    }
}
