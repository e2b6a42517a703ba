/*
 * Renders the consent confirmation flow from the view model's current view state, choosing one
 * screen per state: a loading spinner, a content failure view, an error screen, the confirmation
 * page or the no-consent page. User actions go to the view model as UiEvent values tagged with the
 * screen they came from, and only then, where a host callback exists, to that callback. Navigation
 * back to the kit runs once per url as a side effect.
 */
package com.fenletra.consent.ui.view.composables.confirmation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.consent.business.model.ConsentScreen
import com.fenletra.consent.ui.R
import com.fenletra.consent.ui.view.composables.ContentFailureView
import com.fenletra.consent.ui.view.composables.ErrorScreen
import com.fenletra.consent.ui.view.composables.NoConsentsScreen
import com.fenletra.consent.ui.view.event.ConsentDetailCommunication
import com.fenletra.consent.ui.view.event.UiEvent
import com.fenletra.consent.ui.viewmodel.ConsentDetailViewModel
import com.fenletra.lumen.spinner.SpinnerFullScreenModal

@Composable
fun ConsentConfirmationScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onCancelClick: (String?) -> Unit,
    navigateBackToKit: (String) -> Unit,
    viewModel: ConsentDetailViewModel,
    onContentFailureButtonCLick: () -> Unit
) {
    // The state is collected only while the lifecycle is active, and each new state recomposes
    // into one branch. States not matched here fall to the final branch and draw nothing.
    when (val viewState = viewModel.viewState.collectAsStateWithLifecycle().value) {
        is ConsentDetailCommunication.ConsentViewState.NavigateBackToKit -> {
            // This call runs in a side effect keyed on the url, so recomposition while the state
            // stays NavigateBackToKit does not call it again with the same url.
            LaunchedEffect(viewState.url) {
                navigateBackToKit(viewState.url)
            }
        }
        is ConsentDetailCommunication.ConsentViewState.Loading -> {
            // The spinner's dismiss lambda is empty, so nothing is done on dismiss while loading.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                SpinnerFullScreenModal(true, {},
                    stringResource(R.string.consent_kit_loading))
            }
        }
        is ConsentDetailCommunication.ConsentViewState.ContentRetrievalFailed -> {
            // The view model gets the secondary-button event before the host callback runs, so it
            // has recorded the click before the host reacts.
            ContentFailureView {
                viewModel.onUiEvent(UiEvent.GenericErrorSecondaryButtonClicked)
                onContentFailureButtonCLick()
            }
        }
        is ConsentDetailCommunication.ConsentViewState.ShowErrorScreen -> {
            // Every event from the error screen goes straight to the view model. Cancel goes to
            // the host without a CancelCLicked event, unlike the other screens.
            ErrorScreen(
                modifier,
                viewState.errorItem,
                { event -> viewModel.onUiEvent(event) },
                onCancelClick
            )
        }
        is ConsentDetailCommunication.ConsentViewState.ShowConfirmationScreen -> {
            // Back and cancel send a CONFIRMATION-tagged event to the view model and then call the
            // host. Next only notifies the view model, so moving forward depends on the view model
            // emitting a new state.
            ConsentConfirmation(
                modifier = modifier,
                confirmation = viewState.confirmation,
                headLineImageUrl = viewState.headlineImageUrl,
                pageItems = viewState.confirmationPageItem,
                onBackClick = {
                    viewModel.onUiEvent(UiEvent.OnBackCLicked(ConsentScreen.CONFIRMATION))
                    onBackClick()
                },
                onNextClicked = {
                    viewModel.onUiEvent(UiEvent.NextClicked(ConsentScreen.CONFIRMATION))
                },
                onCancelCLicked = {
                    viewModel.onUiEvent(UiEvent.CancelCLicked(ConsentScreen.CONFIRMATION))
                    onCancelClick(it)
                }
            )
        }
        is ConsentDetailCommunication.ConsentViewState.ShowNoConsentScreen -> {
            val headlineImageUrl = viewState.headlineImageUrl
            val confirmationEmpty = viewState.confirmationEmpty
            val confirmationWontSharePageListItem = viewState.confirmationWontSharePageListItem
            // Mirrors the confirmation branch with NO_CONSENT tags, but this screen has no next
            // action.
            NoConsentsScreen(
                modifier = modifier,
                headLineImageUrl = headlineImageUrl,
                confirmationEmpty = confirmationEmpty,
                consentList = confirmationWontSharePageListItem,
                onBackClick = {
                    viewModel.onUiEvent(UiEvent.OnBackCLicked(ConsentScreen.NO_CONSENT))
                    onBackClick()
                },
                onCancelClicked = {
                    viewModel.onUiEvent(UiEvent.CancelCLicked(ConsentScreen.NO_CONSENT))
                    onCancelClick(it)
                }
            )
        }
        else -> Unit
    }
}
