/*
 * Chooses the tracker state for a compact window and emits it into the collecting flow. Home saver
 * applications get a disabled tracker, broker or non-strategic ones go to setUpMvpTracker, and the
 * rest load the strategic tracker. That load emits a shimmer, fetches tracker data by document
 * number, builds tile content, emits a success state and logs analytics.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeBuyingSummary.ApplicationTrackerState>.emitWindowCompactTrackerStates(
    isHomeSaver: Boolean,
    isBrokerApplication: Boolean,
    isStrategicTracker: Boolean,
    model: HomeBuyingSummaryViewModel,
    application: HomeBuyingApplication,
    content: HomeBuyingInfoContent
) {
    // Branch order matters: a home saver application never reaches the broker or strategic checks,
    // even when those flags are also true.
    when {
        isHomeSaver -> {
            emit(
                HomeBuyingSummary.ApplicationTrackerState.ApplicationTrackerDisableState(
                    model.buyAHomeLumenMigrationFlag.variation()
                )
            )
        }

        isBrokerApplication || isStrategicTracker.not() -> {
            with(model) { setUpMvpTracker(content, application, isBrokerApplication) }
        }

        else -> {
            // Emitted before the fetch, so collectors see a loading state while tracker data is
            // requested.
            emit(
                HomeBuyingSummary.ApplicationTrackerState.AppStrategicTracker.ShimmerState(
                    model.buyAHomeLumenMigrationFlag.variation()
                )
            )
            model.strategicAppStatusTrackerModel.clearAppStatusTrackerCache()
            // A null document number throws here, after the shimmer, so no success state follows.
            val accountId = application.application.details.document?.number
                ?: throw IllegalStateException("Required value was null.")
            val trackerApiResponse = model.strategicAppStatusTrackerModel.getAppStatusTrackerInfo(accountId)
            val statusContent =
                model.homeBuyingModel.getWindowStatusTrackerContentFromTracker(trackerApiResponse)
            val appStatus = application.application.details.status.value
            val chlStatus = application.application.details.chlStatus
            val trackerContent = model.homeBuyingModel.getWindowStrategicTileContent(statusContent, appStatus, chlStatus)
            emit(
                HomeBuyingSummary.ApplicationTrackerState.AppStrategicTracker.SuccessState(
                    windowCompactTileContent = trackerContent,
                    applicationDetails = application.application.details,
                    isBrokerApplication = false,
                    lender = application.application.lender,
                    isComposeUpliftEnabled = model.buyAHomeLumenMigrationFlag.variation()
                )
            )
            // Logged after the success state, with the same tile content.
            model.homeBuyingSummaryAnalytics.logAnalyticsOnApplicationTrackerLoad(trackerContent)
        }
    }
}
