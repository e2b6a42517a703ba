/*
 * Picks the tracker state for one application and sends it to the given collector. The home saver
 * flag is checked first, so it wins even when the application also counts as a broker one. Only
 * the strategic branch makes calls of its own, through models held by the passed view model; the
 * MVP branch hands the collector to that view model. The function keeps no state between calls.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.ApplicationTrackerState
import kotlinx.coroutines.flow.FlowCollector

// Body of the flow built by BuyAHomeMainViewModel.windowCompactTrackerFlow: home saver applications disable
// the tracker, broker or non-strategic applications use the MVP tracker, all others load the strategic tracker.
internal suspend fun windowCompactTrackerFlowBody(
    collector: FlowCollector<ApplicationTrackerState>,
    isHomeSaver: Boolean,
    isBrokerApplication: Boolean,
    isStrategicTracker: Boolean,
    model: BuyAHomeMainViewModel,
    application: HomeBuyingApplication,
    homeBuyingInfoContent: HomeBuyingInfoContent
) {
    if (isHomeSaver) {
        collector.emit(ApplicationTrackerState.ApplicationTrackerDisableState)
    } else if (isBrokerApplication || !isStrategicTracker) {
        model.setUpMvpTracker(collector, homeBuyingInfoContent, application, isBrokerApplication)
    } else {
        // Emitted before any tracker call, so the collector sees a loading state first.
        collector.emit(ApplicationTrackerState.AppStrategicTracker.ShimmerState)
        // Runs before the tracker info is fetched below.
        model.strategicAppStatusTrackerModel.clearAppStatusTrackerCache()
        // Throws IllegalStateException when the document or its number is null, after the shimmer
        // has already gone out.
        val documentNumber = checkNotNull(application.application.details.document?.number)
        val applicationStatusTrackerInfo = model.strategicAppStatusTrackerModel.getAppStatusTrackerInfo(documentNumber)
        val mappedContent = model.homeBuyingModel.getWindowStatusTrackerContentFromTracker(applicationStatusTrackerInfo)
        val status = application.application.details.status.value
        val chlStatus = application.application.details.chlStatus
        val strategicTileContent = model.homeBuyingModel.getWindowStrategicTileContent(mappedContent, status, chlStatus)
        val details = application.application
        val lenderInfo = details.lender
        val successState = ApplicationTrackerState.AppStrategicTracker.SuccessState(
            strategicTileContent,
            application.application.details,
            false,
            lenderInfo
        )
        collector.emit(successState)
        // Runs after the success emit, so it is skipped whenever an earlier step throws.
        model.analytics.logAnalyticsOnApplicationTrackerLoad(strategicTileContent)
    }
}
