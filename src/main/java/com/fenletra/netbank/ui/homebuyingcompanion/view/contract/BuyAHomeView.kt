package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent

interface BuyAHomeView {

    /**
     * This interface is not sealed, unlike its siblings, so a when over it needs an else branch.
     */
    interface ApplyOnlinePanelState : BuyAHomeViewItem {
        data object Disabled : ApplyOnlinePanelState

        data class PersonalisationApplyNow(
            val headerText: String,
            val applyNowInfoContent: ApplyNowTypeInfoContent
        ) : ApplyOnlinePanelState

        data class DigitalRefinanceSubmitted(
            val homeSaverInfoContent: HomeSaverInfoContent
        ) : ApplyOnlinePanelState

        data class NonDigitalRefinanceSubmitted(
            val homeSaverInfoContent: HomeSaverInfoContent
        ) : ApplyOnlinePanelState
    }

    sealed interface ApplicationTrackerState : BuyAHomeViewItem {

        sealed class AppStrategicTracker : ApplicationTrackerState {
            /**
             * These nested states implement ApplicationTrackerState directly, not
             * AppStrategicTracker, so an "is AppStrategicTracker" check never matches them;
             * AppStrategicTracker only groups their names.
             */
            data object ShimmerState : ApplicationTrackerState

            data object ErrorState : ApplicationTrackerState

            /**
             * windowCompactTileContent and lender may be null, so the view must render without
             * them; applicationDetails is always present.
             */
            data class SuccessState(
                val windowCompactTileContent: WindowStatusTileCompactInfoContent?,
                val applicationDetails: ApplicationDetails,
                val isBrokerApplication: Boolean,
                val lender: Lender?
            ) : ApplicationTrackerState
        }

        /**
         * This state sits outside AppStrategicTracker and has no loading or error variants of its
         * own.
         */
        data class MVPTrackerState(
            val appStatusTrackerContent: AppStatusTrackerContent,
            val details: ApplicationDetails,
            val isBrokerApplication: Boolean
        ) : ApplicationTrackerState

        data object ApplicationTrackerDisableState : ApplicationTrackerState
    }

    sealed interface AppointmentPanel : BuyAHomeViewItem {
        data object Shimmer : AppointmentPanel

        /**
         * Each content field is nullable on its own, so a loaded panel may carry any mix of the
         * three, including none.
         */
        data class Loaded(
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent?,
            val appointmentTileMappedContent: AppointmentTileMappedContent?
        ) : AppointmentPanel
    }
}
