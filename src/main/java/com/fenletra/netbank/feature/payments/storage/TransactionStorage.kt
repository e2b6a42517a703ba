/*
 * Declares a cache for a pending transfer and payment. Reads emit through Maybe, while writes and
 * clears return Completable, and two Boolean checks tell callers whether saving should happen at
 * all.
 */
package com.fenletra.netbank.feature.payments.storage

import io.reactivex.Completable
import io.reactivex.Maybe

import com.fenletra.netbank.feature.payments.storage.model.Payment
import com.fenletra.netbank.feature.payments.storage.model.Transfer

interface TransactionStorage {

    fun getStoredTransfer(): Maybe<Transfer>

    fun getStoredPayment(): Maybe<Payment>

    fun storeTransfer(transfer: Transfer): Completable

    fun storePayment(payment: Payment): Completable

    fun clearTransferStore(): Completable

    fun clearPaymentStore(): Completable

    fun shouldStoreTransaction(): Boolean

    fun isTransactionStorageEnabled(): Boolean
}
