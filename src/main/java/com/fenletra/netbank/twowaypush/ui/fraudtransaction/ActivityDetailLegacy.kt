/*
 * Requires subclasses to supply six mutable string fields, including the event indicator as plain
 * text.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

abstract class ActivityDetailLegacy() {
    abstract var correlationId: String
    abstract var merchantName: String
    abstract var transactionTime: String
    abstract var transactionDate: String
    abstract var transactionAmount: String
    abstract var detailEventInd: String
}
