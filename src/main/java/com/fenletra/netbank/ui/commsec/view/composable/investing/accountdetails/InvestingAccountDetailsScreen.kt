/*
 * Shows the investing account details screen by collecting the holdings view model's state and
 * switching between a shimmer placeholder, the loaded content and a generic error screen. The
 * loading and loaded layouts use the same scaffold, app bar title and background colour, so only
 * the body changes when data arrives. In the loaded and error states, each user action first
 * reports a UI event to the view model and then calls the matching callback passed in by the
 * caller. The shimmer state wires only back navigation.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent.HoldingItemClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent.InvestWithdrawClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent.ManageClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent.PrimaryErrorActionClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsViewState.SuccessState
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingHoldingsViewModel
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen
import androidx.compose.ui.res.stringResource
import kotlin.collections.listOf

/**
 * The model defaults to the view model scoped to the nearest ViewModelStore owner. selectedPage is
 * passed through to the portfolio tabs untouched.
 */
@Composable
fun InvestingAccountDetailsScreen(
    model: InvestingHoldingsViewModel = viewModel(),
    selectedPage: String,
    onNavigationClicked: () -> Unit,
    onPrimaryActionClicked: () -> Unit,
    onSecondaryActionClicked: (accountNumber: String) -> Unit,
    onHoldingItemClicked: (tickerSymbol: String) -> Unit,
) {
    // State is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes this when and picks one of three layouts.
    when (val viewState = model.viewState.collectAsStateWithLifecycle().value) {
        // InitialState is matched by equality, not by type, so it is a single object; no actions
        // other than navigation exist while loading.
        HoldingsViewState.InitialState -> InvestingAccountDetailsShimmerContent(
            onNavigationClicked = onNavigationClicked
        )

        is HoldingsViewState.SuccessState -> InvestingAccountDetailsContent(
            data = viewState,
            selectedPage = selectedPage,
            onNavigationClicked = onNavigationClicked,
            onPrimaryActionClicked = {
                model.onUiEvent(InvestWithdrawClick)
                onPrimaryActionClicked.invoke()
            },
            onSecondaryActionClicked = { accountNumber ->
                model.onUiEvent(ManageClick)
                onSecondaryActionClicked.invoke(accountNumber)
            },
            onHoldingItemClicked = { tickerSymbol ->
                model.onUiEvent(HoldingItemClick)
                onHoldingItemClicked(tickerSymbol)
            },
        )

        is ErrorState -> {
            // The error screen's primary button reports PrimaryErrorActionClick and then calls the
            // same callback as the close action. Both buttons therefore leave the screen through
            // onNavigationClicked.
            InvestingAccountDetailsError(
                onNavigationClicked = onNavigationClicked,
                onPrimaryActionClicked = {
                    model.onUiEvent(PrimaryErrorActionClick)
                    onNavigationClicked.invoke()
                }
            )
        }
    }
}

/**
 * Previews only the loaded layout with fixed "Holdings" as the selected page and no-op callbacks,
 * so no view model is involved.
 */
@Previews
@Composable
private fun InvestingAccountDetailsScreenPreview(
    data: SuccessState,
) {
    HoneycombTheme {
        InvestingAccountDetailsContent(
            data = data,
            selectedPage = "Holdings",
            onNavigationClicked = {},
            onPrimaryActionClicked = {},
            onSecondaryActionClicked = {},
            onHoldingItemClicked = {},
        )
    }
}
@Composable
fun InvestingAccountDetailsShimmerContent(
    onNavigationClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = "Everyday Investing",
                onNavigationClicked = onNavigationClicked
            )
        },
        containerColor = HoneycombTheme.colors.backgroundSecondary
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
        ) {
            // A Spacer with padding and no size takes up twice the half-step spacing, giving a
            // small gap above the shimmer blocks.
            Spacer(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing0_5x))
            InvestingAccountDetailsShimmer(modifier = Modifier.fillMaxWidth())
            PortfolioSummaryTabsShimmer(modifier = Modifier)
        }
    }
}
@Composable
fun InvestingAccountDetailsContent(
    data: SuccessState,
    selectedPage: String,
    onNavigationClicked: () -> Unit,
    onPrimaryActionClicked: () -> Unit,
    onSecondaryActionClicked: (String) -> Unit,
    onHoldingItemClicked: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = "Everyday Investing",
                onNavigationClicked = onNavigationClicked
            )
        },
        containerColor = HoneycombTheme.colors.backgroundSecondary
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .semantics {
                    // Exposes the test tags of this column and its descendants as resource IDs, so
                    // that UI automation tools outside Compose can find them.
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The account number is bound here from the loaded state, so the tile's secondary
            // action takes no argument. The screen-level wrapper then turns it into a ManageClick
            // event plus the caller's callback.
            HoldingsSummaryTile(
                totalValue = data.totalValue,
                onPrimaryActionClicked = onPrimaryActionClicked,
                onSecondaryActionClicked = { onSecondaryActionClicked(data.accountNumber) }
            )
            PortfolioSummaryTabs(
                selectedPage = selectedPage,
                data = data,
                onHoldingItemClicked = onHoldingItemClicked,
            )
        }
    }
}
@Composable
private fun InvestingAccountDetailsError(
    onNavigationClicked: () -> Unit,
    onPrimaryActionClicked: () -> Unit
) {
    // Shows a single message with no heading, as a pair whose first element is null, below the
    // generic error title. The unnamed null is passed by position to the fifth parameter.
    ErrorScreen(
        state = TemplateState.ERROR,
        title = stringResource(id = R.string.generic_error_title),
        primaryActionText = stringResource(id = R.string.generic_error_action_button),
        errorMessages = listOf(null to stringResource(id = R.string.generic_try_again_later)),
        null,
        onClickCloseAction = onNavigationClicked,
        onClickPrimaryAction = onPrimaryActionClicked,
    )
}
