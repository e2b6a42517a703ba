/*
 * Builds the receipt screen's flat item list from repayment data and the pay-now result arguments.
 * The list is always one header, then the receipts, then one footer. The header comes only from
 * the arguments, while each receipt joins an instalment from the arguments with the repayment that
 * has the same id.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.util

import com.fenletra.buynowpaylater.business.paynow.receipt.model.RepaymentItem
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewItem
import com.fenletra.buynowpaylater.ui.paynow.receipt.model.PaymentOverallStatus
import com.fenletra.buynowpaylater.ui.paynow.receipt.model.PaymentStatus
import javax.inject.Inject

class PayNowReceiptMapper @Inject constructor() {

    fun mapToViewItem(
        source: List<RepaymentItem>,
        arguments: PayNowResultArgs
    ): List<PayNowReceiptViewItem> =
        buildHeader(arguments) +
                buildReceipts(arguments, source) +
                buildFooter()

    private fun buildFooter() =
        listOf(PayNowReceiptViewItem.Footer)

    private fun buildHeader(
        arguments: PayNowResultArgs
    ) = listOf(
        PayNowReceiptViewItem.Header(
            id = arguments.accountNumber,
            title = arguments.header,
            description = arguments.description,
            icon = PaymentOverallStatus.getOverallStatusByName(arguments.icon)
        )
    )

    private fun buildReceipts(
        arguments: PayNowResultArgs,
        source: List<RepaymentItem>
    ) = arguments.instalments.mapNotNull { instalmentItem ->
        source.find { it.repaymentId == instalmentItem.id }?.let { repaymentItem ->
            val payNowPaymentSuccess = PaymentStatus.getPaymentStatusByName(
                instalmentItem.paymentStatus
            ) == PaymentStatus.SUCCESS
            // Display fields come from the repayment and result fields from the instalment. The
            // error shows only for a non-empty message on a non-success status, so a "fail" or
            // unknown status with a message shows it, while "success" never does.
            PayNowReceiptViewItem.Receipt(
                id = repaymentItem.repaymentId,
                amount = repaymentItem.repaymentAmount,
                title = repaymentItem.repaymentTitle,
                description = repaymentItem.repaymentDescription,
                dueDate = repaymentItem.repaymentDueDate,
                message = instalmentItem.message,
                showOverdue = repaymentItem.repaymentStatus == RepaymentStatus.OVERDUE,
                showPaid = payNowPaymentSuccess,
                showErrorMessage = instalmentItem.message.isNotEmpty() && !payNowPaymentSuccess,
            )
        }
    }
}
