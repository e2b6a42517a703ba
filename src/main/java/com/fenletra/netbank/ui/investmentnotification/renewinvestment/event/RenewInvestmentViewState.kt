/*
 * Models the renew investment screen's states: InitialState renders nothing, ErrorState sends the
 * user to an error page, and SuccessState carries the data to display.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmentnotification.model.RenewInvestmentSuccessStateData

sealed class RenewInvestmentViewState : ViewState {
    data object InitialState : RenewInvestmentViewState()
    data object ErrorState : RenewInvestmentViewState()
    data class SuccessState(val successData: RenewInvestmentSuccessStateData) :
        RenewInvestmentViewState() // Show Renew Investment screen

}
