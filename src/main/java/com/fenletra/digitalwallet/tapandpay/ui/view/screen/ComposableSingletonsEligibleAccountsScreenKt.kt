/*
 * Holds one composable lambda that draws EligibleAccountsContentView with a fixed screen title and
 * an EligibleAccountsViewItem. Its accounts list mixes two item types: one AccountHeaderViewItem,
 * then three AccountListViewItem rows, each wrapping a TokenizationAccount whose values are
 * literals rather than resources. Only the first row has isSelected set to true, so the view
 * receives exactly one preselected account. The back and confirm callbacks are empty, so the
 * lambda only lays the screen out.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount
import com.fenletra.digitalwallet.tapandpay.ui.R
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountHeaderViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountListViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsViewItem

object ComposableSingletonsEligibleAccountsScreenKt {
    /**
     * The header sits at index 0 of the same list as the account rows, so any code reading
     * accounts must handle both item types. The first two rows share the name and balance and
     * differ only in the last digit of accountNumberSuffix, 9564 against 9565. That digit is the
     * only field telling those two rows apart.
     */
    internal val lambda_1: @Composable () -> Unit = {
        EligibleAccountsContentView(
            title = stringResource(R.string.add_card),
            viewItem = EligibleAccountsViewItem(
                title = stringResource(R.string.available_funds),
                accounts = listOf(
                    AccountHeaderViewItem(
                        heading = stringResource(R.string.eligible_accounts_body),
                    ),
                    AccountListViewItem(
                        account = TokenizationAccount(
                            accountName = "Smart Access",
                            currentBalance = "$100.12",
                            accountNumberSuffix = "5217 2918 0038 9564",
                        ),
                        isSelected = true,
                    ),
                    AccountListViewItem(
                        account = TokenizationAccount(
                            accountName = "Smart Access",
                            currentBalance = "$100.12",
                            accountNumberSuffix = "5217 2918 0038 9565",
                        ),
                        isSelected = false,
                    ),
                    AccountListViewItem(
                        account = TokenizationAccount(
                            accountName = "Everyday Offset",
                            currentBalance = "$100.12",
                            accountNumberSuffix = "5217 2918 0038 9566",
                        ),
                        isSelected = false,
                    ),
                ),
                buttonText = stringResource(R.string.eligible_accounts_button_text),
            ),
            onBackClicked = { },
            onConfirmClicked = { },
        )
    }
}
