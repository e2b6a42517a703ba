package com.fenletra.netbank.ui.commsec.view.composable

import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of search screen events which stores navigateToAssetOverview().
 * navigateToAssetOverview is invoked from its [emit] function.
 */
class NavigateToAssetOverviewCollector<T>(
    private val navigateToAssetOverview: (CommSecMarketsSearchContract.CommSecMarketsSearchEvent.OpenCommSecProxyForDomesticAssetOverViewEvent) -> Unit
) : FlowCollector<CommSecMarketsSearchContract.CommSecMarketsSearchEvent> {
    /**
     * Passes the event on to navigateToAssetOverview.
     * @param value [CommSecMarketsSearchContract.CommSecMarketsSearchEvent.OpenCommSecProxyForDomesticAssetOverViewEvent] emitted as a
     * search screen event
     */
    override suspend fun emit(value: CommSecMarketsSearchContract.CommSecMarketsSearchEvent) {
        // Only the domestic asset overview event navigates; every other search event falls through
        // the when and is dropped, so collecting never fails on unrelated events.
        when (value) {
            is CommSecMarketsSearchContract.CommSecMarketsSearchEvent.OpenCommSecProxyForDomesticAssetOverViewEvent -> {
                // Runs inside emit, so navigation happens on the collecting coroutine, once per
                // matching event.
                navigateToAssetOverview.invoke(value)
            }
        }
    }
}
