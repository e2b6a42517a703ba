/*
 * Renders the statements history screen from the view model's state: a shimmer while loading, the
 * document list or an empty layout on success, and an error screen otherwise. Document taps and
 * the empty-list case go back to the view model as UI events. While a success state carries a
 * document preview, the screen sends an OpenDocument event with the current context and a
 * localized title.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.investmentstatements.view.contract.InvestmentStatementsHistoryContract.InvestmentStatementsHistoryUiEvent.EmptyDataUiEvent
import com.fenletra.netbank.ui.commsec.investmentstatements.view.contract.InvestmentStatementsHistoryContract.InvestmentStatementsHistoryUiEvent.GetDocumentUiEvent
import com.fenletra.netbank.ui.commsec.investmentstatements.view.contract.InvestmentStatementsHistoryContract.InvestmentStatementsHistoryUiEvent.OpenDocument
import com.fenletra.netbank.ui.commsec.investmentstatements.view.contract.InvestmentStatementsHistoryContract.InvestmentStatementsHistoryViewState
import com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel.InvestmentStatementsHistoryViewModel

@Composable
fun InvestmentStatementHistoryScreen(
    model: InvestmentStatementsHistoryViewModel = viewModel(),
    onBackClicked: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED, so the screen stops observing
    // state in the background.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // Binding the state to a local lets each branch smart-cast it to its subtype.
    when (val state = viewState) {
        InvestmentStatementsHistoryViewState.InitialState -> {
            InvestmentStatementsHistoryShimmer(
                title = "Statements",
                onBackClicked = onBackClicked,
            )
        }

        is InvestmentStatementsHistoryViewState.SuccessState -> {
            // With no documents, the empty layout is drawn from state.emptyData instead of
            // state.data.
            if (state.data.documents.isEmpty()) {
                // Reported once when the empty content enters the composition
                LaunchedEffect(Unit) {
                    model.onUiEvent(EmptyDataUiEvent)
                }
                InvestmentStatementsHistoryEmptyContent(
                    state = state.emptyData,
                    onBackClicked = onBackClicked,
                )
            } else {
                // Each tap is forwarded as a GetDocumentUiEvent carrying the tapped document.
                InvestmentStatementsHistoryContent(
                    state = state.data,
                    onDocumentClicked = { document ->
                        model.onUiEvent(GetDocumentUiEvent(document))
                    },
                    onBackClicked = onBackClicked,
                )
            }

            // Copying the property to a local allows the null check below to smart-cast it.
            val previewDocument = state.documentPreview
            if (previewDocument != null) {
                // LocalContext and stringResource are composable reads, so they are resolved here
                // before the plain helper is called.
                openPdf(
                    model = model,
                    context = LocalContext.current,
                    filePath = previewDocument.filePath,
                    title = stringResource(R.string.statements_document_open_file),
                )
            }
        }

        is InvestmentStatementsHistoryViewState.ErrorState -> {
            InvestmentStatementsHistoryErrorScreen(
                title = state.title,
                header = state.header,
                body = state.body,
                pdfViewerError = state.pdfViewerError,
                onBackClicked = onBackClicked,
            )
        }
    }
}

/**
 * A plain function that passes filePath as documentUri and title as intentMessage in one event.
 */
private fun openPdf(model: InvestmentStatementsHistoryViewModel, context: Context, filePath: String, title: String) {
    model.onUiEvent(
        OpenDocument(
            context = context,
            documentUri = filePath,
            intentMessage = title,
        ),
    )
}
