/*
 * Loads the customer profile and turns it into screen state, sending analytics for the landing
 * page and its errors. Nothing is fetched at start-up: each of the three reload events runs
 * updateData, which shows loading and then launches the fetch. A success with data fills the
 * fields through the helpers in ContactDetailsViewModelKt. A failed result, missing data or a
 * thrown exception all end in showError.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.business.CustomerProfileContent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ContactDetailsViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools
) : BaseStateViewModel<ContactDetailsUiState, ContactDetailsUiEvent>(
    ContactDetailsUiState()
) {

    /**
     * Every event except the analytics click reloads the profile, so each of them repeats the full
     * loading path.
     */
    override fun onUiEvent(uiEvent: ContactDetailsUiEvent) {
        when (uiEvent) {
            is ContactDetailsUiEvent.AnalyticsInteractionClick -> {
                analytics.trackInteraction(
                    page = ContactDetailsAnalyticsPage.LANDING,
                    interaction = uiEvent.interaction
                )
            }

            is ContactDetailsUiEvent.HomeAddressClick -> {
                updateData()
            }

            is ContactDetailsUiEvent.RefreshClick -> {
                updateData()
            }

            is ContactDetailsUiEvent.SteppedUp -> {
                updateData()
            }
        }
    }

    /**
     * Runs once when the view model is built and records whether login used a fingerprint. It
     * leaves displayState at StepUpRequired.
     */
    init {
        updateViewState {
            it.copy( isBiometricLogin = authTools.isFingerprintLogin() )
        }
    }

    /**
     * Catches anything thrown inside the launched load, logs it and calls showError with no
     * result, which always leads to ErrorState.
     */
    private val getExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        showError()
    }

    private fun loadCustomerProfile() {
        viewModelScope.launch(getExceptionHandler) {
            val result = contactDetailsModel.getCustomerProfile()
            // A success with null data is still treated as an error, and the result is passed on
            // so its reason code can be checked.
            if (result.isSuccessful) {
                result.data?.let {
                    showCustomerProfile(it)
                } ?: showError(result)
            } else {
                showError(result)
            }
        }
    }

    private fun showCustomerProfile(customerProfile: CustomerProfileContent) {
        // Writes a note of the profile load to the log at warning level.
        Timber.w("Customer profile loaded")
        updateViewState {
            it.copy(
                displayState = DisplayState.LoadedState,
                legalName = getLegalNameString(customerProfile.individual),
                homeAddress = getHomeDescriptionString(customerProfile.addresses),
                postalAddress = getPostalDescriptionString(customerProfile.addresses),
                emailAddress = customerProfile.emails.firstOrNull()?.emailAddress,
                bpayAddress = customerProfile.bpayView.bpayDetails,
                mobile = customerProfile.phones.firstOrNull { phone ->
                    phone.type == "MOBILE"
                }?.number,
                isPartialError = customerProfile.isPartialError,
                isPostalHomeAddressSame = customerProfile.addresses.isHomeAndPostalSame == true,
            )
        }
        analytics.trackPage(
            ContactDetailsAnalyticsPage.LANDING
        )
    }

    /**
     * Only the code "CONNECTION_ERROR" gives ConnectionErrorState. A null result, reason or code,
     * or any other code, gives ErrorState. Both branches record the same analytics error page.
     */
    private fun showError(result: Result<*, ReasonStatus>? = null) {
        val reason = result?.reason
        val status = reason?.errorData
        val code = status?.code
        when (code) {
            "CONNECTION_ERROR" -> {
                analytics.trackError(ContactDetailsAnalyticsErrorPage.LANDING_ERROR)
                updateViewState {
                    it.copy(displayState = DisplayState.ConnectionErrorState)
                }
            }
            else -> {
                analytics.trackError(ContactDetailsAnalyticsErrorPage.LANDING_ERROR)
                updateViewState {
                    it.copy(displayState = DisplayState.ErrorState)
                }
            }
        }
    }

    private fun updateData() {
        // Loading is set before the launch so the screen changes at once. Each launched load
        // overwrites the state when it finishes.
        updateViewState { it.copy(displayState = DisplayState.LoadingState) }
        loadCustomerProfile()
    }
}
