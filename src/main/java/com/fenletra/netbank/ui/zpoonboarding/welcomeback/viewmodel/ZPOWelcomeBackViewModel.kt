/*
 * Drives a welcome-back screen that resumes an onboarding journey. On creation it reads saved
 * progress: if a NetBank ID is already recorded it goes straight to logon, otherwise it loads page
 * content, tracks the page view and fetches the NetBank ID status. That status is kept in
 * netBankIdStatus and later picks where Continue leads: logon after clearing saved data, the IDV
 * flow with an IDP token, or a non-retryable visit-branch error. Loading, error, content and
 * navigation all share one view state, and ResetToIdleState returns navigation to Idle.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.NetBankIdStatus
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler.ZpoSavedProgress
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.analytics.WelcomeBackAnalytics
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.model.ZPOWelcomeBackContract
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.model.ZpoWelcomeBackError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "ZPOWelcomeBackViewModel"

class ZPOWelcomeBackViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: WelcomeBackAnalytics,
) : BaseStateViewModel<ZPOWelcomeBackContract.ZPOWelcomeBackViewState, ZPOWelcomeBackContract.ZPOWelcomeBackUiEvent>(
    ZPOWelcomeBackContract.ZPOWelcomeBackViewState(isLoading = true),
) {

    /**
     * Stays NO_NETBANK_ID until loadJourneyStatus stores a result, so a Continue before that load
     * ends, with progress other than NONE or NETBANK_ID_CREATED, takes the IDV branch.
     */
    private var netBankIdStatus = NetBankIdStatus.NO_NETBANK_ID

    /**
     * Any uncaught failure in the init, retry or continue coroutine becomes a retryable error
     * state and clears loading.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        setError(true)
        Timber.tag(TAG).e(throwable)
    }

    /**
     * True only for NETBANK_ID_CREATED; NONE and every other saved progress give false.
     */
    private suspend fun hasSavedNetBankStatus(): Boolean = zpoModel.getZpoSavedProgress().run {
        this == ZpoSavedProgress.NETBANK_ID_CREATED
    }

    /**
     * The state starts with isLoading true; the early return below changes only navigation, so
     * loading is never cleared on that path.
     */
    init {
        viewModelScope.launch(genericExceptionHandler) {
            when {
                // ZPO require redirection to user login when NetBankId is created
                hasSavedNetBankStatus() -> {
                    updateNavigationState(ZPOWelcomeBackContract.NavigationState.NavigateToNetbankLogon)
                    return@launch
                }
                else -> {
                    // Load page content required for welcome screen
                    val pageContent = zpoModel.getPageContentFor(PAGE_KEY)

                    // Update screen after page content is loaded
                    updateViewState {
                        ZPOWelcomeBackContract.ZPOWelcomeBackViewState(
                            content = pageContent,
                        )
                    }

                    // Tracking and the status check run only after content loads, so a failure in
                    // getPageContentFor skips both and ends in a retryable error via the handler.
                    analytics.trackPageShown(pageContent.analyticsPage)
                    loadJourneyStatus()
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: ZPOWelcomeBackContract.ZPOWelcomeBackUiEvent) {
        when (uiEvent) {
            ZPOWelcomeBackContract.ZPOWelcomeBackUiEvent.ResetToIdleState -> updateNavigationState(
                ZPOWelcomeBackContract.NavigationState.Idle,
            )
            // Retry reruns only the status check; page content is not reloaded.
            ZPOWelcomeBackContract.ZPOWelcomeBackUiEvent.RetryLoading -> {
                viewModelScope.launch(genericExceptionHandler) {
                    loadJourneyStatus()
                }
            }
            is ZPOWelcomeBackContract.ZPOWelcomeBackUiEvent.OnContinueClicked -> {
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)
                // Launched with genericExceptionHandler, so a failure here goes through setError.
                viewModelScope.launch(genericExceptionHandler) {
                    // Navigate to next screen based on saved progress and NetBankId status
                    when (val zpoSavedProgress = zpoModel.getZpoSavedProgress()) {
                        // Saved progress is read again on each click instead of reusing the value
                        // from init.
                        ZpoSavedProgress.NETBANK_ID_CREATED -> {
                            zpoModel.clearZPOData()
                            updateNavigationState(ZPOWelcomeBackContract.NavigationState.NavigateToNetbankLogon)
                        }
                        // No saved progress leaves the state unchanged, so Continue does nothing.
                        ZpoSavedProgress.NONE -> Unit
                        else -> {
                            when (netBankIdStatus) {
                                NetBankIdStatus.EXISTS -> zpoModel.clearZPOData().run {
                                    updateNavigationState(ZPOWelcomeBackContract.NavigationState.NavigateToNetbankLogon)
                                }
                                // Unlike the same status in loadJourneyStatus, this error is shown
                                // with shouldRetry false.
                                NetBankIdStatus.ERROR_VISIT_BRANCH -> setError(true, shouldRetry = false, isVisitBranchError = true)
                                NetBankIdStatus.NO_NETBANK_ID -> {
                                    val idpToken = zpoModel.getIdpToken()
                                    updateNavigationState(ZPOWelcomeBackContract.NavigationState.NavigateToIdvFlow(idpToken))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Service call to fetch current status of user NetBankId
    private suspend fun loadJourneyStatus() {
        // setLoading also clears any earlier error, so a retry removes the old error before the
        // call; if the call throws, the handler's setError clears loading.
        setLoading(true)

        netBankIdStatus = zpoModel.isNetBankIdExistsForJourney()

        setLoading(false)

        when (netBankIdStatus) {
            NetBankIdStatus.ERROR_VISIT_BRANCH -> setError(true, isVisitBranchError = true)
            // run only orders the steps: saved onboarding data is cleared before navigating to
            // logon.
            NetBankIdStatus.EXISTS -> zpoModel.clearZPOData().run {
                updateNavigationState(ZPOWelcomeBackContract.NavigationState.NavigateToNetbankLogon)
            }
            NetBankIdStatus.NO_NETBANK_ID -> Unit
        }
    }

    /**
     * With isError true and the defaults this gives a retryable, non-branch error; isError false
     * would remove the error. Loading is always cleared.
     */
    private fun setError(isError: Boolean, shouldRetry: Boolean = true, isVisitBranchError: Boolean = false) {
        updateViewState { viewState ->
            viewState.copy(
                isLoading = false,
                zpoError = if (isError) ZpoWelcomeBackError(shouldRetry, isVisitBranchError) else null,
            )
        }
    }

    private fun setLoading(isLoading: Boolean) {
        updateViewState { viewState ->
            viewState.copy(isLoading = isLoading, zpoError = null)
        }
    }

    /**
     * copy keeps content, loading and error as they are and replaces only navigation.
     */
    private fun updateNavigationState(state: ZPOWelcomeBackContract.NavigationState) {
        updateViewState { it.copy(navigationState = state) }
    }

    companion object {
        const val PAGE_KEY = "welcome-back"
    }
}
