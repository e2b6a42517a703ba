/*
 * Renders the asset overview screen for an investing pocket, showing a spinner, an error screen or
 * a scrollable detail page depending on the view state. On success, a scaffold holds a header,
 * several information sections and a disclaimer, and its collapsing app bar is tied to the
 * content's nested scroll. Buy and sell taps pass the action to the caller and set a saved flag.
 * On the next composition the flag is cleared, and if trading arguments with an order type are
 * present, the trading screen is started through the activity's authentication check.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import dagger.hilt.android.EntryPointAccessors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.di.PortfolioEntrypoint
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract.CommSecAssetOverviewViewState

/**
 * The body is a single when expression, so every branch has to evaluate to Unit for the function's
 * inferred return type to stay Unit.
 */
@Composable
internal fun InvestingPocketAssetOverviewComposeScreen(
    viewState: CommSecAssetOverviewViewState,
    onBackClick: () -> Unit,
    onDelayTextClick: () -> Unit,
    onResolutionSelected: (ChartResolution) -> Unit,
    onBuyClick: (AssetOverviewAction) -> Unit,
    onSellClick: (AssetOverviewAction) -> Unit,
    onInfoIconClick: (InfoPopUpData) -> Unit,
    onMoreInfoClick: () -> Unit,
    onRisksToConsiderClick: () -> Unit
) = when (viewState) {
        is CommSecAssetOverviewViewState.SuccessState -> {
            val state = viewState.assetOverviewSuccessStateData
            // rememberSaveable keeps a pending navigation request across activity recreation, such
            // as rotation, so a tap made just before recreation still triggers the trading screen
            // afterwards.
            var navigateToInvestmentTrading by rememberSaveable { mutableStateOf(false) }
            // With exitUntilCollapsed, the app bar shrinks as the content scrolls up and only
            // expands again once the content is back at its top.
            val scrollBehavior =
                TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
            // When the success state carries no data, nothing is drawn, but the navigation check
            // below still runs.
            if (state != null) {
                Scaffold(
                    modifier = Modifier
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .semantics(mergeDescendants = false) {
                            // Marking the scaffold as a traversal group makes accessibility
                            // services visit the app bar and content as one ordered unit, without
                            // merging their descriptions.
                            isTraversalGroup = true
                        },
                    topBar = {
                        AssetOverviewAppBar(
                            title = state.header.assetTitle,
                            subtitle = state.header.assetSubTitle,
                            favourite = null,
                            onFavoriteClicked = {},
                            onNavigationClicked = onBackClick,
                            scrollBehavior = scrollBehavior
                        )
                    }
                ) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .background(LumenTheme.colors.borderVariantSoftest)
                    ) {
                        // Each wrapper calls the caller's handler first and then sets the flag, so
                        // the caller can update trading arguments before the recomposition that
                        // reads them.
                        PocketAssetOverViewHeader(
                            data = state,
                            onBuyClick = {
                                onBuyClick(it)
                                navigateToInvestmentTrading = true
                            },
                            onSellClick = {
                                onSellClick(it)
                                navigateToInvestmentTrading = true
                            },
                            onDelayedTextClick = onDelayTextClick,
                            onResolutionSelected = onResolutionSelected,
                            hasError = viewState.chartError
                        )
                        AboutSection(item = state.aboutTitleDescriptionItem)
                        // A null info payload is dropped here, so the popup handler only ever
                        // receives non-null data; the same filtering applies to top companies and
                        // currency exposure.
                        Performance(item = state.performance, onInfoIconClick = {
                            it?.let { onInfoIconClick(it) }
                        })
                        TopCompaniesSection(
                            item = state.topCompaniesItem,
                            onInfoIconClick = {
                                it?.let(onInfoIconClick)
                            }
                        )
                        // This section's callback passes its data straight through without a null
                        // check.
                        IndustryCoverage(
                            item = state.industryCoverageItem,
                            onInfoIconClick = { data ->
                                onInfoIconClick(data)
                            }
                        )
                        CurrencyExposure(
                            item = state.currencyExposureItem,
                            onInfoIconClick = {
                                it?.let(onInfoIconClick)
                            }
                        )
                        LinkSection(
                            item = state.assetArticlesItem,
                            onMoreInfoClick = onMoreInfoClick,
                            onRisksToConsiderClick = onRisksToConsiderClick
                        )
                        Disclaimer(item = state.disclaimerItem)
                    }
                }
            }
            // A buy or sell action opens the trading screen once
            if (navigateToInvestmentTrading) {
                // Clearing the flag first means the recomposition this causes, and any later one,
                // will not start the trading screen a second time.
                navigateToInvestmentTrading = false
                // The cast requires the screen to be hosted in a BaseMvpActivity; any other host
                // makes it throw ClassCastException.
                val activity = LocalContext.current as BaseMvpActivity<*, *>
                // The Hilt entry point gives access to the activity's dependency graph, which
                // supplies the investing outbound router used to build the trading intent.
                val rootRouter =
                    EntryPointAccessors.fromActivity(
                        activity,
                        PortfolioEntrypoint::class.java
                    )
                // If the trading arguments or their order type are missing, the flag is still
                // cleared but nothing is launched, so the tap has no visible effect. A null name
                // or nickname is passed as an empty string.
                viewState.tradingArgs?.let {
                    it.orderType?.let { orderType ->
                        activity.startActivityWithAuthenticationCheck(
                            rootRouter.investingOutbound().createInvestmentTradingIntent(
                                it.marketPlace,
                                it.tickerSymbol,
                                it.assetName.orEmpty(),
                                it.assetNickname.orEmpty(),
                                orderType
                            )
                        )
                    }
                }
            } else {
                // An explicit Unit gives the if expression the same type as the other when
                // branches.
                Unit
            }
        }

        is CommSecAssetOverviewViewState.ErrorState -> InvestingErrorScreenLumen(
            onCloseClicked = onBackClick
        )

        is CommSecAssetOverviewViewState.InitialState -> Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            // Shown while the first data load is still pending.
            Spinner()
        }
    }

/**
 * The preview shows only the loading spinner inside the app theme, so it needs no view state or
 * callbacks.
 */
@Previews
@Composable
private fun InvestingPocketAssetOverviewComposeScreenPreview() {
    FenletraTheme {
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            Spinner()
        }
    }
}
