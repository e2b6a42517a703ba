/*
 * Drives the other-contact-numbers screen. Step-up and refresh events set a loading state, then a
 * coroutine fetches the customer's phones and keeps the first phone for each usage label. It then
 * moves the state to loaded, or to an error state. Unsuccessful results, a missing payload and
 * thrown exceptions all end in showError, which records an analytics error.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalytics
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Matched exactly against each phone's usage; the after-hours phone fills the home number.
 */
private const val USAGE_HOME = "After hours"

private const val USAGE_WORK = "Business hours"

class OtherNumberViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools,
) : BaseStateViewModel<OtherNumberUiState, OtherNumberUiEvent>(
    OtherNumberUiState()
) {
    /**
     * The biometric flag is read once, at construction; later loads do not refresh it.
     */
    init {
        updateViewState {
            it.copy(
                isBiometricLogin = authTools.isFingerprintLogin()
            )
        }
    }

    /**
     * Exceptions thrown in the load coroutine end here, and showError gets no result, so the
     * screen shows the generic ErrorState.
     */
    private val getExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showError()
    }

    override fun onUiEvent(uiEvent: OtherNumberUiEvent) {
        when (uiEvent) {
            is OtherNumberUiEvent.SteppedUp -> updateData()

            is OtherNumberUiEvent.RefreshClick -> updateData()

            is OtherNumberUiEvent.AnalyticsInteractionClick -> analytics.trackInteraction(
                ContactDetailsAnalyticsPage.OTHER_CONTACT_NUMBERS,
                uiEvent.interaction
            )
        }
    }

    private fun loadNumbers() {
        viewModelScope.launch(getExceptionHandler) {
            val phonesResponse = contactDetailsModel.getCustomerPhones()

            if (phonesResponse.isSuccessful) {
                val phones = phonesResponse.data?.phones

                // A successful response whose data is null is still treated as an error.
                if (phonesResponse.data != null) {
                    // A missing match or a null phones list leaves the field null, so data with no
                    // phones still gives LoadedState with both numbers null.
                    val afterHoursPhone = phones?.firstOrNull { phone -> phone.usage == USAGE_HOME }
                    val businessHoursPhone =
                        phones?.firstOrNull { phone -> phone.usage == USAGE_WORK }

                    updateViewState {
                        it.copy(
                            displayState = OtherNumberDisplayState.LoadedState,
                            homeNumber = afterHoursPhone,
                            workNumber = businessHoursPhone
                        )
                    }

                    analytics.trackPage(
                        ContactDetailsAnalyticsPage.OTHER_CONTACT_NUMBERS
                    )
                } else {
                    showError(result = phonesResponse)
                }
            } else {
                showError(result = phonesResponse)
            }
        }
    }

    private fun showError(result: Result<*, ReasonStatus>? = null) {
        // Only the code "CONNECTION_ERROR" selects the connection view; a null result or any other
        // code gives ErrorState.
        val errorDisplayState = when (result?.reason?.errorData?.code) {
            "CONNECTION_ERROR" -> OtherNumberDisplayState.ConnectionErrorState
            else -> OtherNumberDisplayState.ErrorState
        }

        analytics.trackError(
            ContactDetailsAnalyticsErrorPage.OTHER_CONTACT_NUMBERS_ERROR
        )

        updateViewState {
            it.copy(
                displayState = errorDisplayState
            )
        }
    }

    private fun updateData() {
        // Loading is set before the launch so the screen shows it while the request runs; each
        // call starts a new request.
        updateViewState { it.copy(displayState = OtherNumberDisplayState.LoadingState) }

        loadNumbers()
    }
}
