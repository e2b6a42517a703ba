/*
 * Carries a transfer's details for the fraud flow. It fills the legacy activity fields and adds
 * the source account plus the destination BSB and account number, and it is Serializable as a
 * whole.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import java.io.Serializable

data class TransferActivityDetail(
        override var transactionAmount: String,
        override var merchantName: String,
        override var transactionDate: String,
        override var transactionTime: String,
        override var correlationId: String,
        override var detailEventInd: String,
        val fromAccountNo: String,
        val toAccountBsb: String,
        val toAccountNo: String
) : ActivityDetailLegacy(), Serializable
