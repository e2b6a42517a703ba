/*
 * Withdrawal activity record: the shared activity fields overridden from ActivityDetailLegacy plus
 * a masked card number and a card type, and it is Java-serializable.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import java.io.Serializable

data class WithdrawalActivityDetail(
    override var transactionAmount: String,
    override var merchantName: String,
    override var transactionDate: String,
    override var transactionTime: String,
    override var correlationId: String,
    override var detailEventInd: String,
    val maskedCardNo: String,
    val cardType: String
) : ActivityDetailLegacy(), Serializable
