/*
 * Drives a consent screen for sharing account details. On creation it reads client_id, request_uri
 * and sid from the saved state, preferring request_uri over sid, and loads consent claims and page
 * content in parallel. The claims' reason code then picks the UiState: a loaded share-details
 * page, one of several eligibility or KYC screens, or an error. Later Consent events post the
 * user's decision through either the app flow or the web flow, chosen by the stored claims'
 * isWebJourney flag. CheckNavigateToDashboard depends on a flag that the app flow sets on
 * UserConsentModel.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingClaims
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingUserContent
import com.fenletra.netbank.business.digitalidentity.model.UserConsentClaims
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.PageKey
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.mapConsentDetails
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UiState
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UserConsentUiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * State starts at UiState.Loading and moves on only when one of the coroutines started below
 * finishes or fails.
 */
class AccountSharingViewModel @Inject constructor(
    private val userConsentModel: UserConsentModel,
    private val savedStateHandle: SavedStateHandle,
    private val digitalIdentityAnalytics: DigitalIdentityAnalytics
) : BaseStateViewModel<UiState, BaseUiEvent>(UiState.Loading) {

    companion object {
        /**
         * Tags only the messages logged by throwGenericError; the exception handler logs without a
         * tag.
         */
        private val TAG = AccountSharingViewModel::class.java.simpleName
    }

    /**
     * Every launch in this class uses this handler. So any uncaught exception ends in
     * UiState.Error, including one from a model call, a NoSuchElementException from first() or an
     * IllegalStateException from checkNotNull in updateConsentState.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, e ->
        digitalIdentityAnalytics.trackGenericErrorPage()
        updateViewState { UiState.Error }
        Timber.e(e)
    }

    init {
        // A missing key becomes an empty string, so the isNotEmpty checks below decide the path;
        // clientId is passed on even when it is empty.
        val clientId: String = savedStateHandle["client_id"] ?: ""
        val requestId: String = savedStateHandle["request_uri"] ?: ""
        val sessionId: String = savedStateHandle["sid"] ?: ""
        // When both request_uri and sid are present, request_uri wins. With neither, the state
        // goes to Error and no request is made.
        when {
            requestId.isNotEmpty() -> fetchUserConsentContent(clientId = clientId, requestUri = requestId)
            sessionId.isNotEmpty() -> fetchUserConsentContentForWebToApp(sessionID = sessionId)
            else -> throwGenericError("Consent error: sessionId or requestUri empty")
        }
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // Callers must send only UserConsentUiEvent here, because any other BaseUiEvent subtype
        // fails this cast.
        onUiEvent(uiEvent = uiEvent as UserConsentUiEvent)
    }

    fun onUiEvent(uiEvent: UserConsentUiEvent) {
        when (uiEvent) {
            is UserConsentUiEvent.Consent -> {
                consent(uiEvent.hasGivenConsent)
            }

            is UserConsentUiEvent.CheckNavigateToDashboard -> {
                // The flag is set to true only in consent after a 200 app-flow response that has a
                // redirect, so before that point this event changes nothing.
                if (userConsentModel.navigateToDashboard) {
                    updateViewState {
                        UiState.NavigateToDashboard
                    }
                }
            }

            else -> {}
        }
    }

    private fun consent(hasGivenConsent: Boolean) {
        viewModelScope.launch(genericExceptionHandler) {
            // The claims are read again on every consent, so isWebJourney reflects whatever the
            // model holds at that moment.
            val userClaims = userConsentModel.getAccountSharingClaims()
            when (userClaims.isWebJourney) {
                false -> {
                    val response = userConsentModel.accountAppFlowConsent(hasGivenConsent = hasGivenConsent)
                    // A 200 response with a null redirectTo leaves both the state and the
                    // dashboard flag unchanged.
                    if (response.statusCode == 200L) {
                        val redirectTo = response.redirectTo
                        if (redirectTo != null) {
                            userConsentModel.navigateToDashboard = true
                            updateViewState {
                                UiState.GoToExternalBrowser(
                                    deepLink = redirectTo
                                )
                            }
                        }
                    } else {
                        throwGenericError("StatusCode!=200 EdgePostCall")
                    }
                }

                true -> {
                    // The web flow does not check a status code. A null responseCode is shown as
                    // an empty reason code, and the merchant name comes from the mapped data held
                    // by the model.
                    val response = userConsentModel.accountWebFlowConsent(hasGivenConsent = hasGivenConsent)
                    updateViewState {
                        UiState.ShowConsentResponseScreenWebToApp(
                            reasonCode = response.responseCode ?: "",
                            merchantName = userConsentModel.consentMappedData?.merchantName ?: ""
                        )
                    }
                }
            }
        }
    }

    private fun fetchUserConsentContent(clientId: String, requestUri: String) {
        viewModelScope.launch(genericExceptionHandler) {
            // Both requests run at once as children of this launch. If either throws, the launch
            // is cancelled and the error handler shows UiState.Error.
            val consentClaimsDeferred = async { userConsentModel.getUserConsentClaims(clientId, requestUri) }
            val consentUserContentDeferred = async { userConsentModel.getAccountSharingUserContent() }
            val consentClaims = consentClaimsDeferred.await()
            val consentUserContent = consentUserContentDeferred.await()
            // Account-sharing claims are read only after both awaits finish, and only
            // consentClaims has its status code checked.
            val accountSharingClaims = userConsentModel.getAccountSharingClaims()
            if (consentClaims.statusCode == 200L) {
                updateConsentState(
                    consentClaims = consentClaims,
                    consentContent = consentUserContent,
                    accountSharingUserClaims = accountSharingClaims
                )
            } else throwGenericError("StatusCode!=200")
        }
    }

    private fun fetchUserConsentContentForWebToApp(sessionID: String) {
        viewModelScope.launch(genericExceptionHandler) {
            // This matches fetchUserConsentContent except that the claims are looked up by session
            // id rather than by client id and request URI.
            val consentClaimsDeferred = async { userConsentModel.getClaimsForWebToApp(sessionID) }
            val consentUserContentDeferred = async { userConsentModel.getAccountSharingUserContent() }
            val consentClaims = consentClaimsDeferred.await()
            val consentUserContent = consentUserContentDeferred.await()
            val accountSharingClaims = userConsentModel.getAccountSharingClaims()
            if (consentClaims.statusCode == 200L) {
                updateConsentState(
                    consentClaims = consentClaims,
                    consentContent = consentUserContent,
                    accountSharingUserClaims = accountSharingClaims
                )
            } else throwGenericError("StatusCode!=200")
        }
    }

    private fun updateConsentState(
        consentClaims: UserConsentClaims,
        consentContent: AccountSharingUserContent,
        accountSharingUserClaims: AccountSharingClaims
    ) {
        // The reason code is compared with each ReasonCode's string value, and any unmatched or
        // null code falls through to else.
        when (consentClaims.reasonCode) {
            ReasonCode.IS_ELIGIBLE.value -> {
                // The content must contain an "authOnly" entry; otherwise first() throws and the
                // handler shows Error.
                val authOnlyContent = consentContent.contentList.first { it.pageKey == "authOnly" }
                // The page is always step "1". For example, with optional claims present but no
                // account claims, the total is "4" and the next page is OPTIONAL_DETAILS.
                val mappedData = mapConsentDetails(
                    content = consentContent,
                    consentClaims = consentClaims,
                    accountSharingUserClaims = accountSharingUserClaims,
                    pageKey = PageKey.SHARE_DETAILS.value,
                    authOnly = authOnlyContent,
                    currentStep = "1",
                    totalStep = totalStepsCount(accountSharingUserClaims),
                    nextPageKey = nextScreen(accountSharingUserClaims)
                )
                digitalIdentityAnalytics.trackPage(ReasonCode.IS_ELIGIBLE)
                // If mapConsentDetails returns null, checkNotNull throws inside the coroutine,
                // which leads to UiState.Error.
                updateViewState { UiState.Loaded(content = checkNotNull(mappedData)) }
            }
            // The ineligible, no-KYC and KYC-refresh branches pass a null resumeURL or merchant
            // name on as an empty string.
            ReasonCode.UNDER_EIGHTEEN.value -> {
                digitalIdentityAnalytics.trackPage(ReasonCode.UNDER_EIGHTEEN)
                updateViewState {
                    UiState.ShowIneligibilityError(
                        resumeUrl = consentClaims.resumeURL ?: "",
                        isWebToApp = consentClaims.isWebJourney

                    )
                }
            }
            ReasonCode.NO_KYC.value -> {
                digitalIdentityAnalytics.trackPage(ReasonCode.NO_KYC)
                updateViewState {
                    UiState.ShowKycConsentError(
                        resumeUrl = consentClaims.resumeURL ?: "",
                        isWebToApp = consentClaims.isWebJourney
                    )
                }
            }
            ReasonCode.KYC_REFRESH_FLOW.value -> {
                digitalIdentityAnalytics.trackPage(ReasonCode.KYC_REFRESH_FLOW)

                updateViewState {
                    UiState.ShowKycRefreshFlow(
                        resumeUrl = consentClaims.resumeURL ?: "",
                        merchantName = consentClaims.merchant?.name ?: "",
                        isWebToApp = consentClaims.isWebJourney
                    )
                }
            }
            ReasonCode.RESUME_KYC_REFRESH_FLOW.value -> {
                digitalIdentityAnalytics.trackPage(ReasonCode.RESUME_KYC_REFRESH_FLOW)

                updateViewState {
                    UiState.ResumeKycRefreshFlow(
                        resumeUrl = consentClaims.resumeURL ?: "",
                        merchantName = consentClaims.merchant?.name ?: "",
                        isWebToApp = consentClaims.isWebJourney
                    )
                }
            }
            else -> {
                // An unknown code still reaches a recoverable screen when a resume URL exists;
                // without one, the state becomes Error.
                if (!consentClaims.resumeURL.isNullOrEmpty()) {
                    digitalIdentityAnalytics.trackGenericConsentError()

                    updateViewState {
                        UiState.ShowGenericConsentError(
                            resumeUrl = consentClaims.resumeURL ?: ""
                        )
                    }
                } else {
                    // throwGenericError also records this page event, so this path records it
                    // twice.
                    digitalIdentityAnalytics.trackGenericErrorPage()
                    throwGenericError("No Resume Url")
                }
            }
        }
    }

    /**
     * Despite the name, this throws nothing: it records the error page, sets Error and logs the
     * message, and the caller carries on.
     */
    private fun throwGenericError(message: String) {
        digitalIdentityAnalytics.trackGenericErrorPage()
        updateViewState { UiState.Error }
        Timber.tag(TAG).e(message)
    }

    /**
     * Optional claims take priority over account claims. A null customerClaimData, or one with
     * empty optional claims and no account data, gives INFO.
     */
    private fun nextScreen(accountSharingClaims: AccountSharingClaims) =
        if (!accountSharingClaims.customerClaimData?.optionalClaimsData.isNullOrEmpty()) {
            PageKey.OPTIONAL_DETAILS.value
        } else if (accountSharingClaims.customerClaimData?.accountsClaimData != null) {
            PageKey.ACCOUNT_DETAILS.value
        } else {
            PageKey.INFO.value
        }

    /**
     * Counts the steps as a string: "5" with both optional and account claims, "3" with neither,
     * and "4" with exactly one. A null customerClaimData counts as neither.
     */
    private fun totalStepsCount(accountSharingClaims: AccountSharingClaims) =
        if (!accountSharingClaims.customerClaimData?.optionalClaimsData.isNullOrEmpty() &&
            accountSharingClaims.customerClaimData?.accountsClaimData != null
        ) {
            "5"
        } else if (accountSharingClaims.customerClaimData?.optionalClaimsData.isNullOrEmpty() &&
            accountSharingClaims.customerClaimData?.accountsClaimData == null
        ) {
            "3"
        } else "4"
}
