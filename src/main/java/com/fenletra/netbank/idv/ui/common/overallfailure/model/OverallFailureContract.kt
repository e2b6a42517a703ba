/*
 * Defines the view state, UI events and operation states of the overall failure screen. The view
 * state pairs the error to display with a pending operation that defaults to Idle.
 */
package com.fenletra.netbank.idv.ui.common.overallfailure.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

interface OverallFailureContract {

    data class OverallFailureViewState(
        val errorType: ErrorType,
        val operationState: OperationState = OperationState.Idle
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data class WhatToBringToBankClick(val url: String) : UiEvent

        data object ResetToIdleState : UiEvent

        data object TrackButtonClick : UiEvent
    }

    sealed interface OperationState {
        data object Idle : OperationState
        /**
         * Asks for navigation back to the IDV root and carries the destination to go to.
         */
        data class NavigateToIdvRoot(val destination: IdvNavigation) : OperationState
    }

    sealed interface ErrorType {
        data object Generic : ErrorType
        data class WithCreditBureaus(val credits: List<String>) : ErrorType
    }
}
