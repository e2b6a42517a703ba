package com.fenletra.overseaspayments.ui.paymentsubmission.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.overseaspayments.ui.paymentsubmission.model.BottomSheetInfoContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferReviewDetailsContract

@Preview(showBackground = true)
@Composable
private fun TransferReviewDetailsPreview() {
    val sampleTransaction = TransactionInfoItem(
        transferCurrency = "CNY",
        transferAmount = "1000",
        convertedAmount = "200",
        recipient = "Jordan Lee",
        branchDate = "14-11-25",
        estimatedArrival = BottomSheetInfoContent(
            "Estimated Arrival",
            "This is the estimated arrival date for your payment. Actual arrival may vary."
        ),
        exchangeRate = "111-222",
        localTime = "11-11-25",
    )
    val sampleState = TransferReviewDetailsContract.TransferReviewDetailsViewState(
        transactionInfoItem = sampleTransaction
    )
    TransferReviewDetailsContent(
        state = sampleState,
        onActionEvent = {},
        onTransferClick = {},
        onEditClick = {}
    )
}
