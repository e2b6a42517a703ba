/*
 * Drives the close-account eligibility screen, which starts in Loading. On creation it checks
 * authentication, then loads the account named by the saved-state hash. Next it fetches
 * eligibility for that hash, and the content mapper turns the result into the next view state.
 * Loading the account and fetching eligibility run as two chained coroutines in viewModelScope,
 * with the account stored in the shared view container between them. The refresh and analytics
 * events only re-check authentication or forward tracking calls.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.business.closeaccount.CloseAccountModel
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader
import com.fenletra.buynowpaylater.ui.analytics.CloseAccountAnalytics
import com.fenletra.buynowpaylater.ui.closeaccount.mapper.CloseAccountContentMapper
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.contract.CloseAccountEligibilityEvent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.contract.CloseAccountEligibilityViewState
import com.fenletra.buynowpaylater.ui.closeaccount.viewcontainer.CloseAccountViewContainer
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject
import kotlinx.coroutines.launch

class CloseAccountEligibilityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authTools: UiAuthTools,
    private val closeAccountModel: CloseAccountModel,
    private val closeAccountContentMapper: CloseAccountContentMapper,
    private val closeAccountLoader: AccountLoader,
    private val viewContainer: CloseAccountViewContainer,
    private val analytics: CloseAccountAnalytics
) : BaseStateViewModel<CloseAccountEligibilityViewState, CloseAccountEligibilityEvent>(CloseAccountEligibilityViewState.Loading) {

    /**
     * A null value here sends initialisation straight to the Error state without loading anything.
     */
    private val accountNumberHash: String? = savedStateHandle.get("accountNumberHash")

    init {
        initialise()
    }

    override fun onUiEvent(event: CloseAccountEligibilityEvent) {
        when (event) {
            is CloseAccountEligibilityEvent.RefreshPage -> {
                // Refresh does not reload data: it only moves to NotAuthenticated when the session
                // has gone, and otherwise leaves the current state as it is.
                checkAuthentication()
            }
            is CloseAccountEligibilityEvent.AnalyticsInteractionEvent -> {
                // Both analytics branches tag events with the container's current
                // salesProductCode, which may still be null before the account loads.
                analytics.trackInteraction(event.analytics, viewContainer.salesProductCode)
            }
            is CloseAccountEligibilityEvent.AnalyticsPageEvent -> {
                analytics.trackPageLoad(event.analytics, viewContainer.salesProductCode)
            }
        }
    }

    private fun checkAuthentication() {
        if (!authTools.userIsAuthenticated()) {
            updateViewState { CloseAccountEligibilityViewState.NotAuthenticated }
        }
    }

    private fun handleFailure() {
        updateViewState { CloseAccountEligibilityViewState.Error(viewContainer.salesProductCode) }
    }

    /**
     * Authentication is checked first, so an unauthenticated user never starts a network load.
     */
    private fun initialise() {
        if (authTools.userIsAuthenticated()) {
            accountNumberHash?.let {
                loadAccount(accountNumberHash)
            } ?: handleFailure()
        } else {
            updateViewState { CloseAccountEligibilityViewState.NotAuthenticated }
        }
    }

    private fun loadAccount(accountNumberHash: String) {
        viewModelScope.launch {
            closeAccountLoader.loadAccounts(
                accountNumberHash = accountNumberHash,
                success = {
                    viewContainer.account = it
                    loadEligibilityStatus(accountNumberHash, viewContainer.salesProductCode.orEmpty())
                },
                failure = { handleFailure() },
                exception = { handleFailure() }
            )
        }
    }

    private fun loadEligibilityStatus(accountNumberHash: String, salesProductCode: String) {
        viewModelScope.launch {
            val domainResult = closeAccountModel.getCloseAccountEligibility(accountNumberHash)
            // Every eligibility outcome is handed to the mapper, and whatever state it returns
            // replaces the current one.
            val viewState = closeAccountContentMapper.mapCloseAccountEligibilityDomainResultToViewState(
                accountNumberHash,
                domainResult,
                salesProductCode
            )
            updateViewState { viewState }
        }
    }
}
