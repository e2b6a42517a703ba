/*
 * Shares the home-loan appointment flow among appointment screens. On resume it reads the
 * customer's first name and, if a booking flag is set in the selection preference, clears the flag
 * and fetches home-loan appointments. Subclasses receive fetched data, cancellations and failures
 * through four abstract callbacks invoked from viewModelScope coroutines. Cancelling records an
 * analytics interaction, then calls the model. The stored first name feeds calendar-event mapping,
 * and onCleared resets the booking flag.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentStatus
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentType
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendarEventContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.ui.homebuyingcompanion.CalendaringUserSelectionPreference
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseAppointmentsViewModel<VS : ViewState, E : Event, I : Intention>(
    defaultViewState: VS,
    protected val calendaringAppointmentModel: CalendaringAppointmentModel,
    protected val selectionPreference: CalendaringUserSelectionPreference,
    protected val analytics: HomeBuyingAnalytics
) : BaseViewModel<VS, E, I>(defaultViewState) {

    /**
     * Set only in onViewIsResumed, so it is null until the first resume.
     */
    private var customerFirstName: String? = null

    /**
     * One handler is shared by every cancel call: an exception thrown by cancelAppointment or
     * appointmentCancelled is logged and routed to showCancelAppointmentError instead of crashing.
     */
    private val cancelAppointmentApiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showCancelAppointmentError()
    }

    protected abstract fun showCancelAppointmentError()
    protected abstract fun showErrorWhileFetchingAppointments()
    protected abstract fun appointmentCancelled(appointmentId: String)
    protected abstract fun appointmentsFetched(calendaringAppointmentContent: CalendaringAppointmentContent)

    protected fun onViewIsResumed() {
        viewModelScope.launch {
            customerFirstName = selectionPreference.getCustomerFirstName()
            // The flag is cleared before the fetch, so later resumes skip fetching until something
            // sets it to true again.
            if (selectionPreference.getBookAppointmentStatus()) {
                setBookAppointmentFlag(false)
                fetchAppointments()
            }
        }
    }

    private fun fetchAppointments() {
        // Any failure in the model call or in appointmentsFetched is logged and reported through
        // showErrorWhileFetchingAppointments.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            showErrorWhileFetchingAppointments()
        }
        viewModelScope.launch(errorHandler) {
            // Only home-loan appointments whose status is OPEN or CONFLICT are requested.
            val content = calendaringAppointmentModel.getCalendaringAppointments(
                AppointmentType.HOME_LOAN_APPOINTMENT.value,
                listOf(AppointmentStatus.OPEN.value, AppointmentStatus.CONFLICT.value)
            )
            appointmentsFetched(content)
        }
    }

    protected fun setBookAppointmentFlag(flag: Boolean) {
        viewModelScope.launch {
            selectionPreference.setBookAppointmentStatus(flag)
        }
    }

    protected fun confirmToCancelAppointment(
        appointmentId: String,
        appointmentInfoContent: AppointmentInfoContent
    ) {
        // The key comes from the confirmation's yes button and is sent with fixed hub, page and
        // section labels. Tracking happens before the API call, so it is recorded even when
        // cancellation fails.
        val interactionKey = appointmentInfoContent.appointment.details.cancelCta.confirmation.yesCta.interactionKey
        analytics.trackHomeBuyingInteraction(
            "home-buying-hub",
            "my-hub",
            "appointment-cancel-confirmation",
            interactionKey
        )
        viewModelScope.launch(cancelAppointmentApiExceptionHandler) {
            calendaringAppointmentModel.cancelAppointment(appointmentId)
            // Reached only if cancelAppointment returns without throwing.
            appointmentCancelled(appointmentId)
        }
    }

    protected fun mapCalendarEvent(
        appointmentInfoContent: AppointmentInfoContent,
        appointment: AppointmentContent,
        location: String
    ): CalendarEventContent {
        // Before the first resume, or when no name is stored, the event is built with an empty
        // name.
        return calendaringAppointmentModel.getCalendarEvent(appointmentInfoContent, appointment, location, customerFirstName.orEmpty())
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled when onCleared runs, so a fresh main-thread scope is
        // used to reset the flag. That scope is bound to no lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            if (selectionPreference.getBookAppointmentStatus()) {
                selectionPreference.setBookAppointmentStatus(false)
            }
        }
    }
}
