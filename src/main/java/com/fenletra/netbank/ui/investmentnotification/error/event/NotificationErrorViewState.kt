/*
 * States for the notification error screen: InitialState carries nothing, ErrorState holds generic
 * ErrorScreenStateData, and NotificationErrorState holds InvestmentErrorScreenStateData. Because
 * the class is sealed, a when over it can cover every case.
 */
package com.fenletra.netbank.ui.investmentnotification.error.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmentnotification.model.ErrorScreenStateData
import com.fenletra.netbank.ui.investmentnotification.model.InvestmentErrorScreenStateData

sealed class NotificationErrorViewState : ViewState {

    data object InitialState : NotificationErrorViewState()

    data class ErrorState(val content: ErrorScreenStateData) :
        NotificationErrorViewState()

    data class NotificationErrorState(val content: InvestmentErrorScreenStateData) :
        NotificationErrorViewState()
}
