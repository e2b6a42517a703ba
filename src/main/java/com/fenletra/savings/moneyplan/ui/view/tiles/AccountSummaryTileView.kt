/*
 * Renders the account summary tile: a shadowed surface listing one row per account, each followed
 * by that account's goal status and, except after the last row, a divider. AccountSummaryTileView
 * picks the layout from the tile variant and hands the account list to AccountGoalDetails, which
 * draws each item with AccountDetailsItem and AccountLevelGoalInfo. Taps on either part of a row
 * reach the caller's handleEvents callback as ShowAccountDetails for that account.
 */
package com.fenletra.savings.moneyplan.ui.view.tiles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources
import com.fenletra.savings.moneyplan.ui.models.AccountSummaryInfoViews
import com.fenletra.savings.moneyplan.ui.models.UiAccountInfo
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCell
import com.fenletra.savings.moneyplan.ui.view.compose.AccountDetailsItem

@Composable
fun AccountSummaryTileView(
    modifier: Modifier,
    tile: AccountSummaryInfoViews,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    // Only the AccountSummary variant draws anything; the when is used as a statement, so any
    // other value renders nothing.
    when (tile) {
        is AccountSummaryInfoViews.AccountSummary -> {
            AccountGoalDetails(modifier, tile.accountInfoList, handleEvents)
        }
    }
}

@Composable
private fun AccountGoalDetails(modifier: Modifier, items: List<UiAccountInfo>, handleEvents: (SavingAccountsCell.Event) -> Unit) {
    Surface(
        modifier = modifier,
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(R.dimen.shadow2)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Test tags are 1-based, so the first row is tagged summaryItem1 and the third
            // summaryItem3.
            items.forEachIndexed { index, item ->
                AccountDetailsItem(
                    modifier = Modifier
                        .testTag("summaryItem${index + 1}")
                        .clickable(
                            onClick = { handleEvents(SavingAccountsCell.Event.ShowAccountDetails(item)) },
                            onClickLabel = stringResource(MoneyPlanResources.string.money_plan_save_accessibility_view_account_details)
                        ),
                    item = item
                )
                AccountLevelGoalInfo(
                    Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                        .padding(bottom = HoneycombTheme.dimensions.spacing2_5x),
                    item.goalState
                ) {
                    // The goal area sends the same ShowAccountDetails event as the row above it,
                    // so tapping either part opens the same account.
                    handleEvents(SavingAccountsCell.Event.ShowAccountDetails(item))
                }
                // Compares by equality rather than by index, so any item equal to the last one
                // also gets no divider; an empty list never runs the loop, so last() is never
                // called on it.
                if (items.last() != item) {
                    Divider()
                }
            }
        }
    }
}
