/*
 * Drives the lender detail screen. It reads the lender, lender and appointment content, cached
 * appointments, the deeplink flag and the application status from the SavedStateHandle. It turns
 * them into a Loaded or Error state through CalendaringAppointmentModel.getMappedLenderDetails.
 * Appointments are held in an AtomicReference that three steps touch: it is re-fetched on the
 * first resume after a booking click, trimmed in place after a successful cancel, and read to
 * build analytics context. Every analytics call shares one mutable contextData map, so values
 * written by earlier events are still present in later ones.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentStatus
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentType
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_APPLICATION_STATUS
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_APPOINTMENT_STATE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_LENDER_ASSIGNED
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.LenderDetailComposeView.UiEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.LenderDetailComposeView.UiState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class LenderDetailComposeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val calendaringAppointmentModel: CalendaringAppointmentModel,
    private val analytics: HomeBuyingAnalytics
) : BaseStateViewModel<UiState, UiEvent>(UiState.Loading) {
    /**
     * Null when the screen is opened without a lender; in that case isFromDeeplink defaults to
     * true.
     */
    private val lenderDetail = savedStateHandle.get<Lender>("lender")
    /**
     * Only the lenderDetailsV2Content part is kept. If it is null, every call to loadLenderDetails
     * emits UiState.Error.
     */
    private val lenderInfoContent = savedStateHandle.get<LenderInfoContent>(
        "lender_content"
    )?.lenderDetailsV2Content

    /**
     * Starts with the appointments passed in saved state. A re-fetch in loadLenderDetails replaces
     * it, and a successful cancel removes an entry from its list in place.
     */
    private var calendaringAppointment = AtomicReference(
        savedStateHandle.get<CalendaringAppointmentContent>(
            "appointments"
        )
    )
    private val appointmentDetailsInfoContent = savedStateHandle.get<AppointmentInfoContent>(
        "appointment_content"
    )?.appointmentDetailsInfo

    /**
     * An explicit saved-state flag wins. Otherwise the screen counts as a deeplink only when no
     * lender was supplied; for example, a missing flag with a null lender gives true.
     */
    private val isFromDeeplink = savedStateHandle.get<Boolean>("isFromDeeplink")
        ?: (lenderDetail == null)

    /**
     * Shared by most interaction and page events. The application-status key is set once in init.
     * Appointment-state and lender-assigned keys are added later and stay in the map, so a
     * call-lender click after an email click still sends the appointment state written by the
     * email click.
     */
    private val contextData = mutableMapOf<ContextDataKey, String>()

    private val applicationStatus = savedStateHandle.get<ApplicationStatus>(
        "applicationStatus"
    )

    /**
     * Set by a booking click and consumed by the next resume, so only that resume re-fetches
     * appointments.
     */
    private val shouldRefreshAppointmentPanel = AtomicBoolean(false)

    /**
     * A failed cancel is logged and the screen reloads from cached appointments with
     * errorCancellingAppointment = true, so the content stays visible alongside the error.
     */
    private val cancelAppointmentApiExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            showCancelAppointmentError()
        }

    init {
        // Written before the first load so that a deeplink page-load event, sent from
        // loadLenderDetails, already carries the application status. A missing status is sent as
        // an empty value.
        contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
            applicationStatus?.getContextData() ?: ""
        loadLenderDetails(false)
    }

    /**
     * For call, email and text clicks, a null interaction key logs nothing; `?: Unit` keeps every
     * branch returning Unit.
     */
    override fun onUiEvent(uiEvent: UiEvent) = when (uiEvent) {
        is UiEvent.BookAppointmentClick -> onBookAppointmentClick(uiEvent.interactionKey)
        is UiEvent.CallLenderClick -> uiEvent.interactionKey?.let {
            logAnalyticsOnCallLenderClick(
                it
            )
        } ?: Unit
        is UiEvent.EmailLenderClick -> uiEvent.interactionKey?.let {
            logAnalyticsOnEmailLenderClick(
                it
            )
        } ?: Unit
        is UiEvent.SendTextToLenderClick -> uiEvent.interactionKey?.let {
            logAnalyticsOnTextToLenderClick(
                it
            )
        } ?: Unit
        is UiEvent.ViewResume -> onViewResume()
        is UiEvent.CancelAppointmentClick -> logAnalyticsOnCancelAppointmentClick(
            uiEvent.interactionKey
        )
        is UiEvent.DismissCancelAppointmentClick -> logAnalyticsOnDismissCancelAppointmentClick(
            uiEvent.interactionKey
        )
        is UiEvent.ConfirmCancelAppointmentClick -> onConfirmCancelAppointmentClick(
            uiEvent.appointmentId,
            uiEvent.interactionKey
        )
        is UiEvent.OkErrorAlertDialogClicked -> loadLenderDetails(false)
        is UiEvent.MoreDetailsClick -> logAnalyticsOnMoreDetailsClick()
        is UiEvent.CloseMoreDetailsClick -> logAnalyticsOnCloseMoreDetailsClick()
    }

    /**
     * Maps each status to its analytics label. The when is exhaustive, so any new
     * ApplicationStatus value needs its own branch here.
     */
    private fun ApplicationStatus.getContextData(): String = when (this) {
        ApplicationStatus.CONDITIONAL_ELIGIBLE -> "conditional-eligibility"
        ApplicationStatus.CONDITIONAL_PRE_APPROVAL -> "pre-approval"
        ApplicationStatus.CONDITIONAL_APPROVAL -> "conditional-approval"
        ApplicationStatus.APPROVED -> "formal-approval"
        ApplicationStatus.INELIGIBLE -> "ineligible"
    }

    /**
     * Uses the cached appointments unless reFetchAppointments is true. In that case it fetches
     * only OPEN and CONFLICT home-loan appointments and stores them before mapping. The
     * errorCancellingAppointment value is passed straight into the Loaded state.
     */
    private fun loadLenderDetails(
        reFetchAppointments: Boolean,
        errorCancellingAppointment: Boolean = false
    ) {
        viewModelScope.launch {
            val lenderDetailsV2Dto = lenderInfoContent
            // Without lender content nothing is fetched or mapped, and the screen goes straight to
            // Error.
            if (lenderDetailsV2Dto == null) {
                updateViewState {
                    UiState.Error
                }
                return@launch
            }
            val appointments = if (reFetchAppointments) {
                val calendaringAppointment = calendaringAppointmentModel.getCalendaringAppointments(
                    type = AppointmentType.HOME_LOAN_APPOINTMENT.value,
                    statuses = listOf(AppointmentStatus.OPEN.value, AppointmentStatus.CONFLICT.value)
                )
                // Storing the fresh list lets later cancels and analytics context see the
                // re-fetched appointments.
                this@LenderDetailComposeViewModel.calendaringAppointment.set(
                    calendaringAppointment
                )
                calendaringAppointment
            } else {
                this@LenderDetailComposeViewModel.calendaringAppointment.get()
            }
            val lenderDetails = calendaringAppointmentModel.getMappedLenderDetails(
                lenderDetail = lenderDetail,
                appointmentDetailsInfo = appointmentDetailsInfoContent,
                lenderDetailsV2Content = lenderDetailsV2Dto,
                calendaringAppointment = appointments
            )
            // Logged on every successful load in deeplink mode, including reloads after a resume
            // or a cancel.
            if (isFromDeeplink) {
                logAnalyticsOnGenericPageLoad()
            }
            updateViewState {
                UiState.Loaded(
                    lender = lenderDetail,
                    mappedContent = lenderDetails,
                    isFromDeeplink = isFromDeeplink,
                    errorCancellingAppointment = errorCancellingAppointment
                )
            }
        }
    }


    /**
     * Sends contextData as it stands; unlike the email click, it does not refresh the appointment
     * or lender keys first.
     */
    private fun logAnalyticsOnCallLenderClick(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "connect-to-lender",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Refreshes the appointment-state and lender-assigned keys before sending.
     */
    private fun logAnalyticsOnEmailLenderClick(interactionKey: String) {
        setAppointmentAndLenderContextData()
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "connect-to-lender",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    private fun logAnalyticsOnTextToLenderClick(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "connect-to-lender",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    private fun logAnalyticsOnMoreDetailsClick() {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "connect-to-lender",
            interaction = "more-details",
            contextData = contextData
        )
    }

    /**
     * Reports under the connect-to-lender subsection and more-details page rather than the my-hub
     * values the other lender clicks use.
     */
    private fun logAnalyticsOnCloseMoreDetailsClick() {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "connect-to-lender",
            page = "more-details",
            interaction = "cancel",
            contextData = contextData
        )
    }

    private fun logAnalyticsOnCancelAppointmentClick(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "connect-to-lender",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Sent without contextData, so no application status or appointment state is attached.
     */
    private fun logAnalyticsOnConfirmCancelAppointmentClick(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "connect-to-lender",
            page = "appointment-cancel-confirmation",
            interaction = interactionKey,
        )
    }

    private fun logAnalyticsOnDismissCancelAppointmentClick(interactionKey: String) {

        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "connect-to-lender",
            page = "appointment-cancel-confirmation",
            interaction = interactionKey,
        )
    }

    /**
     * In deeplink mode the subsection is null and the page is the generic details page. A null
     * interaction key is sent as an empty string.
     */
    private fun logAnalyticsOnBookAppointmentClick(interactionKey: String?) {
        setAppointmentAndLenderContextData()
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = if (isFromDeeplink) null else "my-hub",
            page = if (isFromDeeplink) "generic-details-page" else "connect-to-lender",
            interaction = interactionKey.orEmpty(),
            contextData = contextData
        )
    }

    /**
     * The generic-support value stays in the map afterwards, because
     * setAppointmentAndLenderContextData only overwrites this key when not in deeplink mode.
     */
    private fun logAnalyticsOnGenericPageLoad() {
        contextData[CONTEXT_DATA_KEY_LENDER_ASSIGNED] =
            "generic-support"
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "generic-details-page",
            contextData = contextData
        )
    }

    private fun onBookAppointmentClick(interactionKey: String?) {
        // Appointments are re-fetched on the next resume after booking
        shouldRefreshAppointmentPanel.set(true)
        // The analytics event reads the appointment state from the cached list as it is before any
        // re-fetch.
        logAnalyticsOnBookAppointmentClick(interactionKey)
    }

    private fun onViewResume() {
        // getAndSet clears the flag at once, so repeated resumes after a single booking click
        // trigger only one re-fetch.
        if (shouldRefreshAppointmentPanel.getAndSet(false)) {
            loadLenderDetails(reFetchAppointments = true)
        }
    }

    private fun onConfirmCancelAppointmentClick(
        appointmentId: String,
        interactionKey: String
    ) {
        // Logged before the API call, so the confirm interaction is recorded whether or not the
        // cancel succeeds.
        logAnalyticsOnConfirmCancelAppointmentClick(interactionKey)
        viewModelScope.launch(cancelAppointmentApiExceptionHandler) {
            // If this throws, the exception handler takes over and the local removal and reload
            // below are skipped.
            calendaringAppointmentModel.cancelAppointment(appointmentId)
            // Removes the matching appointment from the cached list in place, so the reload below
            // no longer shows it without a network call. Nothing changes if no id matches.
            calendaringAppointment.get()?.appointments?.find { appointmentContent ->
                appointmentContent.id == appointmentId
            }?.let { appointmentContent ->
                calendaringAppointment.get()?.appointments?.remove(appointmentContent)
            }
            // Reloads from the trimmed cache rather than re-fetching.
            loadLenderDetails(false)
        }
    }

    private fun showCancelAppointmentError() {
        loadLenderDetails(false, errorCancellingAppointment = true)
    }

    /**
     * Appointment state is "error" when no appointment content is cached at all. It is
     * "no-appointment" when the list is null or empty, and "active-appointment" when the list has
     * at least one entry.
     */
    private fun setAppointmentAndLenderContextData() {
        contextData[CONTEXT_DATA_KEY_APPOINTMENT_STATE] =
            calendaringAppointment.get()?.let {
                if (it.appointments?.isNotEmpty() == true) {
                    "active-appointment"
                } else {
                    "no-appointment"
                }
            } ?: "error"
        if (!isFromDeeplink) {
            contextData[CONTEXT_DATA_KEY_LENDER_ASSIGNED] = "lender-assigned"
        }
    }
}
