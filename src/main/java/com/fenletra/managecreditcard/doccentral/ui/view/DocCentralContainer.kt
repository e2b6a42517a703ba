/*
 * Renders the document centre screen from a single view state collected with lifecycle awareness.
 * A loading scaffold, a full-screen file spinner, the document list and error screens each come
 * from separate checks on that state. Row taps set a local pending flag, and only a PDF error
 * arriving while it is set is passed to onPdfError, which clears the flag. When a file is ready,
 * it goes to onLinkClicked as a raw URL, or to onPdfClicked as a parsed Uri. A lifecycle observer
 * sends OnResume to the view model on every resume.
 */
package com.fenletra.managecreditcard.doccentral.ui.view

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.managecreditcard.doccentral.business.model.DocumentDetails
import com.fenletra.managecreditcard.doccentral.ui.R
import com.fenletra.managecreditcard.doccentral.ui.model.ErrorContent
import com.fenletra.managecreditcard.doccentral.ui.model.ScreenContent
import com.fenletra.managecreditcard.doccentral.ui.viewmodel.DocCentralUiEvent
import com.fenletra.managecreditcard.doccentral.ui.viewmodel.DocCentralViewModel
import com.fenletra.managecreditcard.doccentral.ui.viewmodel.DocumentError

@Composable
fun DocCentralContainer(
    viewModel: DocCentralViewModel,
    onBackClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onPdfError: (ErrorContent) -> Unit,
    onPdfClicked: (Uri) -> Unit
) {

    // Runs the caller's back callback first, then tells the view model with OnClose; it is rebuilt
    // only when either key changes.
    val onClose = remember(onBackClicked, viewModel) {
        {
            onBackClicked()
            viewModel.onUiEvent(DocCentralUiEvent.OnClose)
        }
    }

    // Plain remember, so the flag lives only as long as this composable stays in composition.
    var isPendingNavigation by remember { mutableStateOf(false) }

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    when {
        // This when has a single branch, so nothing is drawn here unless documents are loading.
        viewState.loadingDocuments -> DocumentsContainer(
            content = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            },
            onBackClicked = onClose
        )
    }

    // Modal overlay driven only by loadingFile, independent of the list and error branches.
    SpinnerFullScreenModal(isVisible = viewState.loadingFile, null)

    viewState.documentsContent?.let { content: ScreenContent ->
        DocumentsContainer(
            content = { padding ->
                DocumentsScreen(
                    screenContent = content,
                    paddingValues = padding,
                    onRowClicked = remember(viewModel) {
                        { documentDetails: DocumentDetails ->
                            isPendingNavigation = true
                            // The flag is set before the event is sent, so a PDF error caused by
                            // this tap finds it already true.
                            viewModel.onUiEvent(DocCentralUiEvent.DocumentClicked(documentDetails))
                        }
                    }
                )
            },
            onBackClicked = onClose
        )
    }

    viewState.error?.let { error ->
        when (error) {
            is DocumentError.Documents -> ErrorScreen(
                title = error.errorContent.title,
                description = error.errorContent.description,
                onBackClicked = onClose
            )

            is DocumentError.PDF -> if (isPendingNavigation) {
                // fire once, reset flag
                isPendingNavigation = false
                // Clearing the flag first means later PDF errors stay silent until another row is
                // tapped.
                onPdfError(error.errorContent)
            }
        }
    }

    // The pair is destructured as url and isPdf; only the PDF path converts the string to a Uri.
    viewState.displayFile?.let { (url, isPdf) ->
        if (!isPdf) {
            onLinkClicked(url)
        } else {
            val path = Uri.parse(url)
            onPdfClicked(path)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so if the owner changes, the old observer is removed before one is added
    // to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onUiEvent(DocCentralUiEvent.OnResume)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun DocumentsContainer(
    content: @Composable (padding: PaddingValues) -> Unit,
    onBackClicked: () -> Unit
) {
    // Shared shell for the loading and content states: fixed title, back action, and content that
    // receives the scaffold padding.
    LargeTopAppBarScaffold(
        title = stringResource(R.string.doc_central_title),
        onBackClicked = onBackClicked,
        pageContent = content
    )
}
