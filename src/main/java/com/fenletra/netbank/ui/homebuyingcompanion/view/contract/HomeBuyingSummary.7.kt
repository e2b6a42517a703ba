package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import kotlin.time.Duration

interface HomeBuyingSummary {

    sealed interface FeedbackState {

        data object NoFeedback : FeedbackState

        /**
         * The feedback prompt is meant to appear only after `afterDelay` has elapsed, so one state
         * covers both "pending" and "show" rather than needing a separate timer flag.
         */
        data class ShowFeedback(
            val afterDelay: Duration,
        ) : FeedbackState
    }

    /**
     * These are one-off events for the view, kept apart from the screen state and fed through the
     * core `Event` type.
     */
    sealed class HomeBuyingSummaryEvent : Event {
        data class ShowDocument(
            val document: ApplicationDocument,
        ) : HomeBuyingSummaryEvent()

        data class NavigateToDeepLink(
            val url: String,
        ) : HomeBuyingSummaryEvent()

        /**
         * `companyName` and `calendaringAppointmentContent` may be null, and the view must handle
         * their absence. Every other field is required to open broker details.
         */
        data class ShowBrokerDetailCompose(
            val brokerName: String,
            val companyName: String?,
            val contactDetails: ContactDetails,
            val brokerInfoContent: BrokerInfoContent,
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent,
            val applicationStatus: ApplicationStatus,
        ) : HomeBuyingSummaryEvent()

        data class CancelAppointmentError(
            val errorContent: ErrorContent,
        ) : HomeBuyingSummaryEvent()

        data class PropertyInsightsUpliftClick(
            val infoContent: PropertyInsightsInfoContent,
        ) : HomeBuyingSummaryEvent()

        data class ShowApplyOnlineBottomSheet(
            val homeSaverContent: HomeSaverInfoContent,
        ) : HomeBuyingSummaryEvent()

        /**
         * `isComposeUpliftEnabled` travels with the event so the handler can choose the matching
         * UI path for closing the tile.
         */
        data class CloseAppointmentNudgeTile(
            val isComposeUpliftEnabled: Boolean,
        ) : HomeBuyingSummaryEvent()
    }
}
