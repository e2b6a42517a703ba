package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Represents [FlowCollector.emit] when exception [e] occurs.
 */
private class DigitalConsentTileStateCatch(
    private val isHomeSaver: Boolean,
    private val nextStepsTitle: String
) {

    suspend operator fun FlowCollector<BuyAHomeView.DigitalConsentTileState>.invoke(
        e: Throwable
    ) {
        // The error is only logged at debug level and not rethrown; an error tile state is emitted
        // in its place.
        Timber.tag(BuyAHomeMainViewModel.TAG).d(e)
        // Home saver errors keep the next steps title, while other goals get a fixed error state
        // without it.
        if (isHomeSaver)
            emit(BuyAHomeView.DigitalConsentTileState.HomeSaverErrorState(nextStepsTitle))
        else
            emit(BuyAHomeView.DigitalConsentTileState.HomeSeekerAndPurchaserErrorState)
    }
}
