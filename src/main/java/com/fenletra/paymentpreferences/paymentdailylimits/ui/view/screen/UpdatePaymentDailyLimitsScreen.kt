/*
 * Draws the screen for changing the daily payment limit from the state the view model emits. The
 * top-level composable collects the view model's state and picks a view for each state. The
 * loading state gets a title bar with a spinner, and the content state gets the selectable limit
 * list with a save button. The chosen limit stays in local saveable state until save is pressed,
 * when it is sent to the view model as an update event. A one-time event in the content state
 * decides whether a progress dialog or a success alert is drawn, and dismissing the alert sends a
 * reset event back.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.paymentpreferences.paymentdailylimits.ui.contract.UpdateDailyLimitsContract.UiEvent.ResetDialog
import com.fenletra.paymentpreferences.paymentdailylimits.ui.contract.UpdateDailyLimitsContract.UiEvent.UpdatePaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.ui.contract.UpdateDailyLimitsContract.UiState
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.DialogAlert
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.ProgressDialog
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.SaveButton
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.UpdatePaymentLimitsListView
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.OneTimeEvent
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.OneTimeEvent.ShowUpdateProgress
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.OneTimeEvent.ShowUpdateSuccess
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsListViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsShimmerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel.UpdatePaymentDailyLimitsViewModel
import timber.log.Timber

/**
 * Collects the state flow only while the lifecycle is at least started, so no updates are
 * collected while the screen is in the background.
 */
@Composable
internal fun UpdatePaymentDailyLimitsScreen(
    viewModel: UpdatePaymentDailyLimitsViewModel,
    onBackClicked: () -> Unit
) {

    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // Binding the state to a local val lets each branch smart-cast it; the Failure branch only
    // logs and draws nothing.
    when (val state = uiState) {
        is UiState.Failure -> Timber.d("UpdatePaymentLimitsFailureState")
        is UiState.Loading -> UpdatePaymentDailyLimitShimmerContentView(state.viewItem, onBackClicked)
        is UiState.Content -> {
            val viewItem = state.viewItem
            val oneTimeEvent = state.oneTimeEvent
            // The save lambda wraps the selected limit string in an update event, and the dismiss
            // lambda sends ResetDialog, so this view never calls the view model directly.
            UpdatePaymentDailyLimitsContentView(
                viewItem,
                oneTimeEvent,
                onBackClicked,
                { selectedLimit ->
                    viewModel.onUiEvent(
                        UpdatePaymentDailyLimits(selectedLimit)
                    )
                },
                { viewModel.onUiEvent(ResetDialog) }
            )
        }
    }
}

/**
 * Shows the title and a working back button with an indeterminate progress indicator as the page
 * body.
 */
@Composable
internal fun UpdatePaymentDailyLimitShimmerContentView(
    viewItem: UpdatePaymentDailyLimitsShimmerViewItem,
    onBackClicked: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = viewItem.title,
        onBackClicked = onBackClicked,
        modifier = Modifier.fillMaxWidth(),
        pageContent = {
            CircularProgressIndicator()
        }
    )
}

/**
 * The selection lives inside this view; the list only reports taps, and the parent sees a limit
 * only through onSaveClicked.
 */
@Composable
internal fun UpdatePaymentDailyLimitsContentView(
    viewItem: UpdatePaymentDailyLimitsViewItem,
    event: OneTimeEvent,
    onBackClicked: () -> Unit,
    onSaveClicked: (String) -> Unit,
    onDialogDismissed: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = viewItem.title,
        onBackClicked = onBackClicked,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Starts with the limit that is currently active
        val selectedLimit = rememberSaveable {
            // The initial value is computed once and saved across configuration changes, so a
            // later viewItem with a different current limit does not reset a selection already
            // made.
            mutableStateOf(
                (viewItem.listViewItems.first {
                    it is UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem && it.isCurrentLimit
                } as UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem).limit
            )
        }
        // padding(it) applies the scaffold's inner padding so the content stays below the top app
        // bar.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the list all leftover height, which keeps the save button at the
            // bottom; a tap only changes the local selection.
            UpdatePaymentLimitsListView(
                modifier = Modifier.weight(1f),
                viewItems = viewItem.listViewItems,
                onLimitSelected = { limit ->
                    selectedLimit.value = limit
                }
            )
            SaveButton(
                modifier = Modifier.padding(LumenTheme.dimensions.spacing025),
                saveButtonText = viewItem.saveButtonText
            ) {
                // Sends the raw limit value, not its display text, so picking the second preview
                // row sends "25000" rather than "$25,000.00".
                onSaveClicked(selectedLimit.value)
            }
        }
    }
    // Placed after the scaffold, so the dialogs are composed on every recomposition of the
    // content, whatever the list shows.
    OneTimeEventComposable(event, onDialogDismissed)
}

@Composable
internal fun OneTimeEventComposable(
    oneTimeEvent: OneTimeEvent,
    onDialogDismissed: () -> Unit
) {
    // The progress dialog is always composed and only its visibility changes; its message is null
    // for every event other than ShowUpdateProgress.
    ProgressDialog(
        isVisible = oneTimeEvent is ShowUpdateProgress,
        message = (oneTimeEvent as? ShowUpdateProgress)?.message
    )
    // The alert stays up for as long as the event remains ShowUpdateSuccess; dismissing it calls
    // onDialogDismissed, which the screen turns into a ResetDialog event.
    if (oneTimeEvent is ShowUpdateSuccess) {
        DialogAlert(
            message = oneTimeEvent.message,
            buttonText = oneTimeEvent.buttonText,
            onDialogDismissed = onDialogDismissed
        )
    }
}

/**
 * Only the first item has isCurrentLimit set, which the content view needs to pick its starting
 * selection.
 */
@PreviewLightDark
@Composable
fun UpdatePaymentDailyLimitsScreenPreview() {
    // Uses Reset so the preview shows neither dialog.
    FenletraTheme { UpdatePaymentDailyLimitsContentView(
        viewItem = UpdatePaymentDailyLimitsViewItem(
            title = "Payment Limits",
            listViewItems =  listOf(
                UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
                    limit = "50000",
                    currentLimitText = "$50,000.00",
                    isCurrentLimit = true
                ),
                UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
                    limit = "25000",
                    currentLimitText = "$25,000.00",
                    isCurrentLimit = false
                ),
                UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
                    limit = "5000",
                    currentLimitText = "$5,000.00",
                    isCurrentLimit = false
                ),
                UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
                    limit = "0",
                    currentLimitText = "Custom limit",
                    isCurrentLimit = false
                )
            ),
            saveButtonText = "Save button"
        ),
        onBackClicked = {},
        event = OneTimeEvent.Reset,
        onDialogDismissed = {},
        onSaveClicked = {}
    ) }
}

@PreviewLightDark
@Composable
fun UpdatePaymentDailyLimitsScreenShimmerPreview() {
    // Uses a placeholder title and a no-op back action, so the loading layout can be checked in
    // light and dark themes.
    FenletraTheme {
        UpdatePaymentDailyLimitShimmerContentView(UpdatePaymentDailyLimitsShimmerViewItem("title"), {})
    }
}
