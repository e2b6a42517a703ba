/*
 * Renders the token-deletion screen from the view model's state and sends each user action back to
 * it as a UI event. DeleteTokenScreen collects one state value and splits it two ways. Its
 * dialogEvent goes to DeleteTokenDialogView, which shows a confirmation, error or progress dialog,
 * or announces a success. The whole state goes to DeleteTokenView, which shows a search error, an
 * ineligibility notice or the token list. Every exit path notifies the view model before calling
 * the caller's onBackClick.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.ui.R
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.Reset
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.ShowDeleteConfirmation
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.ShowDeleteProgress
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.ShowDeleteSuccess
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.ShowTokenDeleteError
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.UiEvent
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.UiEvent.CancelDelete
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.UiEvent.DeleteToken
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.UiEvent.ResetDialogEvent
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.UiState
import com.fenletra.paymentcredentialmanagement.ui.view.component.DeleteConfirmationDialog
import com.fenletra.paymentcredentialmanagement.ui.view.component.DeleteTokenErrorView
import com.fenletra.paymentcredentialmanagement.ui.view.component.DeleteTokenIneligibleView
import com.fenletra.paymentcredentialmanagement.ui.view.component.DeleteTokenListView
import com.fenletra.paymentcredentialmanagement.ui.view.component.TokenDeleteErrorDialog
import com.fenletra.paymentcredentialmanagement.ui.view.component.Toolbar
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenSearchErrorViewItem
import com.fenletra.paymentcredentialmanagement.ui.viewmodel.DeleteTokenViewModel

@Composable
fun DeleteTokenScreen(
    modifier: Modifier = Modifier,
    viewModel: DeleteTokenViewModel,
    onBackClick: () -> Unit
) {
    // Each new state recomposes both the dialog view and the main view below, so a change to
    // dialogEvent alone also reaches the list.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The dialog is emitted alongside the Scaffold rather than inside it, so any dialog it shows
    // sits on top of the screen content.
    DeleteTokenDialogView(viewState.dialogEvent, viewModel)

    // onErrorDismiss sends DismissError and then leaves the screen, so confirming a search error
    // closes the screen instead of retrying the search.
    DeleteTokenView(
        modifier = modifier,
        uiState = viewState,
        onBackClick = {
            viewModel.onUiEvent(UiEvent.GoBack)
            onBackClick()
        },
        onDeleteClick = { viewModel.onUiEvent(UiEvent.DeleteConfirmation(it)) },
        onErrorDismiss = {
            viewModel.onUiEvent(UiEvent.DismissError)
            onBackClick()
        }
    )

    // Handles the back click on the device's system navigation
    BackHandler {
        // This keeps the same order as the toolbar back button: GoBack reaches the view model
        // before navigation happens.
        viewModel.onUiEvent(UiEvent.GoBack)
        onBackClick()
    }
}

// region Preview
@CompactPreview
@Composable
fun DeleteTokenScreenPreview() {
    HoneycombTheme {
        // The preview builds the whole screen, dialogs included, from whatever state
        // FakeDeleteTokenViewModel exposes.
        DeleteTokenScreen(
            modifier = Modifier,
            viewModel = FakeDeleteTokenViewModel(),
            onBackClick = {}
        )
    }
}
// endregion

// region Sub View
@Composable
fun DeleteTokenView(
    modifier: Modifier = Modifier,
    uiState: UiState,
    onBackClick: () -> Unit,
    onDeleteClick: (Token) -> Unit,
    onErrorDismiss: () -> Unit
) {
    // The toolbar receives the same modifier as the Scaffold, while the body content is padded
    // with paddingValues so it is not drawn under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            Toolbar(
                modifier = modifier,
                title = uiState.title,
                onBackClick = onBackClick
            )
        },
        backgroundColor = HoneycombTheme.colors.background
    ) { paddingValues ->
        when (val error = uiState.errorUiItem) {
            is DeleteTokenSearchErrorViewItem.SearchErrorViewItem -> {
                // A search error replaces the list, and its confirm button leads to
                // onErrorDismiss, which ends the screen.
                DeleteTokenErrorView(
                    modifier = Modifier.padding(paddingValues),
                    content = error.content,
                    onConfirmClick = onErrorDismiss
                )
            }
            is DeleteTokenSearchErrorViewItem.IneligibleViewItem -> {
                // The ineligible view gets no callback, so the user can leave it only through the
                // toolbar or system back.
                DeleteTokenIneligibleView(
                    modifier = Modifier.padding(paddingValues),
                    description = error.description
                )
            }
            else -> {
                // Any errorUiItem that matches neither branch above, including null, falls through
                // to the token list.
                DeleteTokenListView(
                    modifier = Modifier.padding(paddingValues),
                    uiItems = uiState.uiItems,
                    onDeleteClick = onDeleteClick
                )
            }
        }
    }
}

@Composable
fun DeleteTokenDialogView(
    dialogEvent: DeleteTokenContract.DialogEvent,
    viewModel: DeleteTokenViewModel
) {
    when (dialogEvent) {
        is ShowDeleteConfirmation -> {
            // Confirming sends DeleteToken with the token taken from this same dialog item, so the
            // token deleted is the one the dialog describes. Cancelling sends CancelDelete
            // instead.
            DeleteConfirmationDialog(
                uiItem = dialogEvent.deleteConfirmationViewItem,

                onConfirmClick = {
                    viewModel.onUiEvent(
                        DeleteToken(
                            token = dialogEvent.deleteConfirmationViewItem.token
                        )
                    )
                },
                onCancelClick = { viewModel.onUiEvent(CancelDelete) }
            )
        }
        is ShowTokenDeleteError -> {
            // Confirming the error only sends ResetDialogEvent and does not retry the delete.
            TokenDeleteErrorDialog(
                uiItem = dialogEvent.deleteTokenErrorViewItem,
                onConfirmClick = { viewModel.onUiEvent(ResetDialogEvent) }
            )
        }
        is ShowDeleteProgress -> {
            // The progress dialog has no callbacks here, so it stays until the view model changes
            // dialogEvent. Its text also serves as the content description.
            ProgressDialog(
                dialogEvent.deleteProgressViewItem.content.tokenDeleteProgressText,
                contentDescription = dialogEvent.deleteProgressViewItem.content
                    .tokenDeleteProgressText
            )
        }
        is ShowDeleteSuccess -> {
            // On success no dialog is drawn. The wallet name is put into the success string and
            // read out by accessibility services.
            val view = LocalView.current
            view.announceForAccessibility(
                stringResource(
                    R.string.delete_token_success_description,
                    dialogEvent.walletName
                )
            )
            // The reset is sent during composition right after the announcement, so the success
            // event is consumed once the state moves off ShowDeleteSuccess.
            viewModel.onUiEvent(ResetDialogEvent)
        }
        is Reset -> {}
    }
}
// endregion
