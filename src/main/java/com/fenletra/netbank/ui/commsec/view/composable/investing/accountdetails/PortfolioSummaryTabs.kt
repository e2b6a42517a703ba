/*
 * Renders a two-tab portfolio summary, with a tab row choosing between a holdings list and a
 * transactions list and the chosen list shown beneath it. PortfolioSummaryTabs holds the selected
 * index in saveable state and feeds it to the indicator from newTabIndicator, to each TabTextLabel
 * and to the content switch. The caller's selectedPage only seeds the first index, and later taps
 * change local state only.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings

/**
 * These test tags let UI tests find the tab row and each of its tabs.
 */
private const val TEST_TAG_PORTFOLIO_SUMMARY_TABS = "portfolioSummaryTabs"

private const val TEST_TAG_PORTFOLIO_SUMMARY_TAB_HOLDINGS = "portfolioSummaryTabHoldings"

private const val TEST_TAG_PORTFOLIO_SUMMARY_TAB_TRANSACTIONS = "portfolioSummaryTabTransactions"

@Previews
@Composable
private fun PortfolioDetailsTabPreview(
    data: InvestingHoldings.HoldingsViewState.SuccessState
) {
    HoneycombTheme {
        PortfolioSummaryTabs(
            selectedPage = "Holdings",
            data = data,
            onHoldingItemClicked = { },
        )
    }
}

@Composable
fun PortfolioSummaryTabs(
    modifier: Modifier = Modifier,
    selectedPage: String,
    data: InvestingHoldings.HoldingsViewState.SuccessState,
    onHoldingItemClicked: (investmentCardId: String) -> Unit,
) {
    // Index 0 is Holdings and 1 is Transactions, so any selectedPage other than exactly "Holdings"
    // (for example "holdings") opens Transactions. The initializer runs once and the value
    // survives configuration changes, so a later change to selectedPage does not move the tab.
    var selectedTabIndex by rememberSaveable {
        mutableIntStateOf(
            if (selectedPage == "Holdings") 0
            else 1
        )
    }

    Column(modifier.fillMaxWidth()) {
        // The indicator lambda is rebuilt from selectedTabIndex on each recomposition. The empty
        // divider removes the row's default bottom line, leaving the shadow to separate the row
        // from the content.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .shadow(HoneycombTheme.dimensions.sizing2)
                .testTag(TEST_TAG_PORTFOLIO_SUMMARY_TABS),
            backgroundColor = HoneycombTheme.colors.background,
            indicator = newTabIndicator(selectedTabIndex),
            divider = { },
        ) {
            Tab(
                selected = selectedTabIndex == 0,
                onClick = { selectedTabIndex = 0 },
                modifier = Modifier.testTag(TEST_TAG_PORTFOLIO_SUMMARY_TAB_HOLDINGS),
                text = { TabTextLabel("Holdings", selectedTabIndex == 0) },
            )
            Tab(
                selected = selectedTabIndex == 1,
                onClick = { selectedTabIndex = 1 },
                modifier = Modifier.testTag(TEST_TAG_PORTFOLIO_SUMMARY_TAB_TRANSACTIONS),
                text = {
                    TabTextLabel(
                        "Transactions",
                        selectedTabIndex == 1,
                    )
                },
            )
        }

        // Every index other than 0 falls to the transactions list.
        when (selectedTabIndex) {
            0 -> HoldingsListTab(data = data, onItemClicked = onHoldingItemClicked)
            else -> TransactionsListTab(
                disclaimer = data.transactionsDisclaimer,
            )
        }
    }
}

@Composable
internal fun TabTextLabel(
    text: String,
    selected: Boolean,
) {
    // Selection is shown by weight alone: bold when selected, normal otherwise.
    val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal

    // The label uses its own text as the content description and is held to one ellipsized line.
    Text(
        text,
        modifier = Modifier.semantics { this.contentDescription = text },
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = HoneycombTheme.colors.text,
            fontSize = 14.sp,
            fontWeight = fontWeight,
            fontFamily = CBABeaconSans,
        ),
    )
}

/**
 * Returns the indicator that TabRow calls with the position of every tab. selectedIndex must be a
 * valid index into tabPositions, which here means 0 or 1, or the lookup throws.
 */
private fun newTabIndicator(selectedIndex: Int): @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
    TabRowDefaults.Indicator(
        modifier = with(TabRowDefaults) {
            // tabIndicatorOffset places the bar at the selected tab's offset and sizes it to that
            // tab's width.
            Modifier.tabIndicatorOffset(
                tabPositions[selectedIndex],
            )
        },
        height = HoneycombTheme.dimensions.spacing0_5x,
        color = HoneycombTheme.colors.brand,
    )
}
