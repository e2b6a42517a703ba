/*
 * Translates CP client transaction events and states into business models. The event mapping is
 * lossy: five library events map by name, and any other value becomes TRANSACTION_NONE. The state
 * mapping lists every case with no else branch, so a library state added later fails compilation
 * rather than passing through silently.
 */
package com.fenletra.digitalwallet.tapandpay.ui.extension

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentTransactionEvent
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentTransactionState
import com.melnerio.android.cpclient.CPApplicationInterface
import com.melnerio.android.cpclient.CPPaymentTransaction

internal val CPApplicationInterface.PaymentTransactionEvent.toPaymentTransaction: PaymentTransactionEvent get() {
  return when (this) {
    CPApplicationInterface.PaymentTransactionEvent.TRANSACTION_COMPLETED_SUCCESS -> PaymentTransactionEvent.TRANSACTION_COMPLETED_SUCCESS
    CPApplicationInterface.PaymentTransactionEvent.TRANSACTION_COMPLETED_APPLICATION_ABORTED -> PaymentTransactionEvent.TRANSACTION_COMPLETED_APPLICATION_ABORTED
    CPApplicationInterface.PaymentTransactionEvent.TRANSACTION_SUSPENDED_CDCVM_IS_REQUIRED -> PaymentTransactionEvent.TRANSACTION_SUSPENDED_CDCVM_IS_REQUIRED
    CPApplicationInterface.PaymentTransactionEvent.TRANSACTION_DELETED -> PaymentTransactionEvent.TRANSACTION_DELETED
    CPApplicationInterface.PaymentTransactionEvent.AUTHORIZATION_HOST_DATA_UPDATED -> PaymentTransactionEvent.AUTHORIZATION_HOST_DATA_UPDATED
    else -> PaymentTransactionEvent.TRANSACTION_NONE
  }
}

/**
 * Renames as it maps: COMPLETED_SUCCESS becomes SUCCESS, and SUSPENDED_DOUBLE_TAP becomes
 * SUSPENDED.
 */
internal fun CPPaymentTransaction.TransactionState.getToPaymentTransactionState(): PaymentTransactionState {
  return when (this) {
    CPPaymentTransaction.TransactionState.STARTED -> PaymentTransactionState.STARTED
    CPPaymentTransaction.TransactionState.COMPLETED_SUCCESS -> PaymentTransactionState.SUCCESS
    CPPaymentTransaction.TransactionState.COMPLETED_FAILURE -> PaymentTransactionState.FAILURE
    CPPaymentTransaction.TransactionState.COMPLETED_ABORT -> PaymentTransactionState.ABORT
    CPPaymentTransaction.TransactionState.SUSPENDED_DOUBLE_TAP -> PaymentTransactionState.SUSPENDED
  }
}

/**
 * Only TRANSACTION_COMPLETED_SUCCESS counts; an aborted transaction, or one waiting for cardholder
 * verification, returns false.
 */
internal fun PaymentTransactionEvent.isSuccess(): Boolean {
  return this == PaymentTransactionEvent.TRANSACTION_COMPLETED_SUCCESS
}
