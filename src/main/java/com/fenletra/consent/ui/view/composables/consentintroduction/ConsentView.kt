/*
 * Shows the consent introduction flow by collecting the view model's state and drawing one screen
 * for it: a spinner while loading, the introduction content, an error screen or a content-failure
 * view. UI events from the child screens go to viewModel.onUiEvent, while navigation and cancel go
 * to the caller's lambdas.
 */
package com.fenletra.consent.ui.view.composables.consentintroduction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.consent.ui.view.composables.ContentFailureView
import com.fenletra.consent.ui.view.composables.ErrorScreen
import com.fenletra.consent.ui.view.event.ConsentDetailCommunication.ConsentViewState
import com.fenletra.consent.ui.view.event.UiEvent
import com.fenletra.consent.ui.viewmodel.ConsentDetailViewModel
import com.fenletra.lumen.spinner.SpinnerFullScreenModal

@Composable
fun ConsentIntroductionScreen(
    viewModel: ConsentDetailViewModel,
    navigateToConsentDetail: () -> Unit,
    onCancelClick: (String?) -> Unit,
    onContentFailureButtonCLick: () -> Unit,
) {

    // Collection pauses while the lifecycle is below STARTED, and each new state causes
    // recomposition.
    val consentState by viewModel.viewState.collectAsStateWithLifecycle()

    // Any state not matched here renders nothing at all.
    when (consentState) {
        is ConsentViewState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The empty dismiss handler means the user cannot close the spinner; it goes away
                // only when the state changes.
                SpinnerFullScreenModal(
                    isVisible = true,
                    onDismissRequest = {}
                )
            }
        }

        is ConsentViewState.ShowIntroductionScreen -> {
            // Explicit casts are needed because a delegated property like consentState cannot be
            // smart cast.
            ConsentIntroduction(
                (consentState as ConsentViewState.ShowIntroductionScreen).introduction,
                introConsentList = (consentState as ConsentViewState.ShowIntroductionScreen).introConsentList,
                onUiEvent = { uiEvent -> viewModel.onUiEvent(uiEvent) },
                onCancelCLicked = onCancelClick,
                headlineImageUrl = (consentState as ConsentViewState.ShowIntroductionScreen).headlineImageUrl,
                navigateToConsentDetail = navigateToConsentDetail,
            )
        }

        is ConsentViewState.ShowErrorScreen -> {
            // The error screen's link reuses onCancelClick, so clicking it acts like cancelling.
            ErrorScreen(
                errorItem = (consentState as ConsentViewState.ShowErrorScreen).errorItem,
                onUiEvent = { uiEvent -> viewModel.onUiEvent(uiEvent) },
                onLinkClicked = onCancelClick,
            )
        }

        is ConsentViewState.ContentRetrievalFailed -> {
            // The view model is told about the click before the caller's callback runs.
            ContentFailureView(
                onClick = {
                    viewModel.onUiEvent(UiEvent.GenericErrorSecondaryButtonClicked)
                    onContentFailureButtonCLick()
                },
            )
        }

        else -> {}
    }
}
