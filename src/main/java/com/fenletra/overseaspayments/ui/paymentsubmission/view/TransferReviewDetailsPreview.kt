/*
 * Renders the transfer review screen in the IDE preview by building one sample
 * TransactionInfoItem, wrapping it in the contract's view state and passing it to
 * TransferReviewDetailsContent with no-op callbacks.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.overseaspayments.ui.paymentsubmission.model.BottomSheetInfoContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferReviewDetailsContract

@Preview(showBackground = true)
@Composable
private fun TransferReviewDetailsContentPreview() {
    // fromAmount "200" differs from toAmount "1000", so both amount fields show different values
    // in the preview.
    val sampleTransaction = TransactionInfoItem(
        currencyCode = "CNY",
        toAmount = "1000",
        fromAmount = "200",
        recipientName = "Jordan Lee",
        estimatedArrival = "14-11-25",
        estimatedArrivalBottomSheetInfo = BottomSheetInfoContent(
            "Estimated Arrival",
            "This is the estimated arrival date for your payment. Actual arrival may vary."
        ),
        receiptNo = "111-222",
        transactionDate = "11-11-25",
    )
    // Only transactionInfoItem is supplied when building this view state.
    val sampleState = TransferReviewDetailsContract.TransferReviewDetailsViewState(
        transactionInfoItem = sampleTransaction
    )
    // Back, transfer and terms callbacks are empty lambdas, so none of those taps has any effect
    // here.
    TransferReviewDetailsContent(
        transferReviewDetailsViewState = sampleState,
        onBackClicked = {},
        onTransferClicked = {},
        onTermsAndConditionsClicked = {}
    )
}
