/*
 * Renders the statements screen from the view model's state inside a scaffold whose top bar always
 * has a back action. Each state chooses one body: a loading spinner, an error dialog, an
 * unavailable message, or the grouped list. The screen holds no state of its own. List actions
 * become UI events passed to viewModel.onUiEvent, and any new value the view model puts in
 * viewState recomposes the body. onBackClicked is wired to two places: the top bar and the error
 * dialog's close action.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents.OnDownloadErrorDialogDismiss
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents.OnShareStatementPDFFile
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents.OnStatementClicked
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementUIEvents.OnStatementsListErrorDialogOkClick
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementsViewState
import com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel.MerchantsStatementsViewModel
import com.fenletra.merchants.shared.ui.api.view.composables.MerchantsLoadingSpinner
import com.fenletra.merchants.shared.ui.api.view.composables.MerchantsLumenErrorDialog

/**
 * modifier is passed to the Scaffold and is also used by the unavailable and list bodies. The
 * caller supplies navigation through onBackClicked.
 */
@Composable
fun MerchantsStatementsScreen(
    modifier: Modifier,
    viewModel: MerchantsStatementsViewModel,
    onBackClicked: () -> Unit
) {
    // Collection follows the lifecycle and pauses while the owner is below its active state.
    // Reading this delegated value inside the content lambda makes the body recompose whenever the
    // view model emits a new state.
    val viewState: MerchantsStatementsViewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Inside the content, viewState is copied into the local state before the when. A delegated
    // property can't be smart cast, so without this copy state.statementsList and
    // state.statementDownloadStatus would not be reachable in the StatementsList branch.
    Scaffold(
        modifier,
        topBar = {
            DefaultTopAppBar(stringResource(R.string.statements), onBackClicked = onBackClicked)
        },
        content = { scaffoldPadding ->
            when (val state = viewState) {
                is MerchantsStatementsViewState.Loading ->
                    MerchantsLoadingSpinner(label = stringResource(R.string.statements_loading_label))
                is MerchantsStatementsViewState.StatementsListError -> {
                    // On close, the acknowledgement event goes to the view model first and
                    // navigation back follows, so the view model sees the event before the screen
                    // is left. The dialog only offers a way out of the screen and does not retry
                    // loading. The test tag lets UI tests find the dialog.
                    MerchantsLumenErrorDialog(
                        modifier = Modifier.testTag("STATEMENTS_ERROR_DIALOG"),
                        onClose = {
                            viewModel.onUiEvent(OnStatementsListErrorDialogOkClick)
                            onBackClicked()
                        },
                        title = stringResource(R.string.merchant_error_dialog_title),
                        description = stringResource(R.string.merchant_error_dialog_description)
                    )
                }
                is MerchantsStatementsViewState.StatementsUnavailable ->
                    MerchantsStatementsUnavailableScreen(
                        modifier = modifier
                            .padding(top = scaffoldPadding.calculateTopPadding())
                            .testTag("STATEMENTS_UNAVAILABLE_EMPTY_STATE_MESSAGE"),
                        scaffoldPadding = scaffoldPadding,
                    )
                is MerchantsStatementsViewState.StatementsList ->
                    MerchantsStatementsListScreen(
                        modifier = modifier,
                        statements = state.statementsList,
                        scaffoldPadding = scaffoldPadding,
                        onShareStatementPDF = {
                            viewModel.onUiEvent(OnShareStatementPDFFile)
                        },
                        statementDownloadStatus = state.statementDownloadStatus,
                        onStatementClick = { statementIdentifier, statementDate ->
                            viewModel.onUiEvent(
                                OnStatementClicked(
                                    statementIdentifier, statementDate
                                )
                            )
                        },
                        onCloseStatementDownloadError = {
                            viewModel.onUiEvent(OnDownloadErrorDialogDismiss)
                        }
                    )
            }
        }
    )
}
