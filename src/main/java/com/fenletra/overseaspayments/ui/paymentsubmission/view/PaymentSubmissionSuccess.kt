/*
 * Renders, with Jetpack Compose, the confirmation screen shown after an overseas payment is
 * submitted. PaymentSubmissionSuccessScreen collects the view model's state, sends it a LoadUiData
 * event for the given payment data, and passes the state to PaymentSubmissionContent, which wraps
 * MainContent in a top app bar scaffold. A Done tap is sent to the view model as OnDoneClicked;
 * the caller's onDone runs only after the view model's state reports navigateNext as true, and a
 * ClearNavigation event follows each time navigateNext changes. The preview skips the view model
 * and gives MainContent a fixed sample state.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.view

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.paymentsubmission.model.BottomSheetInfoContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionData
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionUiEvent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionViewState
import com.fenletra.overseaspayments.ui.paymentsubmission.model.RecipientDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.PaymentSubmissionSuccessViewModel

/**
 * Lays out the payment sections in a scrolling column; while paymentSubmissionData is null the
 * column is empty, so the screen shows only the scaffold until data arrives.
 */
@Composable
private fun MainContent(
    modifier: Modifier,
    state: PaymentSubmissionViewState,
    onDone: () -> Unit,
) {
    // verticalScroll comes before padding, so the top and bottom spacing is part of the scrolled
    // content rather than fixed at the edges of the viewport.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                top = LumenTheme.dimensions.spacing350,
                bottom = LumenTheme.dimensions.spacing200
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the sections and buttons get this horizontal page padding; the Dividers and the
        // Spacer are not given it.
        val contentModifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal
        )

        // Every section and both buttons sit inside this let, so they appear together or not at
        // all.
        state.paymentSubmissionData?.let {
            TransactionInfoItemUi(
                transactionInfoItem = it.transactionInfoItem,
                modifier = contentModifier
            )
            Divider(
                type = DividerType.LARGE_PRIMARY
            )

            RecipientDetailsItemUi(
                recipientDetailsItem = it.recipientDetailsItem,
                modifier = contentModifier
            )

            Divider(
                type = DividerType.LARGE_PRIMARY
            )
            TransferDetailsItemUi(
                transferDetailsItem = it.transferDetailsItem,
                modifier = contentModifier
            )

            // In the running screen onDone here is the remembered OnDoneClicked dispatcher, so a
            // tap reports to the view model instead of navigating directly.
            ButtonPrimary(
                modifier = contentModifier,
                text = stringResource(R.string.done),
                onClick = onDone
            )

            Spacer(
                modifier = Modifier.size(LumenTheme.dimensions.spacing200)
            )
            ButtonTertiary(
                modifier = contentModifier,
                text = stringResource(R.string.cancel_transfer),
                onClick = { }
            )
        }
    }
}

/**
 * Passes the scaffold's padding into MainContent so the content is laid out below the top app bar;
 * back presses call onBackClicked directly without going through the view model.
 */
@Composable
internal fun PaymentSubmissionContent(
    paymentSubmissionViewState: PaymentSubmissionViewState,
    onBackClicked: () -> Unit,
    onDone: () -> Unit,
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        showDivider = false,
        pageContent = { paddingValue ->
            MainContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValue),
                state = paymentSubmissionViewState,
                onDone = onDone
            )
        }
    )
}

/**
 * Two previews render the same sample state, one in light mode and one with night mode on, each
 * with system UI and background shown.
 */
@Composable
@Preview(
    group = "Light",
    showSystemUi = true,
    showBackground = true,
)
@Preview(
    group = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showSystemUi = true,
    showBackground = true,
)
fun PaymentSubmissionSuccessPreview() {
    FenletraTheme {
        MainContent(
            modifier = Modifier.fillMaxWidth(),
            state = PaymentSubmissionViewState(
                paymentSubmissionData = paymentSubmissionData,
                navigateNext = null
            ),
            onDone = {}
        )
    }
}

/**
 * Connects the view model to the UI: the state flows down, and taps flow up as
 * PaymentSubmissionUiEvent values.
 */
@Composable
fun PaymentSubmissionSuccessScreen(
    paymentSubmissionSuccessViewModel: PaymentSubmissionSuccessViewModel,
    paymentSubmissionData: PaymentSubmissionData,
    onBackClicked: () -> Unit,
    onDone: () -> Unit
) {
    // Reading value makes this composable recompose on each new state; collectAsStateWithLifecycle
    // stops collecting while the lifecycle is below STARTED by default.
    val viewState = paymentSubmissionSuccessViewModel.viewState.collectAsStateWithLifecycle().value
    // remember keeps one lambda across recompositions, so PaymentSubmissionContent gets a stable
    // onDone; it captures the view model from the first composition.
    val onDoneEvent = remember {
        { paymentSubmissionSuccessViewModel.onUiEvent(PaymentSubmissionUiEvent.OnDoneClicked) }
    }
    val clearNavigation = remember {
        { paymentSubmissionSuccessViewModel.onUiEvent(PaymentSubmissionUiEvent.ClearNavigation) }
    }

    // Keyed on paymentSubmissionData, so LoadUiData is sent on first composition and again only
    // when a data object that is not equal to the previous one is passed.
    LaunchedEffect(paymentSubmissionData) {
        paymentSubmissionSuccessViewModel.onUiEvent(PaymentSubmissionUiEvent.LoadUiData(paymentSubmissionData))
    }

    // Runs on first composition and whenever navigateNext changes, for example from null to true.
    // When it is true, the caller's onDone runs first and ClearNavigation is sent afterwards.
    // ClearNavigation is sent every time this effect runs, including the first run when
    // navigateNext is null or false, not only after navigating.
    LaunchedEffect(viewState.navigateNext) {
        if (viewState.navigateNext == true) {
            onDone.invoke()
        }
        clearNavigation.invoke()
    }
    PaymentSubmissionContent(
        paymentSubmissionViewState = viewState,
        onBackClicked = onBackClicked,
        onDone = onDoneEvent
    )
}

/**
 * Sample data for the preview above (placeholder values).
 */
private val paymentSubmissionData = PaymentSubmissionData(
    transactionInfoItem = TransactionInfoItem(
        currencyCode = "CNY",
        toAmount = "1000",
        fromAmount = "1000",
        recipientName = "Alex Carter",
        estimatedArrival = "11-06-25",
        estimatedArrivalBottomSheetInfo = BottomSheetInfoContent(
            title = "Estimated Arrival",
            message = "Funds will be available in 1-2 business days"
        ),
        receiptNo = "121212",
        transactionDate = "14-06-25"
    ),
    recipientDetailsItem = RecipientDetailsItem(
        accountName = "Alex Carter",
        bankName = "Northwind Savings",
        accountNumber = "1234-5678-9012",
        recipientAddress = "",
        mobileNumber = null
    ),
    transferDetailsItem = TransferDetailsItem(
        fromAccountName = "Alex Carter",
        fromAccountNumber = "1234-5678-9012",
        fromAmount = "",
        fromAmountDesc = "",
        toCurrency = "",
        toAmount = "",
        toAmountDesc = "",
        currencyCode = "CNY",
        transferFee = "",
        exchangeRate = "",
        overseasBankFee = "",
        overseasBankFeeBottomSheetInfo = BottomSheetInfoContent(
            title = "Overseas Bank Fee",
            message = "This is the fee charged by the overseas bank"
        ),
        totalDebitAmount = "",
        transferReason = "",
        description = null
    )
)
