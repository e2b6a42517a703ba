/*
 * Builds the broker detail screen state from navigation arguments held in the SavedStateHandle.
 * Broker name, contact details and broker content are read on each load and mapped, together with
 * the held appointment list, into a Loaded or Error state. onUiEvent routes each UI event either
 * to analytics tracking or to appointment cancellation. Cancelling calls the model, drops the
 * cancelled appointment from the local list and reloads. Any failure in that coroutine reloads
 * with the error flag set, and closing the error dialog reloads with it cleared.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_APPLICATION_STATUS
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BrokerDetailComposeView
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class BrokerDetailComposeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val calendaringAppointmentModel: CalendaringAppointmentModel,
    private val homeBuyingAnalytics: HomeBuyingAnalytics
) : BaseStateViewModel<BrokerDetailComposeView.UiState, BrokerDetailComposeView.UiEvent>(
    BrokerDetailComposeView.UiState.Loading
) {
    /**
     * Holds the appointments passed in as the "appointments" argument; cancellation edits its
     * appointments list in place, so later loads map the shortened list.
     */
    private val calendaringAppointment = AtomicReference<CalendaringAppointmentContent>(
        savedStateHandle.get<CalendaringAppointmentContent>(
            "appointments"
        )
    )


    /**
     * Read once at construction and null when the "appointment_content" argument is absent; it is
     * passed as is to the broker details mapping.
     */
    private val appointmentDetailsInfoContent: AppointmentDetailsInfoContent? =
        savedStateHandle.get<AppointmentInfoContent>("appointment_content")?.appointmentDetailsInfo
    private val applicationStatus: ApplicationStatus? = savedStateHandle.get<ApplicationStatus>("applicationStatus")

    /**
     * Shared by the tracking calls that pass contextData; init sets its single application status
     * entry, which is an empty string when no status argument was given.
     */
    private val contextData = mutableMapOf<ContextDataKey, String>()

    /**
     * Catches any throwable from the cancel coroutine, including a failed cancel call. It logs the
     * throwable and rebuilds the Loaded state with errorCancellingAppointment set to true, so the
     * view can show the error.
     */
    private val cancelAppointmentApiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        loadBrokerDetails(true)
    }

    /**
     * Maps each status to its analytics label, for example CONDITIONAL_PRE_APPROVAL gives
     * "pre-approval". The when is exhaustive, so a new enum value will not compile until it is
     * mapped here.
     */
    private fun getContextData(applicationStatus: ApplicationStatus): String {
        return when (applicationStatus) {
            ApplicationStatus.INELIGIBLE -> "ineligible"
            ApplicationStatus.CONDITIONAL_ELIGIBLE -> "conditional-eligibility"
            ApplicationStatus.CONDITIONAL_PRE_APPROVAL -> "pre-approval"
            ApplicationStatus.CONDITIONAL_APPROVAL -> "conditional-approval"
            ApplicationStatus.APPROVED -> "formal-approval"
        }
    }

    init {
        loadBrokerDetails()
        contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = applicationStatus?.let {
            getContextData(it)
        }.orEmpty()
    }

    /**
     * Every branch evaluates to Unit; a TrackInteractionAnalytics event with a null interactionKey
     * is ignored, and the ?: Unit keeps the branch type.
     */
    override fun onUiEvent(uiEvent: BrokerDetailComposeView.UiEvent) =
        when (uiEvent) {
            is BrokerDetailComposeView.UiEvent.TrackInteractionAnalytics -> uiEvent.interactionKey?.let{
                logInteractionAnalytics(it)
            } ?: Unit

            is BrokerDetailComposeView.UiEvent.CancelAppointmentClick -> logAnalyticsOnCancelAppointmentClick(
                uiEvent.interactionKey
            )

            is BrokerDetailComposeView.UiEvent.ConfirmCancelAppointmentClick ->
                onConfirmCancelAppointmentClick(uiEvent.appointmentId, uiEvent.interactionKey)

            is BrokerDetailComposeView.UiEvent.DismissCancelAppointmentClick -> logAnalyticsOnDismissCancelAppointmentClick(
                uiEvent.interactionKey
            )

            is BrokerDetailComposeView.UiEvent.OkErrorAlertDialogClicked -> loadBrokerDetails(false)
            is BrokerDetailComposeView.UiEvent.MoreDetailsClick -> logAnalyticsOnMoreDetailsClick()
            is BrokerDetailComposeView.UiEvent.CloseMoreDetailsClick -> logAnalyticsOnCloseMoreDetailsClick()

        }

    /**
     * Rebuilds the UI state from saved-state arguments on each call, so it serves both the first
     * load and reloads after cancellation; the flag is passed into Loaded unchanged.
     */
    fun loadBrokerDetails(errorCancellingAppointment: Boolean = false) {
        viewModelScope.launch {
            val brokerName = savedStateHandle.get<String>("brokerName")
            val contactDetails =
                savedStateHandle.get<ContactDetails>("contactDetails")
            val brokerInfoContent =
                savedStateHandle.get<BrokerInfoContent>("brokerInfoContent")
            val brokerDetailsV2Content = brokerInfoContent?.brokerDetailsV2Content

            // A missing broker name, contact details or V2 broker content, including a missing
            // brokerInfoContent, ends the load in the Error state without calling the model.
            if (brokerName == null || contactDetails == null || brokerDetailsV2Content == null) {
                updateViewState { BrokerDetailComposeView.UiState.Error }
                return@launch
            }

            // Reads the appointment holder at call time, so a reload after cancellation maps the
            // list without the removed entry.
            val brokerDetails = calendaringAppointmentModel.getMappedBrokerDetails(
                brokerName,
                appointmentDetailsInfoContent,
                brokerDetailsV2Content,
                calendaringAppointment.get()
            )
            updateViewState {
                BrokerDetailComposeView.UiState.Loaded(
                    contactDetails,
                    brokerDetails,
                    errorCancellingAppointment
                )
            }
        }
    }

    private fun logAnalyticsOnMoreDetailsClick() {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "connect-to-broker",
            interaction = "more-details",
            contextData = contextData
        )
    }

    private fun logInteractionAnalytics(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "connect-to-broker",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    private fun logAnalyticsOnCloseMoreDetailsClick() {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "connect-to-broker",
            page = "more-details",
            interaction = "cancel",
            contextData = contextData
        )
    }

    private fun logAnalyticsOnCancelAppointmentClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "connect-to-broker",
            interaction = interactionKey,
            contextData = contextData
        )

    }

    private fun logAnalyticsOnConfirmCancelAppointmentClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "connect-to-broker",
            page = "appointment-cancel-confirmation",
            interaction = interactionKey
        )
    }

    private fun logAnalyticsOnDismissCancelAppointmentClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "connect-to-broker",
            page = "appointment-cancel-confirmation",
            interaction = interactionKey
        )
    }


    private fun onConfirmCancelAppointmentClick(
        appointmentId: String,
        interactionKey: String,
    ) {
        // Logged before the cancel request starts, so the event is sent even if cancellation
        // fails.
        logAnalyticsOnConfirmCancelAppointmentClick(interactionKey)

        // The request runs under the exception handler, so a failure reloads with the error flag
        // instead of escaping the coroutine.
        viewModelScope.launch(cancelAppointmentApiExceptionHandler) {
            calendaringAppointmentModel.cancelAppointment(appointmentId)
            // After the cancel call returns, the first appointment with the matching id is removed
            // from the held list; if none matches, the list is left as it was.
            calendaringAppointment.get().appointments?.firstOrNull { it.id == appointmentId }
                ?.apply {
                    calendaringAppointment.get().appointments?.remove(this)
                }
            // Reloads with the default false flag, which clears any earlier cancellation error.
            loadBrokerDetails()

        }

    }


}
