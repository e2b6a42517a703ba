package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.investmentstatements.view.contract.InvestmentStatementsHistoryContract

/**
 * Error screen sharing the empty-state layout, with the illustration fixed and all text supplied
 * by the caller.
 */
@Composable
internal fun InvestmentStatementsHistoryErrorScreen(
    title: String,
    header: String,
    body: String,
    pdfViewerError: Boolean = false,
    onBackClicked: () -> Unit,
) {
    // rememberSaveable keeps the cleared flag across configuration changes, so once false the
    // toast does not come back after a rotation, even though the parameter may still be true.
    val showPdfViewerError = rememberSaveable { mutableStateOf(pdfViewerError) }
    LargeTopAppBarScaffold(
        modifier = Modifier.testTag("investmentStatementsAppBarScaffold"),
        title = title,
        onBackClick = onBackClicked,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(LumenTheme.colors.surfaceDefault)
                .padding(paddingValues)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This tag matches the empty-content screen, so tests can find the message the same
            // way on either screen.
            EmptyStateMessage(
                message = header,
                image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
                subHeading2 = body,
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacing350)
                    .testTag("investmentStatementsEmptyMassage")
                    .semantics(mergeDescendants = true) {},
            )
        }
    }
    // Shown once; the flag is cleared so the toast does not reappear.
    if (showPdfViewerError.value) {
        Toast.makeText(
            LocalContext.current,
            stringResource(CommSecResources.string.statements_document_install_pdf_viewer),
            Toast.LENGTH_SHORT,
        ).show()
        showPdfViewerError.value = false
    }
}

@Previews
@Composable
fun InvestmentStatementsHistoryErrorScreenPreview() {
    val state = InvestmentStatementsHistoryContract.InvestmentStatementsHistoryViewState.ErrorState(
        "Statements",
        "There’s a problem on our end",
        "Try again later",
    )
    FenletraTheme {
        // Arguments are passed in order from the preview state, and the trailing lambda is
        // onBackClicked, left empty for the preview.
        InvestmentStatementsHistoryErrorScreen(
            state.title,
            state.header,
            state.body,
            state.pdfViewerError,
        ) {}
    }
}
