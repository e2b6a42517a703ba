/*
 * Payment transaction events: completion, abort, suspension pending CDCVM, host data update and
 * deletion.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

enum class PaymentTransactionEvent {
    TRANSACTION_NONE,
    TRANSACTION_COMPLETED_SUCCESS,
    TRANSACTION_COMPLETED_APPLICATION_ABORTED,
    TRANSACTION_SUSPENDED_CDCVM_IS_REQUIRED,
    AUTHORIZATION_HOST_DATA_UPDATED,
    TRANSACTION_DELETED
}
