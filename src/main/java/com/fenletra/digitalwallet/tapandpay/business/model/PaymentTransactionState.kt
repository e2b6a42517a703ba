/*
 * The five states a payment transaction can report.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

enum class PaymentTransactionState {
    STARTED,
    SUCCESS,
    FAILURE,
    ABORT,
    SUSPENDED;
}
