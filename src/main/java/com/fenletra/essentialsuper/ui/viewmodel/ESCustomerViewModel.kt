/*
 * Drives a customer screen's state: on creation it starts a balance lookup and a content fetch in
 * viewModelScope and records a page view. Both coroutines share one exception handler. The content
 * fetch passes whatever balance _accountBalance holds when it runs, which is null until the lookup
 * has set it. UI events only change flags on a Loaded.FullDetails state and leave any other state
 * unchanged.
 */
package com.fenletra.essentialsuper.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.essentialsuper.ui.analytics.ESCustomerAnalytics
import com.fenletra.essentialsuper.ui.contract.ESCustomerUiEvent
import com.fenletra.essentialsuper.ui.contract.ESCustomerViewState
import com.fenletra.essentialsuper.ui.contract.ESCustomerViewState.Loaded
import com.fenletra.netbank.business.essentialsuper.ESModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ESCustomerViewModel @Inject constructor(
    private val analytics: ESCustomerAnalytics,
    private val esModel: ESModel,
    private val accountsRepository: AccountRepository,
) : BaseStateViewModel<ESCustomerViewState, ESCustomerUiEvent>(
    initialState = ESCustomerViewState.Loading,
) {

    /**
     * Shared by both launches: any uncaught exception logs, replaces the current state with Error
     * (even a loaded one) and records the non-customer error page view.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        updateViewState { ESCustomerViewState.Error }
        analytics.trackNonESCustomerErrorPageView()
    }

    /**
     * Stays null until the lookup finishes, and also when no account matches or the matching
     * account has no balances.
     */
    private val _accountBalance = MutableStateFlow<String?>(null)
    val accountBalance: StateFlow<String?> = _accountBalance

    init {
        getAccountBalance()
        fetchESContent()
        analytics.trackESCustomerPageView()
    }

    fun getAccountBalance() {
        viewModelScope.launch(exceptionHandler) {
            // Picks the first account whose product code is "FMS" with subcode "33"; if several
            // match, later ones are ignored.
            val account = accountsRepository.getAccounts().firstOrNull {
                it.productCode == "FMS" && it.productSubCode == "33"
            }
            // Takes the amount of the first balance entry; a missing account, balance list or
            // entry all yield null through the safe calls.
            _accountBalance.value = account?.balances?.firstOrNull()?.amount
        }
    }

    override fun onUiEvent(uiEvent: ESCustomerUiEvent) {
        when (uiEvent) {
            is ESCustomerUiEvent.ToolsAndCalculatorsClick ->
                updateViewState { currentViewState ->
                    updateAlertButtonAlert(currentViewState, uiEvent.show)
                }
            is ESCustomerUiEvent.DismissAlertBox ->
                updateViewState { currentViewState ->
                    handleDismissAlertBox(currentViewState)
                }
            is ESCustomerUiEvent.EventClicked -> {
                // Only sends the interaction when a page name is present; the tag is forwarded as
                // given.
                if (uiEvent.analyticsPage != null) {
                    analytics.trackESCustomerInteraction(
                        interaction = uiEvent.analyticsTag,
                        pageName = uiEvent.analyticsPage,
                    )
                }
            }
            is ESCustomerUiEvent.BalanceInfoClick ->
                updateViewState { currentViewState ->
                    updateBalanceInfoScreen(
                        previousState = currentViewState,
                        isBalanceInfoShown = uiEvent.show,
                    )
                }
        }
    }

    /**
     * Only ever hides the alert button, so a dismiss while Loading or Error is a no-op.
     */
    private fun handleDismissAlertBox(
        previousState: ESCustomerViewState,
    ): ESCustomerViewState =
        if (previousState is Loaded.FullDetails) {
            previousState.copy(
                showAlertButton = false,
            )
        } else {
            previousState
        }

    /**
     * Copies the event's flag into showAlertButton, so ToolsAndCalculatorsClick(show = true) on
     * FullDetails gives showAlertButton = true.
     */
    private fun updateAlertButtonAlert(
        previousState: ESCustomerViewState,
        isAlertBoxShown: Boolean,
    ): ESCustomerViewState =
        if (previousState is Loaded.FullDetails) {
            previousState.copy(
                showAlertButton = isAlertBoxShown,
            )
        } else {
            previousState
        }

    private fun updateBalanceInfoScreen(
        previousState: ESCustomerViewState,
        isBalanceInfoShown: Boolean,
    ): ESCustomerViewState {
        // Same guard as the alert helpers: only FullDetails carries the balance info flag.
        return if (previousState is Loaded.FullDetails) {
            previousState.copy(
                showBalanceInfoScreen = isBalanceInfoShown,
            )
        } else {
            previousState
        }
    }

    fun fetchESContent() {
        viewModelScope.launch(exceptionHandler) {
            // Resets to Loading first, so a repeated call shows Loading again until the fetch
            // ends.
            updateViewState { ESCustomerViewState.Loading }
            val domainModel = esModel.getESDomainModel(accountBalance = _accountBalance.value)
            // A null domain model ends like the exception path, with Error and the non-customer
            // error page view.
            if (domainModel != null) {
                updateViewState {
                    Loaded.FullDetails(
                        details = domainModel,
                    )
                }
            } else {
                updateViewState { ESCustomerViewState.Error }
                analytics.trackNonESCustomerErrorPageView()
            }
        }
    }
}
