/*
 * Shows a critical result screen after a failed face scan, with a try-again button and a get-help
 * link, and carries out whatever operation the view model sets. Each button tap becomes a UiEvent
 * passed to the view model. The screen collects the view model's view state with lifecycle
 * awareness and hands the current operation state to HandleOperationState. That helper either
 * navigates to an IDV root destination or pops the back stack, and then sends ResetToIdleState.
 */
package com.fenletra.netbank.idv.ui.facescan.failure.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.facescan.failure.model.FaceScanFailContract.OperationState
import com.fenletra.netbank.idv.ui.facescan.failure.model.FaceScanFailContract.UiEvent
import com.fenletra.netbank.idv.ui.facescan.failure.viewmodel.FaceScanFailViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun FaceScanFailScreen(
    navController: NavController,
    viewModel: FaceScanFailViewModel,
    rootNavigate: (IdvNavigation) -> Unit,
) {
    IdvScaffold(
        navController = navController,
        false,
    ) { modifier ->
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val onUiEvent = { uiEvent: UiEvent -> viewModel.onUiEvent(uiEvent = uiEvent) }
        val onBackClicked = { navController.popBackStack() }
        // This is read here because stringResource is composable and cannot be called inside the
        // onClick lambda.
        val helpUrl = stringResource(R.string.get_help_idv_face_scan_url)
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = stringResource(R.string.idv_face_scan_error_heading),
            body = stringResource(R.string.idv_face_scan_error_title),
            modifier = modifier
                .padding(LumenTheme.dimensions.spacing2x),
            buttons = persistentListOf(
                ButtonData(
                    label = stringResource(R.string.idv_face_scan_error_button_text),
                    onClick = { onUiEvent.invoke(UiEvent.TryAgainClick) },
                ),
                ButtonData(
                    label = stringResource(R.string.idv_error_link_button_text),
                    type = ButtonData.ButtonType.Tertiary,
                    onClick = {
                        onUiEvent.invoke(UiEvent.GetHelpClick(url = helpUrl))
                    },
                ),
            ),
        )
        HandleOperationState(
            operationState = viewState.operationState,
            navigate = rootNavigate,
            uiEvent = onUiEvent,
            onBackClicked = onBackClicked,
        )
    }
}

// Carries out a pending operation once, then resets the state to idle.
@Composable
private fun HandleOperationState(
    operationState: OperationState,
    navigate: (IdvNavigation) -> Unit,
    uiEvent: (UiEvent) -> Unit,
    onBackClicked: () -> Boolean,
) {
    // The effect is keyed on the operation state, so each change of state launches it once. The
    // reset to Idle lets a later, identical operation trigger it again.
    LaunchedEffect(operationState) {
        when (operationState) {
            is OperationState.Idle -> Unit
            is OperationState.NavigateToIdvRoot -> navigate.invoke(operationState.destination)
            OperationState.Dismiss -> onBackClicked.invoke()
        }
        // This runs after the navigation or pop. Without it, the state would stay non-idle and the
        // same operation could run again whenever the effect restarts, such as when the screen
        // re-enters composition.
        if (operationState != OperationState.Idle) uiEvent(UiEvent.ResetToIdleState)
    }
}
