/*
 * Renders the cash flow insight details screen. A public entry composable collects the view
 * model's state and wraps it in a Scaffold with a navigation bar. It then passes the plain state
 * to a private overload that picks a layout for each state. In the success state a lazy list maps
 * each UI item type to its own tile, and item selections from the graph tile go back to the view
 * model as an event. The error state shows a centred result template whose button calls onBack.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsContract.CashFlowInsightDetailsEvent
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsContract.CashFlowInsightDetailsViewState
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsUiItem
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsViewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultView
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Public entry point that owns the view model and turns its state into Compose state, so the
 * private overload below stays stateless and receives only state and callbacks.
 */
@Suppress("MagicNumber")
@Composable
fun CashFlowInsightDetailsScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    navigateToDisclaimer: () -> Unit,
    model: CashFlowInsightDetailsViewModel = viewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED by
    // default. Reading viewState.value inside the content lambda recomposes only that content when
    // the state changes.
    val viewState = model.viewState.collectAsStateWithLifecycle()
    // The content lambda receives the Scaffold's inner padding as it. Adding that padding to the
    // caller's modifier keeps the list from drawing under the top bar.
    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(AppResources.string.your_cash_balance_title),
                navigateBack = onBack,
                modifier = Modifier.shadow(dimensionResource(R.dimen.shadow2)),
            )
        },
        content = {
            CashFlowInsightDetailsScreen(
                modifier = modifier.padding(it),
                onBack = onBack,
                navigateToDisclaimer = navigateToDisclaimer,
                onItemIdSelected = { itemId ->
                    model.onUiEvent(
                        CashFlowInsightDetailsEvent.OnMonthlyCashFlowUiItemSelected(
                            itemId = itemId,
                        )
                    )
                },
                state = viewState.value,
            )
        }
    )
}

/**
 * This overload differs from the public one by taking onItemIdSelected and an explicit state, so
 * only the entry composable above can call it.
 */
@Composable
private fun CashFlowInsightDetailsScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    navigateToDisclaimer: () -> Unit,
    onItemIdSelected: (String) -> Unit,
    state: CashFlowInsightDetailsViewState,
) {
    // Success is matched with is because it carries the item list. The other states are compared
    // as plain values.
    when (state) {
        is CashFlowInsightDetailsViewState.Success -> CashFlowInsightDetailsSuccessScreen(
            cashFlowDetailsItem = state.cashFlowDetailsItems,
            modifier = modifier,
            navigateToDisclaimer = navigateToDisclaimer,
            onItemIdSelected = onItemIdSelected,
        )
        // The loading screen gets no modifier, so the Scaffold padding is not applied to it.
        CashFlowInsightDetailsViewState.Loading -> CashFlowInsightDetailsLoadingScreen()
        // The error screen is called without the padded modifier. Its acknowledgement button
        // reuses onBack, so dismissing the error leaves the screen.
        CashFlowInsightDetailsViewState.Error -> CashFlowInsightDetailsErrorScreen(onClick = onBack)
        // Empty draws nothing, so only the navigation bar stays visible.
        CashFlowInsightDetailsViewState.Empty -> Unit
    }
}

/**
 * The Box centres the template within the modifier's bounds. With the default Modifier, the Box
 * only wraps its content.
 */
@Suppress("MagicNumber")
@Composable
fun CashFlowInsightDetailsErrorScreen(
    onClick: () -> Unit,
    @SuppressLint("ModifierUsageNonModifierFunction")
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The trailing content lambda is empty, so the template shows only its heading, body and
        // single primary action.
        TemplateResultView(
            templateData = TemplateResultViewData(
                state = TemplateState.ERROR,
                heading = stringResource(R.string.honeycomb_error_somethings_gone_wrong),
                body = stringResource(R.string.honeycomb_error_try_again_a_little_later),
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = stringResource(BaseResources.string.btn_okay_got_it),
                    onClickPrimaryAction = onClick,
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                ),
            )
        ) {
            // No-op
        }
    }
}

/**
 * Draws one tile per UI item, in list order. Only the graph tile gets the selection callback, and
 * only the disclaimer tile gets navigation.
 */
@Composable
private fun CashFlowInsightDetailsSuccessScreen(
    cashFlowDetailsItem: List<CashFlowInsightDetailsUiItem>,
    modifier: Modifier = Modifier,
    navigateToDisclaimer: () -> Unit,
    onItemIdSelected: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // No key is passed to items, so rows are tracked by position. Each branch sets its own
        // modifier: most fill the width, the divider gets only top spacing, and the disclaimer
        // tile uses its default.
        items(cashFlowDetailsItem) { item ->
            when (item) {
                is CashFlowInsightDetailsUiItem.CashFlowGraphUiItem -> CashFlowGraphTile(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                    onItemIdSelected = onItemIdSelected,
                )
                is CashFlowInsightDetailsUiItem.CashBalanceTrendsUiItem -> CashBalanceTrendTile(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                )
                is CashFlowInsightDetailsUiItem.PastMonthsTitleUiItem -> PastMonthsTitle(
                    modifier = Modifier.fillMaxWidth(),
                )
                is CashFlowInsightDetailsUiItem.PastMonthsRowHeaderUiItem -> PastMonthsRowHeader(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                )
                is CashFlowInsightDetailsUiItem.PastMonthsRowUiItem -> PastMonthsRowItems(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                )
                is CashFlowInsightDetailsUiItem.PastMonthsTileDivider -> CashFlowDivider(
                    modifier = Modifier.padding(
                        top = HoneycombTheme.dimensions.spacing4x,
                    )
                )
                is CashFlowInsightDetailsUiItem.ThingsYouShouldKnowItem -> ThingsYouShouldKnowTile(
                    navigateToDisclaimer = navigateToDisclaimer,
                )
            }
        }
    }
}
