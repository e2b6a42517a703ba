/*
 * Draws the learn-more screen from its view state: a progress dialog while loading, the content
 * once loaded, and a single redirect to the error page on failure. Back and link clicks go
 * straight to the caller's callbacks.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.ui.investmentnotification.learnmore.event.LearnMoreViewState

@Composable
fun InvestmentNotificationLearnMore(
    viewState: LearnMoreViewState,
    onBackClicked: () -> Unit,
    onLinkClicked: (url: String) -> Unit,
    navigateToErrorPage: () -> Unit
) {
    when (viewState) {
        is LearnMoreViewState.SuccessState -> {
            LearnMoreScreen(
                learnMore = viewState.learnMore,
                onBackClicked = onBackClicked,
                onLinkClicked = { targetLink -> onLinkClicked(targetLink) }
            )
        }

        is LearnMoreViewState.InitialState -> {
            // Nothing here loads data, so the spinner stays until the caller passes another state.
            ProgressDialog()
        }

        is LearnMoreViewState.ErrorState -> {
            // Navigate to the error page only once, surviving recomposition and configuration changes
            val shouldNavigateToErrorPage = rememberSaveable { mutableStateOf(true) }
            if (shouldNavigateToErrorPage.value) {
                shouldNavigateToErrorPage.value = false
                // Navigation runs after composition commits, and the flag is already cleared, so
                // later recompositions in ErrorState skip it.
                SideEffect { navigateToErrorPage() }
            }
        }
    }
}
