/*
 * Renders the transfer review step of an overseas payment. TransferReviewDetailsScreen collects
 * state from the screen's view model and from the shared view model, sends events to the screen's
 * view model, and passes state and callbacks to the stateless TransferReviewDetailsContent. Each
 * change of the shared state triggers a data-load event carrying that state. Each change of
 * pendingNavigation goes through handleNavigation, which fires onNextClicked for NavigateNext, and
 * then ClearNavigation is sent. The content shows either an error view or a scrolling review body.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.view.ErrorContent
import com.fenletra.overseaspayments.ui.fxcalculator.view.LoadingDialog
import com.fenletra.overseaspayments.ui.paymentsubmission.model.RecipientDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferReviewDetailsContract
import com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.TransferReviewDetailsViewModel

/**
 * Takes no view model, only state and callbacks, so the preview can use it too. A non-null error
 * replaces the whole body with ErrorContent. Its refresh action is wired to onTransferClicked, so
 * a retry sends the same OnNextClicked event as the transfer button, and its OK action goes back.
 */
@Suppress("LongParameterList")
@Composable
internal fun TransferReviewDetailsContent(
    transferReviewDetailsViewState: TransferReviewDetailsContract.TransferReviewDetailsViewState,
    onBackClicked: () -> Unit,
    onTransferClicked: () -> Unit,
    onTermsAndConditionsClicked: (String) -> Unit
) {
    // The title is empty, so the app bar shows no text and the page heading comes from MainContent
    // instead.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { contentPadding ->
        if (transferReviewDetailsViewState.error != null) {
            ErrorContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                error = transferReviewDetailsViewState.error,
                aemData = transferReviewDetailsViewState.commonErrorAemContent,
                onRefreshClicked = onTransferClicked,
                onOkClicked = onBackClicked
            )
        } else {
            MainContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                state = transferReviewDetailsViewState,
                onTransferClicked = onTransferClicked,
                onTermsAndConditionsClicked = onTermsAndConditionsClicked,
            )
        }
    }
}

/**
 * Lays out the heading, intro text, optional recipient and transfer sections, and important
 * information in one column. Text sections get the shared horizontal page padding. Dividers get no
 * padding modifier from here.
 */
@Suppress("LongParameterList")
@Composable
private fun MainContent(
    modifier: Modifier,
    state: TransferReviewDetailsContract.TransferReviewDetailsViewState,
    onTransferClicked: () -> Unit,
    onTermsAndConditionsClicked: (String) -> Unit
) {
    val padding = Modifier
        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
    // Scrolling lives here because the scaffold does not scroll its content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(top = LumenTheme.dimensions.spacing350, bottom = LumenTheme.dimensions.spacing200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because this sits inside MainContent, the loading dialog is not composed at all while an
        // error is shown.
        LoadingDialog(
            state.isLoading
        )

        TextHeadingPrimary(
            modifier = padding,
            text = stringResource(
                R.string.transfer_review_details_title,
            ),
        )

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))

        TextBody(
            modifier = padding,
            text = state.transferReviewDetailsAemContent.introText.message
        )

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        // With no recipient item, the section is skipped and the intro is followed directly by the
        // next divider.
        state.recipientDetailsItem?.let {
            RecipientDetailsItemUi(
                modifier = padding,
                recipientDetailsItem = it
            )
        }

        // The divider sits inside the let block, so a null transfer item removes both the divider
        // and the section, leaving one divider before the important information.
        state.transferDetailsItem?.let {
            Divider(type = DividerType.LARGE_PRIMARY)
            TransferDetailsItemUi(
                modifier = padding,
                transferDetailsItem = it
            )
        }

        // This divider and the important information section are always drawn, whichever optional
        // items are present.
        Divider(type = DividerType.LARGE_PRIMARY)
        ImportantInformationUi(
            modifier = padding,
            transferReviewDetailsViewState = state,
            onTransferClicked = onTransferClicked,
            onTermsAndConditionsClicked = onTermsAndConditionsClicked
        )
    }
}

@SuppressLint("ComposeViewModelForwardingError")
@Composable
internal fun TransferReviewDetailsScreen(
    transferReviewDetailsViewModel: TransferReviewDetailsViewModel,
    sharedViewModel: OverseasPaymentsSharedViewModel,
    dryRunPayload: String,
    onBackClicked: () -> Unit,
    onNextClicked: (
        TransferDetailsItem, RecipientDetailsItem, TransactionInfoItem
    ) -> Unit,
    onTermsAndConditionsClicked: (String) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val transferReviewDetailsViewState = transferReviewDetailsViewModel.viewState.collectAsStateWithLifecycle().value
    val sharedViewModelViewState = sharedViewModel.viewState.collectAsStateWithLifecycle().value
    // remember has no keys, so this lambda keeps the dryRunPayload and view model from the first
    // composition for as long as the screen stays composed.
    val onTransferClicked = remember {
        {
            transferReviewDetailsViewModel.onUiEvent(
                TransferReviewDetailsContract.TransferReviewDetailsUiEvent.OnNextClicked(dryRunPayload)
            )
        }
    }

    // Runs on the first composition and again whenever the shared view state changes by equality.
    // Each run sends GetTransferReviewDetailsData with the latest shared state.
    LaunchedEffect(sharedViewModelViewState) {
        transferReviewDetailsViewModel.onUiEvent(
            TransferReviewDetailsContract.TransferReviewDetailsUiEvent.GetTransferReviewDetailsData(
                sharedViewModelViewState
            )
        )
    }

    // Also runs when pendingNavigation is null, so ClearNavigation is sent then too. Navigation is
    // fired before the clear, so onNextClicked receives the items while they are still in state.
    // Clearing keeps a recomposed or re-entered screen from replaying the same navigation.
    LaunchedEffect(transferReviewDetailsViewState.pendingNavigation) {
        handleNavigation(transferReviewDetailsViewState.pendingNavigation, onNextClicked)
        transferReviewDetailsViewModel.onUiEvent(
            TransferReviewDetailsContract.TransferReviewDetailsUiEvent.ClearNavigation
        )
    }

    TransferReviewDetailsContent(
        transferReviewDetailsViewState = transferReviewDetailsViewState,
        onBackClicked = onBackClicked,
        onTransferClicked = onTransferClicked,
        onTermsAndConditionsClicked = onTermsAndConditionsClicked
    )
}

/**
 * Unpacks NavigateNext into onNextClicked with its transfer, recipient and transaction items in
 * that order. Null does nothing.
 */
private fun handleNavigation(
    pendingNavigation: TransferReviewDetailsContract.TransferReviewDetailsPendingNavigation?,
    onNextClicked: (TransferDetailsItem, RecipientDetailsItem, TransactionInfoItem) -> Unit
) {
    when (pendingNavigation) {
        is TransferReviewDetailsContract.TransferReviewDetailsPendingNavigation.NavigateNext -> {
            onNextClicked(
                pendingNavigation.transferDetailsItem,
                pendingNavigation.recipientDetailsItem,
                pendingNavigation.transactionDetails
            )
        }
        null -> Unit
    }
}

/**
 * Renders the content with a default view state and no-op callbacks, in light and dark themes,
 * without needing any view model.
 */
@SuppressLint("ComposeViewModelForwardingError")
@Suppress("FunctionName")
@Composable
@PreviewLightDark
fun TransferReviewDetailsPreview() {
    FenletraTheme {
        TransferReviewDetailsContent(
            transferReviewDetailsViewState = TransferReviewDetailsContract.TransferReviewDetailsViewState(),
            {}, {}, {}
        )
    }
}
