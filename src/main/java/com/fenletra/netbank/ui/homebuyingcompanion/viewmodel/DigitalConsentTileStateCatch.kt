/*
 * Converts a failure in a digital consent tile flow into an error tile state after logging it at
 * debug level, choosing the Home Saver variant with the next steps title or the seeker and
 * purchaser variant. The extension function does the same for the summary screen's state type and
 * also passes the lumen migration flag.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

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
        Timber.tag(BuyAHomeMainViewModel.TAG).d(e)
        if (isHomeSaver)
            emit(BuyAHomeView.DigitalConsentTileState.HomeSaverErrorState(nextStepsTitle))
        else
            emit(BuyAHomeView.DigitalConsentTileState.HomeSeekerAndPurchaserErrorState)
    }
}

/**
 * The lumen flag is read when the error is handled, so the error state carries the variation
 * current at that moment.
 */
internal suspend fun FlowCollector<HomeBuyingSummary.DigitalConsentTileState>.digitalConsentTileStateCatch(
    it: Throwable,
    isHomeSaver: Boolean,
    nextStepsTitle: String,
    viewModel: HomeBuyingSummaryViewModel
) {
    Timber.tag(HomeBuyingSummaryViewModel.TAG).d(it)
    // Only the Home Saver error state carries a title; nextStepsTitle is ignored on the other
    // branch.
    if (isHomeSaver) {
        emit(
            HomeBuyingSummary.DigitalConsentTileState.HomeSaverErrorState(
                title = nextStepsTitle,
                isBuyAHomeLumenEnabled = viewModel.buyAHomeLumenMigrationFlag.variation()
            )
        )
    } else {
        emit(
            HomeBuyingSummary.DigitalConsentTileState.HomeSeekerAndPurchaserErrorState(
                isBuyAHomeLumenEnabled = viewModel.buyAHomeLumenMigrationFlag.variation()
            )
        )
    }
}
