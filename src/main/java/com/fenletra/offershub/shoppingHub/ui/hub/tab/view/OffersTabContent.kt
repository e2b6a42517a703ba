/*
 * Shows the offers tab of the shopping hub, driven by one ShoppingHubViewModel. OffersTabContent
 * collects the view model's state and passes each part to a child: the navigation event, the
 * progress flag, the dialog event, and the UI state that controls the feedback toast. User actions
 * go back the other way as UserIntention values sent to model.onIntention. So the view model owns
 * all state, and the composables here only show it and report intentions.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.tab.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.compose.ManagedFeedbackBar
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.DialogEvent
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.ShoppingHubViewState
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.UiState
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.UserIntention
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.UserIntention.DismissDialog
import com.fenletra.offershub.shoppinghub.ui.hub.view.components.ShoppingHubScreen
import com.fenletra.offershub.shoppinghub.ui.hub.viewmodel.ShoppingHubViewModel

import com.fenletra.netbank.ui.inappfeedback.view.compose.ManagedFeedbackBar
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The model defaults to the view model in the current ViewModelStoreOwner. Pass one in to share
 * state with another screen or to test this screen.
 */
@Composable
fun OffersTabContent(
    modifier: Modifier = Modifier,
    model: ShoppingHubViewModel = viewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Each new
    // state recomposes every child below with the same snapshot.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    Navigation(
        event = viewState.navigationEvent,
        onIntention = model::onIntention
    )

    // The spinner is bound to shouldShowProgressIndicator. The screen's showProgressDialog and
    // hideProgressDialog callbacks only send intentions, so the spinner appears only after the
    // view model updates its state.
    SpinnerFullScreenModal(
        isVisible = viewState.shouldShowProgressIndicator,
        null
    )

    // Called on every recomposition. Dialog shows nothing when the event is DialogEvent.None.
    Dialog(
        dialogEvent = viewState.dialogEvent,
        onIntention = model::onIntention
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // On the offers tab, the back, settings and link navigation callbacks do nothing. Only
        // offer history navigation is routed to the view model.
        ShoppingHubScreen(
            viewModel = model,
            isOffersTabContent = true,
            showGenericErrorAlertDialog = {
                model.onIntention(UserIntention.ShowGenericErrorAlertDialog)
            },
            showProgressDialog = {
                model.onIntention(UserIntention.ShowProgressIndicator)
            },
            hideProgressDialog = {
                model.onIntention(UserIntention.HideProgressIndicator)
            },
            onBack = { },
            onSettingsClick = { },
            navigateToOfferHistory = {
                model.onIntention(UserIntention.NavigateToOfferHistory)
            },
            navigateToLink = { },
        )

        // Gets the Box's receiver so the toast is placed inside this Box, on top of
        // ShoppingHubScreen.
        OffersFeedbackBar(boxScope = this, viewState = viewState)
    }
}

@Composable
private fun Dialog(
    dialogEvent: DialogEvent,
    onIntention: (UserIntention) -> Unit
) {
    // Both closing paths of the generic error alert send DismissDialog: tapping outside it or
    // pressing the okay button. The view model decides what dialogEvent becomes next.
    when (dialogEvent) {
        is DialogEvent.None -> Unit
        is DialogEvent.GenericErr -> AlertDialog(
            onDismissRequest = { onIntention(DismissDialog) },
            affirmativeAction = AlertDialogAction(
                label = stringResource(BaseResources.string.btn_okay),
                action = { onIntention(DismissDialog) }
            ),
            description = stringResource(BaseResources.string.generic_error_alert_dialog_message),
            heading = stringResource(BaseResources.string.generic_error_alert_dialog_title),
            affirmativeButtonStyle = ButtonStyle.Primary
        )
    }
}

/**
 * Offers Feedback Bar
 *
 * Display feedback bar on the offers tab based on other component model
 * state.
 *
 * The loaded [UiState] defines if the Feedback toast will be displayed.
 */
@Composable
private fun OffersFeedbackBar(
    boxScope: BoxScope,
    viewState: ShoppingHubViewState
) {
    // No toast is shown while the state is Loading. The toast depends only on the state once it is
    // Loaded.
    when (val uiState = viewState.uiState) {
        is UiState.Loading -> Unit
        is UiState.Loaded -> {
            // remember is keyed on the uiState instance. Each new Loaded value creates a new
            // derived state that reads its showFeedbackToast.
            val displayToast = remember(uiState) {
                derivedStateOf { uiState.showFeedbackToast }
            }

            // Feedback toast
            if (displayToast.value) {
                // ManagedFeedbackBar runs with the Box's scope as its receiver, which lets it use
                // BoxScope modifiers such as align.
                with(boxScope) {
                    // 2.toDuration(DurationUnit.SECONDS) gives a two-second Duration for
                    // showAfter.
                    ManagedFeedbackBar(
                        config = FeedbackType.DEALS_AND_REWARDS,
                        showAfter = 2.toDuration(DurationUnit.SECONDS)
                    )
                }
            }
        }
    }

}
