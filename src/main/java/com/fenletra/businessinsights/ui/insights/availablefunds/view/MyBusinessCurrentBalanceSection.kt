/*
 * Renders a current-balance card: a localized title, the total balance formatted as currency, and
 * then one row per account showing its name and formatted balance. MyBusinessCurrentBalanceSection
 * lays out the padded column and passes item.accounts to the private AccountBalances, which emits
 * the rows in list order. Test tags include each account's list index, so tests can target a
 * single row.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsUiItem
import com.fenletra.core.currency.CurrencyFormat
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Emits nothing for an empty list. Every row receives the same modifier, plus its own top padding.
 */
@Composable
private fun AccountBalances(
    accounts: List<MyBusinessAvailableFundsUiItem.AccountUiItem>,
    modifier: Modifier
) {
    // The index is used only to build test tags, so the second account is tagged "account_1_name"
    // and "account_1_balance".
    accounts.forEachIndexed { index, account ->
        Row(
            modifier = modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text14EmphasisLeft(
                value = account.name,
                modifier = Modifier.testTag(tag = "account_${index}_name")
            )
            // The end padding on the Spacer leaves a gap of spacing2x between the name and the
            // balance.
            Spacer(modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x))
            // fillMaxWidth lets the balance take the rest of the row after the name and the
            // spacer.
            Text14Right(
                value = CurrencyFormat.formatCurrency(
                    null,
                    account.balance
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "account_${index}_balance")
            )
        }
    }
}

@Composable
fun MyBusinessCurrentBalanceSection(
    item: MyBusinessAvailableFundsUiItem.CurrentBalanceUiItem,
    modifier: Modifier = Modifier
) {
    // Background comes before padding in the chain, so the background colour also fills the padded
    // area.
    Column(
        modifier = modifier
            .background(color = HoneycombTheme.colors.background)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing5x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text20Left(
            value = stringResource(R.string.current_balance),
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1x)
                .testTag(tag = "current_balance_title")
        )
        Text20EmphasisLeft(
            value = CurrencyFormat.formatCurrency(null, item.currentBalance),
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing2_5x)
                .testTag(tag = "current_balance_amount")
        )
        // A fresh Modifier is passed here, so the caller's modifier, background and padding are
        // not applied again to each account row.
        AccountBalances(accounts = item.accounts, modifier = Modifier)
    }
}
