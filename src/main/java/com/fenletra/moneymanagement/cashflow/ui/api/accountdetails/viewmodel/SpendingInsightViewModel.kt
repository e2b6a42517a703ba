/*
 * Keeps an account's current-cycle spending insight as view state, starting as Success with the
 * insight given at creation. A RefreshInsights event fetches insights again for the same account
 * hash on the view model scope. A current-cycle result replaces the state, and a thrown exception
 * switches it to Error. The nested Factory hands that starting insight to the Dagger assisted
 * factory.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsightsProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@Suppress("TooGenericExceptionCaught")
class SpendingInsightViewModel @AssistedInject internal constructor(
    private val spendingInsightsProvider: SpendingInsightsProvider,
    @Assisted private val currentCycleInsight: SpendingInsight.CurrentCycleInsight,
) : BaseStateViewModel<SpendingInsightViewState, SpendingInsightEvent>(SpendingInsightViewState.Success(currentCycleInsight)) {
    /**
     * Handles any exception the refresh coroutine throws by showing Error rather than leaving the
     * old Success state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        updateViewState { SpendingInsightViewState.Error }
    }

    override fun onUiEvent(uiEvent: SpendingInsightEvent) {
        // Only RefreshInsights is handled, and the hash always comes from the insight given at
        // creation, not from the latest state.
        if (uiEvent is SpendingInsightEvent.RefreshInsights)
            getSpendInsights(currentCycleInsight.accountNumberHash)
    }

    private fun getSpendInsights(accountNumberHash: String) {
        viewModelScope.launch(exceptionHandler) {
            // Any other SpendingInsight subtype is dropped and the state is left unchanged, so an
            // earlier Error stays on screen.
            spendingInsightsProvider.getAccountSpendInsights(accountNumberHash)
                .takeIf { it is SpendingInsight.CurrentCycleInsight }
                ?.let { insight ->
                    updateViewState { SpendingInsightViewState.Success(insight as SpendingInsight.CurrentCycleInsight) }
                }
        }
    }

    /**
     * create ignores modelClass and always returns a SpendingInsightViewModel, so this factory
     * only fits requests for that class.
     */
    class Factory internal constructor(
        private val assistedFactory: SpendingInsightViewModelFactory,
        private val currentCycleInsight: SpendingInsight.CurrentCycleInsight
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            assistedFactory.create(currentCycleInsight) as T
    }
}
