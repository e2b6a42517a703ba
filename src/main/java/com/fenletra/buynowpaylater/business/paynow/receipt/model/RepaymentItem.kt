/*
 * Describes one repayment for the receipt, with its amount, texts, due date and status.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt.model

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus

/**
 * The due date stays a String, so no date parsing happens here.
 */
data class RepaymentItem(
    val repaymentId: String,
    val repaymentAmount: Double,
    val repaymentTitle: String,
    val repaymentDescription: String,
    val repaymentDueDate: String,
    val repaymentStatus: RepaymentStatus,
)
