/*
 * Keeps the overall failure screen's state, whose initial error type is read from the saved
 * navigation arguments. The page view is recorded once, at construction. Each UI event either sets
 * a navigation operation, resets it to Idle, or records a button click.
 */
package com.fenletra.netbank.idv.ui.common.overallfailure.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.common.overallfailure.model.OverallFailureContract.OperationState
import com.fenletra.netbank.idv.ui.common.overallfailure.model.OverallFailureContract.OverallFailureViewState
import com.fenletra.netbank.idv.ui.common.overallfailure.model.OverallFailureContract.UiEvent
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import javax.inject.Inject

class OverallFailureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: ErrorsAnalytics
) : BaseStateViewModel<OverallFailureViewState, BaseUiEvent>(
    initialState = OverallFailureViewState(savedStateHandle.errorType())
) {
    init {
        analytics.trackOverallFailurePage()
    }

    /**
     * The cast throws ClassCastException for any BaseUiEvent that is not an OverallFailureContract
     * UiEvent.
     */
    override fun onUiEvent(event: BaseUiEvent) = onUiEvent(event as UiEvent)

    fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.WhatToBringToBankClick -> updateViewState {
                // This navigation state stays set until a ResetToIdleState event puts it back to
                // Idle.
                it.copy(operationState = OperationState.NavigateToIdvRoot(destination = IdvNavigation.NavToLink(uiEvent.url)))
            }

            UiEvent.ResetToIdleState -> updateViewState { it.copy(operationState = OperationState.Idle) }

            UiEvent.TrackButtonClick -> analytics.trackOverallFailureButtonClick()
        }
    }
}
