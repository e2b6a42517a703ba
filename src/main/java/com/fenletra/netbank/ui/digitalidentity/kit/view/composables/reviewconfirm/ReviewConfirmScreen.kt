/*
 * Renders the Kit review-and-confirm flow by choosing one UI for each KitViewModel view state: a
 * centred spinner, the account review screen, a progress message, a redirect back to Kit, or a
 * generic error. User actions go back to the view model as KitUIEvent values, mostly analytics
 * tracking plus the ReviewConfirm event. Each exit path opens a url through the hosting activity
 * and then finishes that activity.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.reviewconfirm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.ProgressBarScreen
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.GenericErrorKit
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract.KitViewState
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract.KitViewState.Loading
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract.KitViewState.LoadingSpinner
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract.KitViewState.NavigateBackToKit
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract.KitViewState.ShowAccountReviewScreen
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitUIEvent
import com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel

@Composable
fun ReviewConfirmScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    viewModel: KitViewModel,
) {
    // Collection follows the lifecycle, so state updates are only collected while the lifecycle is
    // at least STARTED; each new state recomposes this function and re-runs the when below.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The screen must be hosted in a BaseMvpActivity, because the cast throws for any other
    // context; openLink and finish are called on it.
    val activity = LocalContext.current as BaseMvpActivity<*, *>

    // Any state not matched here falls to the empty else branch and renders nothing.
    when (state) {
        is LoadingSpinner -> {
            // Fills the available space so the spinner can be centred inside the Box.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                SpinnerSecondary(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
        }
        is ShowAccountReviewScreen -> {
            // An explicit cast is needed because a delegated local such as state cannot be smart
            // cast, even inside the matching branch.
            val kitPageContent = (state as ShowAccountReviewScreen).kitPageContent
            val kitAccounts = (state as ShowAccountReviewScreen).kitAccounts
            // Cancelling logs analytics, opens the given url and closes the activity. Confirming
            // only sends ReviewConfirm to the view model. The yes and no answers to the cancel
            // prompt only log analytics.
            ReviewConfirm(
                modifier = modifier,
                onNavigationBack = onBack,
                kitPageContent = kitPageContent,
                kitAccounts = kitAccounts,
                cancelAndReturn = { url ->
                    viewModel.onUiEvent(
                        KitUIEvent.TrackAnalyticsOpenUrl(
                            "reviewAndConfirm",
                            "cancel-and-return-to-kit"
                        )
                    )
                    activity.openLink(url)
                    activity.finish()
                },
                confirmClicked = {
                    viewModel.onUiEvent(KitUIEvent.ReviewConfirm)
                },
                yesClicked = {
                    viewModel.onUiEvent(
                        KitUIEvent.TrackAnalyticsOpenUrl(
                            "cancel",
                            "yes"
                        )
                    )
                },
                noClicked = {
                    viewModel.onUiEvent(
                        KitUIEvent.TrackAnalyticsOpenUrl(
                            "cancel",
                            "no"
                        )
                    )
                },
            )
        }
        is Loading -> {
            // Fixed text is shown while the state is Loading, before the redirect back to Kit.
            ProgressBarScreen("We\u2019re now sending you back to Kit to finish linking your account")
        }
        is NavigateBackToKit -> {
            // Opening the link and finishing run in an effect keyed on the url, so recomposition
            // while this state holds does not run them again.
            val url = (state as NavigateBackToKit).url
            LaunchedEffect(url) {
                activity.openLink(url)
                activity.finish()
            }
        }
        is KitViewState.ShowScreen -> {
            // The error screen passes a url to this callback, which logs the return-to-kit choice,
            // then leaves the flow.
            GenericErrorKit {
                viewModel.onUiEvent(
                    KitUIEvent.TrackAnalyticsOpenUrl(
                        "problem-our-end", "return-to-kit"
                    )
                )
                // The analytics event is sent before the link opens and the activity finishes, so
                // it is recorded while the view model is still reachable.
                activity.openLink(it)
                activity.finish()
            }
        }
        else -> {}
    }
}
