/*
 * Records analytics for the face-scan failure page and turns its button clicks into operation
 * states for the screen to act on. The page view is logged once when the view model is created.
 * Each click logs its event and then replaces operationState, and ResetToIdleState puts it back to
 * Idle.
 */
package com.fenletra.netbank.idv.ui.facescan.failure.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.facescan.failure.model.FaceScanFailContract
import com.fenletra.netbank.idv.ui.facescan.failure.model.FaceScanFailContract.OperationState
import com.fenletra.netbank.idv.ui.facescan.failure.model.FaceScanFailContract.UiEvent
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import javax.inject.Inject

internal class FaceScanFailViewModel @Inject constructor(
    private val analytics: ErrorsAnalytics,
) : BaseStateViewModel<FaceScanFailContract.FaceScanFailViewState, UiEvent>(
    initialState = FaceScanFailContract.FaceScanFailViewState()
) {

    /**
     * Runs once per view model instance, so the page view is logged at creation and not on each
     * recomposition or event.
     */
    init {
        analytics.trackFaceScanFailurePage()
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.TryAgainClick -> updateViewState {
                // The analytics call sits inside the update lambda, so it fires just before the
                // new state is produced.
                analytics.trackFaceScanFailureTryAgainClick()
                it.copy(operationState = OperationState.Dismiss)
            }
            is UiEvent.GetHelpClick -> updateViewState {
                analytics.trackFaceScanFailureGetHelpClick()
                // The link URL comes from the click event and is wrapped in NavToLink inside
                // NavigateToIdvRoot.
                it.copy(operationState = OperationState.NavigateToIdvRoot(IdvNavigation.NavToLink(uiEvent.url)))
            }
            UiEvent.ResetToIdleState -> updateViewState {
                it.copy(operationState = OperationState.Idle)
            }
        }
    }
}
