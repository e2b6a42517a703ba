/*
 * Shows the close-account eligibility flow by observing the view model's state and choosing what
 * to show: a loading screen, an eligible screen, an owing screen, or a one-time navigation for the
 * error and unauthenticated states. Page loads and button taps go back to the view model as
 * analytics events. Button action identifiers are then mapped onto the navigation callbacks
 * supplied by the caller. The composable keeps no state of its own beyond what it reads from the
 * view model.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.buynowpaylater.ui.closeaccount.model.ButtonActionIdentifiers
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.contract.CloseAccountEligibilityEvent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.contract.CloseAccountEligibilityViewState
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel.CloseAccountEligibilityViewModel
import com.fenletra.buynowpaylater.ui.closeaccount.screens.view.LoadingScreen
import com.fenletra.buynowpaylater.ui.extension.LifecycleHandler

@Composable
fun CloseAccountEligibilityContainer(
    viewModel: CloseAccountEligibilityViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToDashboard: (context: Context) -> Unit,
    onNavigateToAccountDetails: (context: Context) -> Unit,
    onNavigateToReasonsPage: (accountNumber: String?) -> Unit,
    onNavigateToSpendCapPage: (context: Context) -> Unit,
    onNavigateToError: (accountNumber: String?) -> Unit
) {
    val context = LocalContext.current
    // Every navigation callback that takes a Context gets this application context, never the
    // composition's local context.
    val applicationContext = context.applicationContext
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // .value means each new state recomposes this function and re-selects a branch below.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    when (viewState) {
        is CloseAccountEligibilityViewState.Loading -> {
            LoadingScreen()
        }

        is CloseAccountEligibilityViewState.Eligible -> {
            CloseAccountEligibilityScreen(
                pageTitle = viewState.pageTitle,
                pageContent = viewState.content,
                analyticsPage = viewState.analytics,
                onPageLoad = { page ->
                    if (page != null) {
                        // A null analytics page is dropped, so only pages that carry analytics
                        // produce a page event.
                        viewModel.onUiEvent(CloseAccountEligibilityEvent.AnalyticsPageEvent(page))
                    }
                },
                onContinueButtonClick = { button ->
                    button.analytics?.let {
                        // The tap's analytics event is sent before any navigation, so it is
                        // recorded even when the action then leaves this screen.
                        viewModel.onUiEvent(
                            CloseAccountEligibilityEvent.AnalyticsInteractionEvent(
                                it
                            )
                        )
                    }
                    when (ButtonActionIdentifiers.valueOfOrNull(button.action.actionIdentifier)) {
                        // valueOfOrNull gives null for an unknown identifier, and null falls to
                        // the else branch. For example, an identifier that matches no enum entry
                        // leaves the user on this screen with only the analytics event sent.
                        ButtonActionIdentifiers.NavigateToSpendCap -> onNavigateToSpendCapPage(
                            applicationContext
                        )

                        // The sales product code from the Eligible state is passed to the
                        // callback's accountNumber parameter.
                        ButtonActionIdentifiers.NavigateToReasonsScreen ->
                            onNavigateToReasonsPage(viewState.salesProductCode)

                        else -> Unit
                    }
                },
                onNavigateBack = onNavigateBack
            )
        }

        is CloseAccountEligibilityViewState.Owing -> {
            CloseAccountIneligibilityScreen(
                pageContent = viewState.content,
                page = viewState.analytics,
                onPageLoad = { page ->
                    if (page != null) {
                        viewModel.onUiEvent(CloseAccountEligibilityEvent.AnalyticsPageEvent(page))
                    }
                },
                onContinueButtonClick = { button ->
                    button.analytics?.let {
                        viewModel.onUiEvent(
                            CloseAccountEligibilityEvent.AnalyticsInteractionEvent(
                                it
                            )
                        )
                    }
                    when (ButtonActionIdentifiers.valueOfOrNull(button.action.actionIdentifier)) {
                        // On the owing screen only the account-details action navigates; spend-cap
                        // or reasons identifiers fall through to the else branch and do nothing
                        // here.
                        ButtonActionIdentifiers.NavigateToAccountDetails ->
                            onNavigateToAccountDetails(applicationContext)

                        else -> Unit
                    }
                },
                onNavigateBack = onNavigateBack
            )
        }

        is CloseAccountEligibilityViewState.Error -> {
            // Because the effect is keyed on Unit, it runs once while this branch stays in
            // composition, so later recompositions in the Error state don't navigate again.
            // Leaving the Error branch and coming back runs it again.
            LaunchedEffect(Unit) {
                onNavigateToError(viewState.salesProductCode)
            }
        }

        is CloseAccountEligibilityViewState.NotAuthenticated -> {
            // This uses the same one-shot pattern: an unauthenticated state triggers dashboard
            // navigation once each time the branch is entered.
            LaunchedEffect(Unit) {
                onNavigateToDashboard(applicationContext)
            }
        }
    }

    // Reload the page whenever the screen comes back to the foreground
    LifecycleHandler(onResume = {
        viewModel.onUiEvent(CloseAccountEligibilityEvent.RefreshPage)
    })
}
