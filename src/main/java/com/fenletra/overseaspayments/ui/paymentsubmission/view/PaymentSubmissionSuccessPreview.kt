/*
 * Renders the payment-submission success screen in the IDE preview. It builds sample transaction,
 * recipient and transfer items, wraps them in PaymentSubmissionData and then
 * PaymentSubmissionViewState, and passes that state to PaymentSubmissionContent. Because the
 * function is private and annotated only for preview, nothing else in the app calls it.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.overseaspayments.ui.paymentsubmission.model.BottomSheetInfoContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionData
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionViewState
import com.fenletra.overseaspayments.ui.paymentsubmission.model.RecipientDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferDetailsItem

/**
 * showBackground = true draws a background behind the composable so its content stays readable on
 * the preview canvas.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentSubmissionSuccessContentPreview() {
    // Amounts and dates are preformatted strings, so nothing here parses, converts or validates
    // them; from and to amounts are both "1000".
    val sampleTransactionInfo = TransactionInfoItem(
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
        transactionDate = "14-06-25",
    )

    // A blank address and a null mobile number show how the content copes with absent optional
    // recipient fields.
    val sampleRecipientDetails = RecipientDetailsItem(
        accountName = "Alex Carter",
        bankName = "Northwind Savings",
        accountNumber = "1234-5678-9012",
        recipientAddress = "",
        mobileNumber = null,
    )

    // The arguments are positional, so they must follow the TransferDetailsItem constructor's
    // parameter order. Most are empty strings, and the only non-string is the twelfth, the
    // overseas bank fee sheet info.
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
            message = "This is the fee charged by the overseas bank"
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

    // navigateNext is null, so the preview state carries no pending navigation.
    val sampleViewState = PaymentSubmissionViewState(
        paymentSubmissionData = sampleData,
        navigateNext = null,
    )
    // The back and done callbacks are empty lambdas, so taps in the preview do nothing.
    PaymentSubmissionContent(
        paymentSubmissionViewState = sampleViewState,
        onBackClicked = {},
        onDone = {}
    )
}
