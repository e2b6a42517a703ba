/*
 * Hosts the Compose markets search screen inside a Hilt-injected fragment and connects the
 * screen's three callbacks. Back pops the navigation stack. A tapped search result becomes a
 * SearchItemClickIntention sent to the view model. An open-overview event from the view model
 * navigates to the proxy navigation fragment, passing a destination key with the event's
 * marketplace, exchange, stock and account info. The view model is created inside
 * ComposableContent and is also passed to the item-click handler, so intentions reach the same
 * instance the screen observes.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewArguments
import com.fenletra.netbank.ui.commsec.view.composable.CommSecMarketsSearchScreen
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchContract
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommSecMarketsSearchComposeMigrationFragment : Hilt_CommSecMarketsSearchComposeMigrationFragment() {
    override val sessionName = "CommSecMarketsSearch"

    /**
     * marketPlace on the arguments maps to the intention's marketplace parameter; the exchange and
     * stock codes pass through unchanged.
     */
    private fun onSearchItemClicked(
        viewModel: CommSecMarketsSearchViewModel,
        args: DomesticAssetOverviewArguments
    ) =
        viewModel.onIntention(
            CommSecMarketsSearchContract.CommSecMarketsSearchIntention
                .SearchItemClickIntention(
                    marketplace = args.marketPlace,
                    exchangeCode = args.exchangeCode,
                    stockCode = args.stockCode
                )
        )

    private fun onBackClicked() {
        // navigateUp goes to the previous destination on this fragment's navigation graph.
        findNavController().navigateUp()
    }

    private fun navigateToAssetOverview(
        event: CommSecMarketsSearchContract.CommSecMarketsSearchEvent.
                OpenCommSecProxyForDomesticAssetOverViewEvent
    ) {
        // Opens the domestic asset overview through the CommSec proxy screen
        findNavController().navigate(
            CommSecMarketsSearchComposeMigrationFragmentDirections.
            actionCommSecMarketsSearchComposeMigrationFragmentToCommSecProxyNavigationFragment(
                "domesticassetoverview",
                event.marketplace,
                event.exchangeCode,
                event.stockCode,
                event.accountInfo
            )
        )
    }

    @Composable
    override fun ComposableContent() {
        // viewModel() gives back the same instance on each recomposition for its owner, so the
        // screen and the click handler share state.
        val viewModel: CommSecMarketsSearchViewModel = viewModel()
        // The lambdas are positional, in this order: back, search item click, and handler for the
        // asset overview event.
        CommSecMarketsSearchScreen(
            viewModel,
            { onBackClicked() },
            { args -> onSearchItemClicked(viewModel, args) },
            { event -> navigateToAssetOverview(event) }
        )
    }
}

private const val SCREEN_NAME_DOMESTIC_ASSET_OVERVIEW = "domesticassetoverview"
