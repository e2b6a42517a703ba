package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent

interface HomeBuyingSummary {

    /**
     * A panel is always either Shimmer or Loaded, so a when over it needs no else branch.
     */
    sealed interface AppointmentPanel {

        // Placeholder shown while the appointment content is loading
        data object Shimmer : AppointmentPanel

        /**
         * Once loaded, each of the three contents may still be null independently, so a renderer
         * must handle any of them being absent rather than assume all arrive together.
         */
        data class Loaded(
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent?,
            val appointmentTileMappedContent: AppointmentTileMappedContent?,
        ) : AppointmentPanel
    }

    sealed interface ApplyOnlinePanelState {
        /**
         * Disabled carries no content, unlike every other apply-online state.
         */
        data object Disabled : ApplyOnlinePanelState

        /**
         * The compose uplift flag defaults to false, so callers that omit it get the non-uplift
         * rendering.
         */
        data class NonDigitalRefinanceSubmitted(val homeSaverInfoContent: HomeSaverInfoContent, val isComposeUpliftEnabled: Boolean = false) :
            ApplyOnlinePanelState

        data class PersonalisationApplyNow(val headerText: String, val applyNowInfoContent: ApplyNowTypeInfoContent) :
            ApplyOnlinePanelState

        data class DigitalRefinanceSubmitted(val homeSaverInfoContent: HomeSaverInfoContent, val isComposeUpliftEnabled: Boolean = false) :
            ApplyOnlinePanelState
    }
}
