package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent

sealed interface HomeBuyingSummary {

    /**
     * Every state carries isComposeUpliftEnabled, even error, shimmer and disabled, so the choice
     * of renderer never depends on whether data loaded.
     */
    sealed interface ApplicationTrackerState {

        // Groups the strategic tracker states; they implement ApplicationTrackerState directly.
        sealed class AppStrategicTracker : ApplicationTrackerState {
            /**
             * Because this implements ApplicationTrackerState rather than AppStrategicTracker, an
             * exhaustive when over ApplicationTrackerState has to match this type and its siblings
             * by name.
             */
            data class SuccessState(
                val windowCompactTileContent: WindowStatusTileCompactInfoContent?,
                val applicationDetails: ApplicationDetails,
                val isBrokerApplication: Boolean,
                val lender: Lender?,
                val isComposeUpliftEnabled: Boolean
            ) : ApplicationTrackerState

            data class ErrorState(
                val isComposeUpliftEnabled: Boolean
            ) : ApplicationTrackerState

            data class ShimmerState(
                val isComposeUpliftEnabled: Boolean
            ) : ApplicationTrackerState
        }

        data class MVPTrackerState(
            val appStatusTrackerContent: AppStatusTrackerContent,
            val details: ApplicationDetails,
            val isBrokerApplication: Boolean,
            val isComposeUpliftEnabled: Boolean
        ) : ApplicationTrackerState

        data class ApplicationTrackerDisableState(
            val isComposeUpliftEnabled: Boolean
        ) : ApplicationTrackerState
    }
}
