/*
 * Holds optional PayID fields, a reference and a name for credit payments, and isOskoPayment is
 * false unless set.
 */
package com.fenletra.transactions.details.business.model

data class PaymentInfo(
    val payId: String?,
    val payIdName: String?,
    val payIdType: String?,
    val isOskoPayment: Boolean = false,
    val reference: String?,
    val txnNameForCreditPayments: String?,
)
