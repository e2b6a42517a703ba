/*
 * Shows a critical result screen, without back navigation, whose body text depends on the view
 * model's error type and whose single button opens the URL from what_to_bring_to_branch_url. The
 * collected view state drives both the content and a one-off navigation side effect.
 * HandleOperationState passes a NavigateToIdvRoot destination to the root navigator, then sends
 * ResetToIdleState back to the view model.
 */
package com.fenletra.netbank.idv.ui.common.overallfailure.view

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
import com.fenletra.netbank.idv.ui.common.overallfailure.model.OverallFailureContract
import com.fenletra.netbank.idv.ui.common.overallfailure.viewmodel.OverallFailureViewModel
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun OverallFailureScreen(
    navController: NavController,
    viewModel: OverallFailureViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) = IdvScaffold(
    navController = navController,
    showBackNavigation = false
) { modifier ->
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The button click and HandleOperationState share this one callback into the view model.
    val onUiEvent: (OverallFailureContract.UiEvent) -> Unit = { event ->
        viewModel.onUiEvent(
            event
        )
    }
    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda.
    val bringToBranchUrl = stringResource(R.string.what_to_bring_to_branch_url)
    val separator = stringResource(R.string.idv_overall_failure_separator)
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(
            id = R.string.idv_overall_failure_heading
        ),
        body = when (val errorType = viewState.errorType) {
            // Generic uses a fixed string, while WithCreditBureaus fills a format string with the
            // credits joined by the separator resource; two entries A and B become A, separator,
            // B.
            OverallFailureContract.ErrorType.Generic -> stringResource(
                id = R.string.idv_overall_failure_title
            )

            is OverallFailureContract.ErrorType.WithCreditBureaus -> stringResource(
                id = R.string.idv_overall_failure_title_credit_bureau,
                errorType.credits.joinToString(separator)
            )
        },
        modifier = modifier.padding(LumenTheme.dimensions.spacing2x),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(
                    id = R.string.idv_overall_failure_button_text
                ),
                onClick = {
                    onUiEvent(OverallFailureContract.UiEvent.TrackButtonClick)
                    rootNavigate(IdvNavigation.NavToLink(bringToBranchUrl))
                }
            )
        )
    )

    HandleOperationState(
        operationState = viewState.operationState,
        navigate = rootNavigate,
        uiEvent = onUiEvent
    )
}

@Composable
private fun HandleOperationState(
    operationState: OverallFailureContract.OperationState,
    navigate: (IdvNavigation) -> Unit,
    uiEvent: (OverallFailureContract.UiEvent) -> Unit
) {
    // Keying on operationState restarts the effect only when the state value changes, so an
    // unchanged state does not navigate twice.
    LaunchedEffect(operationState) {
        when (operationState) {
            is OverallFailureContract.OperationState.Idle -> Unit
            is OverallFailureContract.OperationState.NavigateToIdvRoot -> {
                // If the state stayed non-idle, recomposing this screen later would relaunch the
                // effect and repeat the navigation.
                navigate(operationState.destination)
            }
        }
        // Once a non-idle state has been handled, return to idle
        if (operationState != OverallFailureContract.OperationState.Idle) {
            uiEvent(OverallFailureContract.UiEvent.ResetToIdleState)
        }
    }
}
