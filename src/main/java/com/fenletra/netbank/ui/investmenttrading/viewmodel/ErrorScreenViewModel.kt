/*
 * Reports navigate-button clicks from the error screen to investment-trading analytics, with the
 * product flow, page and interaction the intention carries. It never moves the UI state off its
 * initial value.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.model.ErrorContract
import javax.inject.Inject

class ErrorScreenViewModel @Inject constructor(
    private var analytics: InvestmentTradingAnalytics
) : BaseViewModel<ErrorContract.UiState, ErrorContract.ViewModelEvent, Intention>(ErrorContract.UiState.InitialState) {

    override fun onIntention(intention: Intention) {
        // Any intention that is not an ErrorContract.UserIntention makes this cast throw
        // ClassCastException.
        onIntention(intention as ErrorContract.UserIntention)
    }

    fun onIntention(intention: ErrorContract.UserIntention) {
        when (intention) {
            is ErrorContract.UserIntention.NavigateButtonClick -> {
                analytics.trackPageErrorInteraction(
                    productFlow = intention.productFlow,
                    page = intention.page,
                    action = intention.interaction
                )
            }
        }
    }
}
