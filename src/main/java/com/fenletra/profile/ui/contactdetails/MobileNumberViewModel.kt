/*
 * Drives the mobile number screen: a refresh or step-up event sets the loading state and starts
 * two coroutines, one fetching the contact-us item and one fetching the customer's number. Only
 * the number load moves the screen on from loading, to loaded on success or to an error state
 * otherwise. Both coroutines share one exception handler, so a throw from either shows the error
 * state. The biometric login flag is read once, at construction.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.ui.contactdetails.MobileNumberDisplayState.ConnectionErrorState
import com.fenletra.profile.ui.contactdetails.MobileNumberDisplayState.ErrorState
import com.fenletra.profile.ui.contactdetails.MobileNumberDisplayState.LoadedState
import com.fenletra.profile.ui.contactdetails.MobileNumberDisplayState.LoadingState
import com.fenletra.profile.ui.contactdetails.MobileNumberUiEvent.AnalyticsInteractionClick
import com.fenletra.profile.ui.contactdetails.MobileNumberUiEvent.RefreshClick
import com.fenletra.profile.ui.contactdetails.MobileNumberUiEvent.SteppedUp
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage.MOBILE
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class MobileNumberViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools
) : BaseStateViewModel<MobileNumberUiState, MobileNumberUiEvent>(MobileNumberUiState()) {

    /**
     * Nothing else in this class updates isBiometricLogin after this.
     */
    init {
        updateViewState {
            it.copy(isBiometricLogin = authTools.isFingerprintLogin())
        }
    }

    /**
     * Stepping up and tapping refresh are handled the same way, both reloading both items.
     */
    override fun onUiEvent(uiEvent: MobileNumberUiEvent) = when (uiEvent) {
        is SteppedUp,
        is RefreshClick -> updateData()
        is AnalyticsInteractionClick -> {
            analytics.trackInteraction(
                interaction = uiEvent.interaction,
                page = MOBILE
            )
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        // Any uncaught failure while loading falls back to the error state
        Timber.e(throwable)
        // Called with no Result, so this path always shows ErrorState, never ConnectionErrorState.
        showError()
    }

    /**
     * Optional content: an unsuccessful or null result leaves contactUs as it was and does not
     * change displayState.
     */
    private fun loadContactUs() {
        viewModelScope.launch(exceptionHandler) {
            val result = contactDetailsModel.getContactUsActionItem()
            if (result.isSuccessful) {
                val actionItemContent = result.data
                if (actionItemContent != null) {
                    updateViewState {
                        it.copy(
                            contactUs = actionItemContent
                        )
                    }
                }
            }
        }
    }

    /**
     * Only this method sets LoadedState, and it tracks the page view only after the number is in
     * state.
     */
    private fun loadNumber() {
        viewModelScope.launch(exceptionHandler) {
            val result = contactDetailsModel.getCustomerMobileNumber()
            if (result.isSuccessful) {
                val mobileNumberModel = result.data
                if (mobileNumberModel != null) {
                    updateViewState {
                        it.copy(
                            displayState = LoadedState,
                            number = mobileNumberModel.number
                        )
                    }
                    analytics.trackPage(page = MOBILE)
                } else {
                    // A successful result with no data counts as a failure, the same as an
                    // unsuccessful one.
                    showError(result)
                }
            } else {
                showError(result)
            }
        }
    }

    private fun showError(status: Result<*, ReasonStatus>? = null) {
        // Only the exact code CONNECTION_ERROR gives the connection error; a null status, reason,
        // errorData or code gives ErrorState.
        val errorState = when (status?.reason?.errorData?.code) {
            "CONNECTION_ERROR" -> ConnectionErrorState
            else -> ErrorState
        }
        // Tracked with the same page for both error kinds.
        analytics.trackError(ContactDetailsAnalyticsErrorPage.MOBILE_ERROR)
        updateViewState {
            it.copy(displayState = errorState)
        }
    }

    /**
     * Both loads run at once and may finish in either order.
     */
    private fun updateData() {
        updateViewState {
            it.copy(displayState = LoadingState)
        }
        loadContactUs()
        loadNumber()
    }
}
