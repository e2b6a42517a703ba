/*
 * Renders the cash-flow hub dashboard by collecting the view model's view state and switching
 * among a loading dialog, an error screen, an ineligible screen and the success list. In the
 * success case each UI item in the state's list is mapped to its own tile inside a lazy column.
 * Clicks on the bar chart, balance graph and disclaimer tiles first send a matching event to the
 * view model and then call the caller's navigation lambda, while the available-funds click goes
 * straight to its lambda. The view model comes from Hilt unless one is passed in.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.CashFlowInsightDetailsErrorScreen
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.ThingsYouShouldKnowTile
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowDashboardContract
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowDashboardViewModel
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.view.MyBusinessIneligibleScreen
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog

@Composable
fun CashFlowHubDashboardScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onAvailableFundsClick: () -> Unit,
    onGraphTileClick: () -> Unit,
    onBarChartClick: () -> Unit,
    navigateToDisclaimer: () -> Unit,
    model: CashFlowDashboardViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are not gathered while the screen is
    // below the started state.
    val viewState = model.viewState.collectAsStateWithLifecycle()
    when (val state = viewState.value) {
        is CashFlowDashboardContract.CashFlowDashboardViewState.Success -> {
            // Only this branch uses the caller's modifier, which is extended to fill the screen
            // over the secondary background colour; the other states ignore it.
            CashFlowHubDashboardSuccessScreen(
                list = state.uiItems,
                onAvailableFundsClick = onAvailableFundsClick,
                onBarChartClick = {
                    model.onUiEvent(CashFlowDashboardContract.CashFlowDashboardEvent.OnBusinessCashFlowTileClick)
                    onBarChartClick()
                },
                onGraphTileClick = {
                    model.onUiEvent(CashFlowDashboardContract.CashFlowDashboardEvent.OnCashBalanceTrendTileClick)
                    onGraphTileClick()
                },
                navigateToDisclaimer = {
                    model.onUiEvent(CashFlowDashboardContract.CashFlowDashboardEvent.OnThingsYouShouldKnowTileClick)
                    navigateToDisclaimer()
                },
                modifier = modifier.fillMaxSize().background(HoneycombTheme.colors.backgroundSecondary),
            )
        }

        // Loading shows a progress dialog instead of any tiles.
        CashFlowDashboardContract.CashFlowDashboardViewState.Loading -> ProgressDialog()

        // The error screen's only action is the back callback, so a failed load offers no retry
        // from here.
        CashFlowDashboardContract.CashFlowDashboardViewState.Error -> CashFlowInsightDetailsErrorScreen(onClick = onBack)

        // Ineligible users get a separate screen with no callbacks passed in.
        CashFlowDashboardContract.CashFlowDashboardViewState.Ineligible -> MyBusinessIneligibleScreen()
    }
}

/**
 * Receives callbacks that may already include view-model events, so it only forwards them and
 * stays unaware of the view model.
 */
@Composable
private fun CashFlowHubDashboardSuccessScreen(
    list: List<CashFlowHubDashboardUiItem>,
    onAvailableFundsClick: () -> Unit,
    onBarChartClick: () -> Unit,
    onGraphTileClick:() -> Unit,
    navigateToDisclaimer:() -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.sizing8)) {
        // Items are addressed by index with no keys, so each row is identified by its position in
        // the list.
        items(list.size) { index ->
            when (val item = list[index]) {
                is CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem ->
                    AvailableFundsTile(
                        item = item,
                        onClick = onAvailableFundsClick,
                        modifier = Modifier.fillMaxWidth()
                    )

                is CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem ->
                    CashFlowBarChartTile(
                        item = item,
                        onClick = onBarChartClick
                    )

                is CashFlowHubDashboardUiItem.CashBalanceGraphUiItem -> CashFlowDashboardGraphTile(
                    item = item,
                    onClick = onGraphTileClick
                )


                is CashFlowHubDashboardUiItem.NotEnoughDataCashBalanceGraphUiItem ->
                    CashFlowHubNotEnoughDataGraphTile()

                is CashFlowHubDashboardUiItem.ThingsYouShouldKnowItem ->
                    ThingsYouShouldKnowTile(
                        navigateToDisclaimer = navigateToDisclaimer,
                        modifier = Modifier.fillMaxWidth()
                    )
            }
        }
    }
}
