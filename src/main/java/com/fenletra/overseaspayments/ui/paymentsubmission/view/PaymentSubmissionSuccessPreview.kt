package com.fenletra.overseaspayments.ui.paymentsubmission.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.overseaspayments.ui.paymentsubmission.model.BottomSheetInfoContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionData
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionViewState
import com.fenletra.overseaspayments.ui.paymentsubmission.model.RecipientDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferDetailsItem

@Preview(showBackground = true)
@Composable
private fun PaymentSubmissionSuccessPreview() {
    val sampleTransactionInfo = TransactionInfoItem(
        transferCurrency = "CNY",
        transferAmount = "1000",
        convertedAmount = "1000",
        recipient = "Alex Carter",
        branchDate = "11-06-25",
        estimatedArrival = BottomSheetInfoContent(
            title = "Estimated Arrival",
            description = "Funds will be available in 1-2 business days"
        ),
        exchangeRate = "121212",
        localTime = "14-06-25",
    )

    val sampleRecipientDetails = RecipientDetailsItem(
        recipientName = "Alex Carter",
        bankName = "Northwind Savings",
        bsb = "1234-5678-9012",
        swiftCode = "1234-5678-9012",
        accountNumber = "1234-5678-9012",
    )

    val sampleTransferDetails = TransferDetailsItem(
        "Alex Carter",
        "1234-5678-9012",
        "",
        "",
        "",
        "",
        "",
        "CNY",
        "",
        "",
        "",
        BottomSheetInfoContent(
            title = "Overseas Bank Fee",
            description = "This is the fee charged by the overseas bank"
        ),
        "",
        "",
        "",
    )

    val sampleData = PaymentSubmissionData(
        transactionInfoItem = sampleTransactionInfo,
        recipientDetailsItem = sampleRecipientDetails,
        transferDetailsItem = sampleTransferDetails
    )

    val sampleViewState = PaymentSubmissionViewState(
        data = sampleData,
        showBottomSheet = null,
    )
    PaymentSubmissionContent(
        state = sampleViewState,
        onBackClick = {},
        onActionEvent = {}
    )
}
