/*
 * Renders the offer history screen from the activated-offers view model's state.
 * OfferHistoryScreen collects that state and passes it to the stateless OfferHistoryView. It
 * reports back presses and offer taps to the view model as UiEvents before calling the caller's
 * navigation callbacks. OfferHistoryView picks the title and body from the current ScreenContent.
 * The activity tab flag chooses between inline error and placeholder views or a full-screen error
 * and a progress dialog.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.contract.ActivatedOffersContract.ScreenContent
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.contract.ActivatedOffersContract.UiEvent
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.contract.ActivatedOffersContract.UiState
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components.OfferHistoryListPlaceholder
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components.OfferHistoryListView
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components.OffersHistoryEmptyStateView
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components.OffersHistoryErrorStateView
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel.ActivatedOffersViewModel
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources

import kotlinx.collections.immutable.persistentListOf

@Composable
fun OfferHistoryScreen(
    viewModel: ActivatedOffersViewModel,
    onBackClick: () -> Unit,
    onActivatedOfferClick: (OfferHistoryItem.ActivatedOffer) -> Unit,
    showFullScreenError: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only gathered while the screen is
    // active and resume when it returns.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    FenletraTheme {
        // Each wrapped callback reports its event to the view model first and only then runs the
        // outer callback, so the event is recorded before navigation leaves the screen.
        OfferHistoryView(
            uiState = uiState,
            onBackClick = {
                viewModel.onUiEvent(UiEvent.GoBack)
                onBackClick()
            },
            onActivatedOfferClick = { activatedOffer ->
                viewModel.onUiEvent(UiEvent.GoToActivatedOfferDetails)
                onActivatedOfferClick(activatedOffer)
            },
            showFullScreenError = showFullScreenError,
        )

        // The system back gesture takes the same path as the toolbar back button, so both send
        // GoBack before leaving.
        BackHandler {
            viewModel.onUiEvent(UiEvent.GoBack)
            onBackClick()
        }
    }
}

@Composable
fun OfferHistoryView(
    uiState: UiState,
    onBackClick: () -> Unit,
    onActivatedOfferClick: (OfferHistoryItem.ActivatedOffer) -> Unit,
    showFullScreenError: () -> Unit,
) {
    // While content is None the title stays empty. Otherwise a heading from the state wins; for
    // example, a null pageHeading with Loaded content falls back to the localized offers history
    // title.
    val title = if (uiState.content != ScreenContent.None) {
        uiState.pageHeading ?: stringResource(ShoppingHubResources.string.offers_history_title)
    } else {
        ""
    }

    DefaultTopAppBarScaffold(
        title = title,
        onBackClicked = onBackClick,
        modifier = Modifier.testTag("OfferHistoryScreen"),
        actions = persistentListOf(),
    ) {
        Box {
            // Every content view gets the scaffold's inner padding so it is laid out below the top
            // bar.
            when (val content = uiState.content) {
                is ScreenContent.Empty -> {
                    OffersHistoryEmptyStateView(
                        modifier = Modifier.padding(it),
                        content = content.content,
                        isLumenEnabled = uiState.isActivityTabEnabled,
                    )
                }

                is ScreenContent.Error -> {
                    if (uiState.isActivityTabEnabled) {
                        OffersHistoryErrorStateView(
                            modifier = Modifier.padding(it),
                            content = content.content
                        )
                    } else {
                        // Keying on Unit runs showFullScreenError once while this branch stays in
                        // composition, not on each recomposition. Leaving Error and coming back
                        // would launch it again.
                        LaunchedEffect(Unit) {
                            showFullScreenError()
                        }
                    }
                }

                // None draws nothing under an empty title.
                ScreenContent.None -> Unit

                is ScreenContent.Loaded -> {
                    OfferHistoryListView(
                        modifier = Modifier.padding(it),
                        uiItems = content.uiItems,
                        onActivatedOfferClick = onActivatedOfferClick,
                    )
                }

                is ScreenContent.Loading -> {
                    // With the flag set, a placeholder list built from the loading state's items
                    // stands in for content. Otherwise a progress dialog is shown instead.
                    if (uiState.isActivityTabEnabled) {
                        OfferHistoryListPlaceholder(
                            modifier = Modifier.padding(it),
                            uiItems = content.uiItems,
                        )
                    } else {
                        ProgressDialog()
                    }
                }
            }
        }
    }
}
