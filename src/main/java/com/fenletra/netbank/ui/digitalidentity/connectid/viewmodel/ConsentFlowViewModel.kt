/*
 * Loads and drives one step of a consent flow. On creation it reads the step number, total steps
 * and page key from the saved state, fetches the stored account sharing claims and the static user
 * content in parallel, and publishes a Loaded state built by mapConsentDetails. Selection events
 * read the claims from UserConsentModel, copy them with changed isSelected flags and save them
 * back, so each edit starts from the latest saved copy. Submitting consent branches on web or app
 * journey, and the app branch sets a model flag that a later CheckNavigateToDashboard event reads.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingClaims
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingUserContent
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.AccountType
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.PageKey
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.mapConsentDetails
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UiState as UserConsentUiState
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UserConsentUiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in Loading and changes state only through updateViewState from the base class.
 */
internal class ConsentFlowViewModel @Inject constructor(
    private val userConsentModel: UserConsentModel,
    savedStateHandle: SavedStateHandle,
    private val digitalIdentityAnalytics: DigitalIdentityAnalytics,
) : BaseStateViewModel<UserConsentUiState, UserConsentUiEvent>(UserConsentUiState.Loading) {
    companion object {
        private val TAG = ConsentFlowViewModel::class.java.simpleName
    }

    /**
     * Attached to the content load and the consent submission only; it records the generic error
     * page in analytics, replaces the current state with Error, then logs the throwable.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        digitalIdentityAnalytics.trackGenericErrorPage()
        updateViewState { UserConsentUiState.Error }
        Timber.e(throwable)
    }

    init {
        // Missing navigation arguments become empty strings rather than null.
        val stepNumber = savedStateHandle.get<String>("step_no").orEmpty()
        val totalSteps = savedStateHandle.get<String>("total_steps").orEmpty()
        val pageKey = savedStateHandle.get<String>("page_key").orEmpty()
        fetchUserConsentContent(pageKey, totalSteps, stepNumber)
    }

    override fun onUiEvent(uiEvent: UserConsentUiEvent) {
        when (uiEvent) {
            is UserConsentUiEvent.OptionalDetailsChecked -> {
                // Sets one optional claim's selection: each claim whose claimName matches takes
                // isChecked and the rest are kept; if customerClaimData or optionalClaimsData is
                // null, the null is saved back unchanged.
                viewModelScope.launch {
                    val accountSharingClaims = userConsentModel.getAccountSharingClaims()
                    userConsentModel.saveAccountSharingClaims(
                        accountSharingClaims.copy(
                            customerClaimData = accountSharingClaims.customerClaimData?.copy(
                                optionalClaimsData =
                                accountSharingClaims.customerClaimData?.optionalClaimsData?.map {
                                    // Matching is by name, so duplicate claim names would all
                                    // change together.
                                    if (it.claimName == uiEvent.claimName) {
                                        it.copy(isSelected = uiEvent.isChecked)
                                    } else it
                                },
                            ),
                        ),
                    )
                }
            }

            is UserConsentUiEvent.OnAccountSelectionClicked -> {
                // Account selection is single choice: the matching account takes the event's
                // isSelected and every other account is cleared, e.g. A selected, event for B
                // checked gives A false and B true, while B unchecked leaves all false.
                viewModelScope.launch {
                    val accountSharingClaims = userConsentModel.getAccountSharingClaims()
                    userConsentModel.saveAccountSharingClaims(
                        accountSharingClaims.copy(
                            customerClaimData = accountSharingClaims.customerClaimData?.copy(
                                accountsClaimData = accountSharingClaims.customerClaimData?.accountsClaimData?.copy(
                                    accounts = accountSharingClaims.customerClaimData?.accountsClaimData?.accounts?.map {
                                        if (it.accountNumber == uiEvent.accountNumber) {
                                            it.copy(isSelected = uiEvent.isSelected)
                                        } else {
                                            it.copy(isSelected = false)
                                        }
                                    },
                                ),
                            ),
                        ),
                    )
                }
            }

            is UserConsentUiEvent.OnSkipSharingClicked -> {
                viewModelScope.launch {
                    val accountSharingClaims = userConsentModel.getAccountSharingClaims()
                    // Writes only when at least one account is selected; a null anywhere in the
                    // chain yields null, which is not true, so nothing is saved.
                    if (accountSharingClaims.customerClaimData?.accountsClaimData?.accounts?.any { it.isSelected } == true) {
                        userConsentModel.saveAccountSharingClaims(
                            accountSharingClaims.copy(
                                customerClaimData = accountSharingClaims.customerClaimData?.copy(
                                    accountsClaimData = accountSharingClaims.customerClaimData?.accountsClaimData?.copy(
                                        accounts = accountSharingClaims.customerClaimData?.accountsClaimData?.accounts?.map {
                                            it.copy(isSelected = false)
                                        },
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }

            is UserConsentUiEvent.Consent -> sendConsent(uiEvent.hasGivenConsent)
            is UserConsentUiEvent.CheckNavigateToDashboard -> {
                // The flag is set only by sendConsent's app branch after a 200 response with a
                // redirect; otherwise this event leaves the state as it is.
                if (userConsentModel.navigateToDashboard) {
                    updateViewState {
                        UserConsentUiState.NavigateToDashboard
                    }
                }
            }

            else -> {}
        }
    }

    private fun fetchUserConsentContent(
        pageKey: String,
        totalSteps: String,
        stepNumber: String,
    ) {
        // Both reads run concurrently; an exception from either, or from building the state,
        // reaches genericExceptionHandler.
        viewModelScope.launch(genericExceptionHandler) {
            val consentClaimsDeferred = async { userConsentModel.getAccountSharingClaims() }
            val consentContentDeferred = async { userConsentModel.getAccountSharingUserContent() }

            val accountSharingClaims = consentClaimsDeferred.await()
            val userConsentStaticContent = consentContentDeferred.await()

            updateConsentState(
                userConsentStaticContent,
                accountSharingClaims,
                pageKey,
                totalSteps,
                stepNumber,
            )
        }
    }

    /**
     * Chooses the following page, e.g. OPTIONAL_DETAILS with account claim data gives
     * ACCOUNT_DETAILS, OPTIONAL_DETAILS without it or ACCOUNT_DETAILS gives INFO, and any other
     * key, including an empty one, gives REVIEW_CONFIRM.
     */
    private fun nextScreen(
        pageKey: String,
        accountSharingClaims: AccountSharingClaims?,
    ): String {
        return when {
            pageKey == PageKey.OPTIONAL_DETAILS.value && accountSharingClaims?.customerClaimData?.accountsClaimData != null -> PageKey.ACCOUNT_DETAILS.value
            pageKey == PageKey.ACCOUNT_DETAILS.value || pageKey == PageKey.OPTIONAL_DETAILS.value -> PageKey.INFO.value
            else -> PageKey.REVIEW_CONFIRM.value
        }
    }

    /**
     * Only on the account details page does the reason code replace the key with a different page
     * identifier; any other key, or a null or unmatched reason code, returns the key unchanged.
     */
    private fun pageKey(
        pageKey: String,
        reasonCode: String? = null,
    ): String {
        return when {
            pageKey == PageKey.ACCOUNT_DETAILS.value && reasonCode == AccountType.ACCOUNTS_BLOCKED.value -> "CantShareAccount"
            pageKey == PageKey.ACCOUNT_DETAILS.value && reasonCode == AccountType.NO_ELIGIBLE_ACCOUNTS.value -> "NoAccount"
            else -> pageKey
        }
    }

    private fun sendConsent(hasGivenConsent: Boolean) {
        viewModelScope.launch(genericExceptionHandler) {
            val accountSharingClaims = userConsentModel.getAccountSharingClaims()
            // The web branch always moves to the response screen, with a missing response code or
            // merchant name passed as an empty string.
            if (accountSharingClaims.isWebJourney) {
                val response = userConsentModel.accountWebFlowConsent(hasGivenConsent)
                updateViewState {
                    UserConsentUiState.ShowConsentResponseScreenWebToApp(
                        response.responseCode.orEmpty(),
                        accountSharingClaims.merchant?.name.orEmpty(),
                    )
                }
            } else {
                val response = userConsentModel.accountAppFlowConsent(hasGivenConsent)
                // Status is compared as a Long; a 200 with a null redirectTo changes neither the
                // flag nor the state.
                if (response.statusCode == 200L) {
                    response.redirectTo?.let { redirectTo ->
                        userConsentModel.navigateToDashboard = true
                        updateViewState {
                            UserConsentUiState.GoToExternalBrowser(redirectTo)
                        }
                    }
                } else {
                    // Any other status shows Error directly, without the analytics call made by
                    // the exception handler.
                    updateViewState {
                        UserConsentUiState.Error
                    }
                }
            }
        }
    }

    private fun updateConsentState(
        userConsentStaticContent: AccountSharingUserContent,
        accountSharingClaims: AccountSharingClaims?,
        pageKey: String,
        totalSteps: String,
        stepNumber: String,
    ) {
        // Read once and used both to pick the page key and as part of the Loaded state.
        val accountSharingReasonCode =
            accountSharingClaims?.customerClaimData?.accountsClaimData?.accountSharingReasonCode
        // The step shown is one past the saved value, so "2" becomes "3"; an empty or non-numeric
        // step number throws NumberFormatException, and a null mapping result makes checkNotNull
        // throw, both ending in the Error state through the handler.
        checkNotNull(
            mapConsentDetails(
                userConsentStaticContent,
                null,
                accountSharingClaims,
                pageKey(pageKey, accountSharingReasonCode),
                null,
                (stepNumber.toInt() + 1).toString(),
                totalSteps,
                nextScreen(pageKey, accountSharingClaims),
            ),
        ).also { config ->
            updateViewState {
                // Carries the mapped page config together with the raw reason code.
                UserConsentUiState.Loaded(
                    config,
                    accountSharingReasonCode,
                )
            }
        }
    }
}
