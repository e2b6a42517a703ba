package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Used inside a catch operator: the error is logged at debug level and replaced by an error tile
 * state, so the flow keeps going.
 */
internal suspend fun FlowCollector<HomeBuyingSummary.DigitalConsentTileState>.digitalConsentTileStateCatch(
    it: Throwable,
    isHomeSaver: Boolean,
    nextStepsTitle: String,
    viewModel: HomeBuyingSummaryViewModel
) {
    Timber.tag(HomeBuyingSummaryViewModel.TAG).d(it)
    // Home savers get an error state that keeps the next-steps title; other goal types get one
    // without a title.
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
