package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup

import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.getFormattedAmountText
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.view.infotile.InfoTile
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Composable which displays top customer total spend information.
 *
 * @param amount the total customer spend amount; nothing is shown for it when null.
 * @param subtitle the subtitle shown in the tile.
 */
@Composable
fun TopCustomerSpendTile(
    amount: String?, subtitle: String
) = HoneycombTheme {
    // The tile's own semantics mark it as one traversal group; the title and date range are still
    // supplied as separate parameters.
    InfoTile(
        modifier = Modifier.semantics { isTraversalGroup = true },
        title = stringResource(R.string.total_customer_spend_title),
        subtitle = subtitle,
        content = {
            amount?.toDouble()?.let {
                TopCustomerTotalValueOfTransactions(it)
            }
        }
    )
}

/**
 * Displays value information with formatted monthly amount.
 *
 * @param monthlyAverage the total value of transactions to display.
 */
@Composable
private fun TopCustomerTotalValueOfTransactions(monthlyAverage: Double) {
    // Merging descendants lets accessibility services read the amount, description and footer as
    // one node instead of three stops.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {}
    ) {
        Text20EmphasisLeft(
            value = InsightsViewUtils.getFormattedMonthAmount(monthlyAverage, LocalContext.current),
            modifier = Modifier.testTag("selected_total_transaction_amount"),
            contentDescription = getCustomerSpendDescription(monthlyAverage)
        )
        Text14SecondaryLeft(
            value = stringResource(R.string.total_customer_spend_value_description),
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
        )
        // The test tag is used by UI tests to find the footer, so renaming it breaks those
        // lookups.
        Text12SecondaryLeft(
            value = stringResource(id = R.string.total_customer_spend_footer),
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x)
                .testTag("info_tile_footer")
        )
    }
}

/**
 * Reads LocalContext, so it can only be called from inside a composition.
 */
@Composable
fun getCustomerSpendDescription(monthlyAverage: Double): String =
    LocalContext.current.run {
        InsightsViewUtils.getAccessibleDollarValue(
            cashBalanceChange = getFormattedAmountText(monthlyAverage),
            resources = resources
        )
    }
