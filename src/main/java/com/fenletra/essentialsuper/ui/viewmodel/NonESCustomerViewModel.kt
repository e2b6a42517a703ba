/*
 * Drives a screen that loads non-ES content into a view state and records analytics. Construction
 * launches three coroutines: one scans the user's accounts into a flag, one fetches the content
 * model into Loading, Loaded.FullDetails or Error, and one watches the flag to log a page view. UI
 * events change the alert button on a loaded state or forward interaction tags to analytics.
 */
package com.fenletra.essentialsuper.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.essentialsuper.ui.analytics.ESCustomerAnalytics
import com.fenletra.essentialsuper.ui.contract.NonESCustomerUiEvent
import com.fenletra.essentialsuper.ui.contract.NonESCustomerViewState
import com.fenletra.netbank.business.essentialsuper.NonESModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class NonESCustomerViewModel @Inject constructor(
    private val accountsRepository: AccountRepository,
    private val analytics: ESCustomerAnalytics,
    private val nonESModel: NonESModel,
) : BaseStateViewModel<NonESCustomerViewState, NonESCustomerUiEvent>(NonESCustomerViewState.Loading) {

    /**
     * Shared by the account check and the content fetch, so an exception in either replaces
     * whatever state is showing with Error and records the error page view, even after content has
     * loaded.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        updateViewState { NonESCustomerViewState.Error }
        analytics.trackNonESCustomerErrorPageView()
    }
    private val _isAccountPresent = MutableStateFlow(false)
    val isAccountPresent: StateFlow<Boolean> get() = _isAccountPresent
    /**
     * Each call only launches a coroutine, so the account check and the content fetch run
     * concurrently; the collector started last still sees a flag set earlier because a StateFlow
     * hands new collectors its current value.
     */
    init {
        checkIfAccountIsPresent()
        fetchNonESContent()
        trackAnalyticsIfAccountPresent()
    }

    override fun onUiEvent(uiEvent: NonESCustomerUiEvent) {
        when (uiEvent) {
            is NonESCustomerUiEvent.ToolsAndCalculatorsClick -> {
                updateViewState { previousState ->
                    updateAlertButtonAlert(previousState, uiEvent.show)
                }
            }

            is NonESCustomerUiEvent.DismissAlertBox -> {
                updateViewState { handleDismissAlertBox(it) }
            }

            is NonESCustomerUiEvent.EventClicked -> {
                // Events without an analytics page are dropped without tracking.
                val analyticsPage = uiEvent.analyticsPage ?: return
                analytics.trackNonESCustomerInteraction(uiEvent.analyticsTag, analyticsPage)
            }
        }
    }

    /**
     * Loading and Error carry no alert flag, so dismissing or toggling before content loads leaves
     * the state unchanged.
     */
    private fun handleDismissAlertBox(state: NonESCustomerViewState) = when (state) {
        is NonESCustomerViewState.Loaded.FullDetails -> state.copy(showAlertButton = false)
        else -> state
    }

    private fun updateAlertButtonAlert(previousState: NonESCustomerViewState, show: Boolean) = when (previousState) {
        is NonESCustomerViewState.Loaded.FullDetails -> previousState.copy(showAlertButton = show)
        else -> previousState
    }

    fun checkIfAccountIsPresent() {
        viewModelScope.launch(exceptionHandler) {
            val result = accountsRepository.getAccounts()
            // An account counts as present when it has product code "FMS" with sub code "33"
            val isPresent = result.any {
                it.productCode == "FMS" && it.productSubCode == "33"
            }
            _isAccountPresent.value = isPresent
        }
    }

    fun fetchNonESContent() {
        viewModelScope.launch(exceptionHandler) {
            updateViewState { NonESCustomerViewState.Loading }
            nonESModel.getNonESDomainModel()?.let { nonESDomainModel ->
                updateViewState { NonESCustomerViewState.Loaded.FullDetails(nonESDomainModel) }
            } ?: run {
                updateViewState { NonESCustomerViewState.Error }
                analytics.trackNonESCustomerErrorPageView()
            }
        }
    }

    fun trackAnalyticsIfAccountPresent() {
        viewModelScope.launch {
            // A StateFlow skips repeated equal values, so repeated checks that find an account do
            // not log the page view again.
            isAccountPresent.collect { isPresent ->
                if (isPresent) {
                    analytics.trackNonESCustomerPageView()
                }
            }
        }
    }
}
