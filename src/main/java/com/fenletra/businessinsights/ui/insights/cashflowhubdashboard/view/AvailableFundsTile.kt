/*
 * Renders the available-funds tile of the cash flow hub dashboard as a Compose column with a fixed
 * title, an optional current-balance block, an optional credit block and a more-details button
 * that forwards clicks to the caller's onClick. Each optional block appears only when its amount
 * in CashBalanceSummaryUiItem is non-null, so the private helpers receive values that have already
 * been null-checked. Every amount goes through the same CurrencyFormat.formatCurrency call. The
 * four previews cover the full, balance-only, zero-credit and credit-only cases.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem
import com.fenletra.core.currency.CurrencyFormat
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Displays available funds based on data provided.
 * @param item [CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem] providing data for view.
 * @param onClick Event triggered on more details button click.
 * @param modifier [Modifier] to apply view styling.
 */
@Composable
public fun AvailableFundsTile(
    item: CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical padding is zero here because the tile's top and bottom spacing come from the
    // title's top padding and the button's bottom padding, so removing either changes the tile's
    // outer gap.
    Column(
        modifier = modifier
            .background(HoneycombTheme.colors.background)
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Compose UI tests locate each node by test tags like this one, so renaming a tag changes
        // what those lookups find.
        Text20EmphasisLeft(
            value = stringResource(R.string.available_funds_title),
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing1x
                )
                .testTag("available_funds_title"),
        )

        // A null balance hides the whole block, label included, and inside this branch the value
        // is passed on as a non-null Double.
        if (item.currentBalance != null) {
            CurrentBalanceSection(currentBalance = item.currentBalance)
        }

        // The credit block depends only on availableCreditAmount being non-null, so a credit of
        // 0.0 still shows its row, while balanceIncludingCreditAmount on its own never makes
        // anything appear.
        if (item.availableCreditAmount != null) {
            CreditFundsSection(
                availableCredit = item.availableCreditAmount,
                balanceIncludingCredit = item.balanceIncludingCreditAmount,
            )
        }

        ButtonActionSmallSecondaryCenter(
            text = stringResource(R.string.more_details),
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing4x)
                .testTag("more_details"),
            onClickAction = onClick,
        )
    }
}

@Composable
private fun CurrentBalanceSection(currentBalance: Double) {
    val currentBalanceLabelText = stringResource(id = R.string.current_balance)
    Text14SecondaryLeft(
        value = currentBalanceLabelText,
        modifier = Modifier
            .padding(
                bottom = HoneycombTheme.dimensions.spacing0_5x
            )
            .testTag("current_balance_title"),
    )
    Text20Left(
        value = CurrencyFormat.formatCurrency(null, currentBalance),
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            .testTag("current_balance"),
    )
}

/**
 * Draws the credit row and, when allowed, a balance-including-credit row under it. For example,
 * credit 1000.0 with an including amount of 0.0 shows both rows, the second showing a formatted
 * zero, while credit 0.0 with an including amount of 0.0 shows only the credit row.
 */
@Composable
private fun CreditFundsSection(availableCredit: Double, balanceIncludingCredit: Double?) {
    val creditLabelText = stringResource(id = R.string.credit_label)
    CreditFundsInfo(
        label = creditLabelText,
        value = availableCredit,
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            .testTag("available_credit"),
    )
    // The balance including credit is only shown when some credit is available
    if (balanceIncludingCredit != null && availableCredit != 0.0) {
        val creditIncludingLabelText =
            stringResource(id = R.string.including_credit_description)
        CreditFundsInfo(
            label = creditIncludingLabelText,
            value = balanceIncludingCredit,
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing2_5x)
                .testTag("balance_including_credit"),
        )
    }
}

/**
 * Lays out one label and amount pair, and the caller's modifier supplies the row's padding and
 * test tag.
 */
@Composable
private fun CreditFundsInfo(label: String, value: Double, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text14SecondaryLeft(value = label)
        // The callers pass no width modifier, so the row wraps its children and SpaceBetween has
        // no spare room to spread. The spacer's end padding is therefore what keeps the label and
        // the amount apart.
        Spacer(Modifier.padding(end = HoneycombTheme.dimensions.spacing0_5x))
        Text14Left(
            value = CurrencyFormat.formatCurrency(null, value)
        )
    }
}

/**
 * Every amount is set here, and because credit is 1000.0 and the including amount is non-null,
 * both credit rows render.
 */
@Preview
@Composable
private fun PreviewAllData() {
    HoneycombTheme {
        AvailableFundsTile(
            item = CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem(
                currentBalance = 2000.0,
                availableCreditAmount = 1000.0,
                balanceIncludingCreditAmount = 0.0
            ),
            onClick = {}
        )
    }
}

/**
 * With no credit amount, only the title, balance and button render.
 */
@Preview
@Composable
private fun PreviewCurrentBalanceOnly() {
    HoneycombTheme {
        AvailableFundsTile(
            item = CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem(
                currentBalance = 2000.0,
                availableCreditAmount = null,
                balanceIncludingCreditAmount = null
            ),
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewZeroCredit() {
    HoneycombTheme {
        AvailableFundsTile(
            item = CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem(
                currentBalance = 2000.0,
                availableCreditAmount = 0.0,
                balanceIncludingCreditAmount = 0.0
            ),
            onClick = {}
        )
    }
}

/**
 * With a null balance, the credit rows sit directly under the title.
 */
@Preview
@Composable
private fun PreviewCreditOnly() {
    HoneycombTheme {
        AvailableFundsTile(
            item = CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem(
                currentBalance = null,
                availableCreditAmount = 2000.0,
                balanceIncludingCreditAmount = 0.0
            ),
            onClick = {}
        )
    }
}
