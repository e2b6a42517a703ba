/*
 * Carries a card transaction's details for the fraud flow. It fills the legacy activity fields and
 * adds the masked card number and card type, and it is Serializable as a whole.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import java.io.Serializable

data class TransactionActivityDetail(
        override var transactionAmount: String,
        override var merchantName: String,
        override var transactionDate: String,
        override var transactionTime: String,
        override var correlationId: String,
        override var detailEventInd: String,
        val maskedCardNo: String,
        val cardType: String
) : ActivityDetailLegacy(), Serializable
