/*
 * Shows the close-account reasons flow by collecting the view model's state and switching on it:
 * loading shows a spinner screen, success shows the reasons screen, and the three remaining states
 * each trigger one navigation callback. User actions on the reasons screen go up as
 * CloseAccountReasonsEvent values to onUiEvent, and the view model answers by emitting a new
 * state, which recomposes this container into the matching branch.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.contract.CloseAccountReasonsEvent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.contract.CloseAccountReasonsViewState
import com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel.CloseAccountReasonsViewModel
import com.fenletra.buynowpaylater.ui.closeaccount.screens.view.LoadingScreen
import com.fenletra.buynowpaylater.ui.extension.LifecycleHandler

@Composable
internal fun CloseAccountReasonsContainer(
    viewModel: CloseAccountReasonsViewModel,
    onMaybeLaterPress: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToDashboard: (Context) -> Unit,
    onNavigateToConfirmation: (String?) -> Unit,
    onNavigateToError: (String?) -> Unit
) {
    val context = LocalContext.current
    // The dashboard callback receives the application context rather than the composition's
    // context.
    val applicationContext = context.applicationContext

    // Collection pauses while the lifecycle is below STARTED, so no state changes are drawn in the
    // background.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    when (val state = viewState.value) {
        is CloseAccountReasonsViewState.Loading -> {
            LoadingScreen()
        }
        is CloseAccountReasonsViewState.Success -> {
            // Continue does not close the account; it logs the button's analytics when present,
            // then sends ShowNoReasonSelectedDialog, and only the confirm callback sends
            // CloseAccount. Maybe Later sends its event to the view model before calling the outer
            // callback.
            CloseAccountReasonsScreen(
                viewState = state,
                onRadioButtonSelected = { identifier, reason ->
                    viewModel.onUiEvent(CloseAccountReasonsEvent.UpdateReason(identifier, reason))
                },
                onPageLoad = {
                    it?.let { viewModel.onUiEvent(CloseAccountReasonsEvent.AnalyticsPageEvent(it)) }
                },
                onNavigateBack = { onNavigateBack() },
                onContinueClick = { button ->
                    button.analytics?.let { analytics ->
                        viewModel.onUiEvent(CloseAccountReasonsEvent.AnalyticsInteractionEvent(analytics))
                    }
                    viewModel.onUiEvent(CloseAccountReasonsEvent.ShowNoReasonSelectedDialog)
                },
                trackInteraction = {
                    it?.let { viewModel.onUiEvent(CloseAccountReasonsEvent.AnalyticsInteractionEvent(it)) }
                },
                onConfirmClick = {
                    viewModel.onUiEvent(CloseAccountReasonsEvent.CloseAccount)
                },
                onMaybeLaterClick = {
                    viewModel.onUiEvent(CloseAccountReasonsEvent.MaybeLater)
                    onMaybeLaterPress()
                },
                onDismiss = {
                    viewModel.onUiEvent(CloseAccountReasonsEvent.Dismiss)
                }
            )
        }
        is CloseAccountReasonsViewState.CloseAccountRequestSuccess -> {
            // Keyed on Unit, the effect runs once when this branch enters composition, so
            // recomposing with the same state does not navigate twice.
            LaunchedEffect(Unit) {
                onNavigateToConfirmation(state.salesProductCode)
            }
        }
        is CloseAccountReasonsViewState.NotAuthenticated -> {
            LaunchedEffect(Unit) {
                onNavigateToDashboard(applicationContext)
            }
        }
        is CloseAccountReasonsViewState.Error -> {
            LaunchedEffect(Unit) {
                onNavigateToError(state.salesProductCode)
            }
        }
    }

    // Called outside the when, so the refresh block is registered in every state.
    LifecycleHandler {
        viewModel.onUiEvent(CloseAccountReasonsEvent.RefreshPage)
    }
}
