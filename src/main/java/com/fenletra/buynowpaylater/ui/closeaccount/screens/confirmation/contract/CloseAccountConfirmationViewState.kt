/*
 * Defines the states of the confirmation screen; the container shows content only for Success and
 * treats NavigateToAccountList and Error as one-time navigation triggers.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.contract

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.core.viewmodel.ViewState

sealed interface CloseAccountConfirmationViewState : ViewState {
    /**
     * While in this state, the container draws nothing.
     */
    data object Loading : CloseAccountConfirmationViewState

    data class Success(
        val pageTitle: String,
        val content: List<Component>,
        val pageAnalytics: AnalyticsPage?
    ) : CloseAccountConfirmationViewState

    data object NavigateToAccountList : CloseAccountConfirmationViewState

    /**
     * The code may be null and is passed unchanged to the error navigation callback.
     */
    data class Error(val salesProductCode: String?) : CloseAccountConfirmationViewState
}
