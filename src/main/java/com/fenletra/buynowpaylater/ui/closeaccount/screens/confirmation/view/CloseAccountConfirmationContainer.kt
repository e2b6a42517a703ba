/*
 * Connects the confirmation screen to its view model by collecting the view state, rendering the
 * screen on Success and turning NavigateToAccountList and Error states into navigation callbacks.
 * A button click first reports the button's interaction analytics, if it has any, then maps the
 * button's action identifier to a done event. Page-load analytics are forwarded only when
 * non-null. Back navigation skips the view model and calls the account-list callback directly.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.buynowpaylater.ui.closeaccount.model.ButtonActionIdentifiers
import com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.contract.CloseAccountConfirmationEvent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.contract.CloseAccountConfirmationViewState
import com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel.CloseAccountConfirmationViewModel

@Composable
fun CloseAccountConfirmationContainer(
    viewModel: CloseAccountConfirmationViewModel,
    onNavigateToAccountList: () -> Unit,
    onNavigateToError: (salesProductCode: String?) -> Unit
) {
    // Three recognised action identifiers all send the same done event. An identifier that
    // valueOfOrNull does not recognise yields null and falls to else, so the click does nothing
    // beyond any analytics already sent.
    val onDoneButtonClick: (Button) -> Unit = { button ->
        when (ButtonActionIdentifiers.valueOfOrNull(button.action.actionIdentifier)) {
            ButtonActionIdentifiers.NavigateToAccountsList -> {
                viewModel.onUiEvent(CloseAccountConfirmationEvent.OnDoneButtonClick)
            }
            ButtonActionIdentifiers.NavigateBack -> {
                viewModel.onUiEvent(CloseAccountConfirmationEvent.OnDoneButtonClick)
            }
            ButtonActionIdentifiers.FinishNavigation -> {
                viewModel.onUiEvent(CloseAccountConfirmationEvent.OnDoneButtonClick)
            }
            else -> {}
        }
    }

    // Recomposes on each new state, and collection pauses while the lifecycle is below the started
    // state.
    when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
        is CloseAccountConfirmationViewState.Loading -> {
            // no-op
        }
        is CloseAccountConfirmationViewState.Success -> {
            // Null page analytics are dropped rather than sent as an event.
            val onPageAnalytics: (analytics: AnalyticsPage?) -> Unit = { analytics ->
                if (analytics != null) {
                    viewModel.onUiEvent(
                        CloseAccountConfirmationEvent.AnalyticsPageEvent(analytics)
                    )
                }
            }

            CloseAccountConfirmationScreen(
                content = state.content,
                pageAnalytics = state.pageAnalytics,
                onPageLoad = onPageAnalytics,
                onDoneButtonClick = { button ->
                    button.analytics?.let { analytics ->
                        viewModel.onUiEvent(
                            CloseAccountConfirmationEvent.AnalyticsInteractionEvent(analytics)
                        )
                    }

                    onDoneButtonClick(button)
                },
                onNavigateBack = { onNavigateToAccountList() }
            )
        }
        is CloseAccountConfirmationViewState.NavigateToAccountList -> {
            // The Unit key makes navigation fire once when this branch enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                onNavigateToAccountList()
            }
        }
        is CloseAccountConfirmationViewState.Error -> {
            // The key ignores salesProductCode, so a later Error with a different code in the same
            // branch does not rerun the effect.
            LaunchedEffect(Unit) {
                onNavigateToError.invoke(state.salesProductCode)
            }
        }
    }
}
