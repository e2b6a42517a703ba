/*
 * Shows the close-account error screen for the view model's current state. When the user closes,
 * it first sends the OK-click event to the view model, then runs the caller's close action.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.ui.closeaccount.screens.error.contract.CloseAccountErrorEvent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.error.contract.CloseAccountErrorViewState
import com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel.CloseAccountErrorViewModel

@Composable
internal fun CloseAccountErrorContainer(
    viewModel: CloseAccountErrorViewModel,
    onCloseAction: () -> Unit,
) {
    // Lifecycle-aware collection stops state updates while the screen is not at least started.
    when (viewModel.viewState.collectAsStateWithLifecycle().value) {
        is CloseAccountErrorViewState.ErrorState -> CloseAccountErrorScreen(onCloseAction = {
            viewModel.onUiEvent(CloseAccountErrorEvent.OnOkButtonClick)
            onCloseAction()
        })
    }
}
