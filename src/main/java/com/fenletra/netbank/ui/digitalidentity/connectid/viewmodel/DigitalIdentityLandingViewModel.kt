/*
 * Decides once, at creation, which identity-verification screen to open, using navigation
 * arguments held in the SavedStateHandle. init reads client_id, request_uri and sid, and goes
 * straight to the Error state when client_id is missing. Otherwise fetchUserConsentContent uses
 * the kit switch to decide whether to look the client up through UserConsentModel. With the switch
 * on, the client's brand picks LaunchKit or a ConnectID launch; with it off, a ConnectID launch is
 * chosen at once. Every path to Error records the generic error page in analytics first.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication.UiEvent
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication.UiState
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication.UiState.Error
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication.UiState.InitialState
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication.UiState.LaunchConnectID
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication.UiState.LaunchConnectIDFlow
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication.UiState.LaunchKit
import com.fenletra.netbank.ui.digitalidentity.featureflag.DigitalIdentityVerificationSwitch
import com.fenletra.netbank.ui.digitalidentity.flag.DigitalIdentityFlowUpliftFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * State starts as InitialState and changes only through init-time logic, since UI events are
 * ignored.
 */
class DigitalIdentityLandingViewModel @Inject constructor(
    private val userConsentModel: UserConsentModel,
    private val savedStateHandle: SavedStateHandle,
    val digitalIdentityAnalytics: DigitalIdentityAnalytics,
    private val switch: DigitalIdentityVerificationSwitch,
    private val digitalIdentityFlowUpliftFlag: DigitalIdentityFlowUpliftFlag,
) : BaseStateViewModel<UiState, UiEvent>(InitialState) {

    companion object {
        private val TAG = DigitalIdentityLandingViewModel::class.java.simpleName
    }

    // Declared before init so it is set when the coroutine is launched
    private val genericExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        digitalIdentityAnalytics.trackGenericErrorPage()
        // Any exception from the launched lookup ends here, so a failed getClient call shows the
        // same Error state as an unknown brand.
        updateViewState { Error }
        Timber.w(exception)
    }

    init {
        // Only client_id is required; a missing request_uri or sid becomes an empty string and is
        // forwarded as such.
        val clientId: String? = savedStateHandle["client_id"]
        val requestUri: String = savedStateHandle.get<String>("request_uri") ?: ""
        val sessionId: String = savedStateHandle.get<String>("sid") ?: ""

        if (clientId != null) {
            fetchUserConsentContent(clientId, requestUri, sessionId)
        } else {
            throwGenericError("Consent error: clientId or requestUri empty")
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        // No Use case at the moment
    }

    private fun fetchUserConsentContent(clientId: String, requestUrl: String, sessionId: String) {
        // With the switch off, no network call is made and the brand is never checked.
        if (switch.isKitSwitchEnabled()) {
            viewModelScope.launch(genericExceptionHandler) {
                val client = userConsentModel.getClient(clientId)

                // Brand is compared as an exact string; any other value, including an empty one,
                // ends in the error state.
                when (client.brand) {
                    "02" -> {
                        if (switch.isKitSwitchEnabled()) {
                            updateViewState { LaunchKit(clientId, requestUrl) }
                        } else {
                            throwGenericError("Kit switch is OFF")
                        }
                    }

                    "01" -> {
                        // Both ConnectID states carry the same three arguments; the flag only
                        // selects which one the screen receives.
                        if (digitalIdentityFlowUpliftFlag.variation()) {
                            updateViewState {
                                LaunchConnectIDFlow(clientId, requestUrl, sessionId)
                            }
                        } else {
                            updateViewState { LaunchConnectID(clientId, requestUrl, sessionId) }
                        }
                    }

                    else -> {
                        throwGenericError("no client found")
                    }
                }
            }
        } else {
            if (digitalIdentityFlowUpliftFlag.variation()) {
                updateViewState { LaunchConnectIDFlow(clientId, requestUrl, sessionId) }
            } else {
                updateViewState { LaunchConnectID(clientId, requestUrl, sessionId) }
            }
        }
    }

    /**
     * Throws nothing: it records the error page, sets Error and logs the message under TAG, and it
     * is used both from init and from inside the coroutine.
     */
    private fun throwGenericError(message: String) {
        digitalIdentityAnalytics.trackGenericErrorPage()
        updateViewState { Error }
        Timber.tag(TAG).e(message)
    }
}
