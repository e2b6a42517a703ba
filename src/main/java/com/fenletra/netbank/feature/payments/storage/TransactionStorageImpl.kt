/*
 * Keeps at most one transfer and one payment as Gson JSON strings in DataStorage under fixed keys,
 * and each new store replaces the last. Every stream is lazy: Maybe.defer and
 * Completable.fromAction touch storage only when subscribed, and doOnError logs failures through
 * Timber while still passing them on. On read, the validity limit on the restored object is
 * replaced with the current feature-switch value. Two checks expose network state and the on/off
 * switch so callers can decide whether to store.
 */
package com.fenletra.netbank.feature.payments.storage

import io.reactivex.Completable
import io.reactivex.Maybe

import android.content.Context

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.payments.storage.model.Payment
import com.fenletra.netbank.feature.payments.storage.model.Transfer
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.storage.DataStorage
import com.google.gson.Gson

import timber.log.Timber

class TransactionStorageImpl(
    private val gson: Gson,
    private val storage: DataStorage,
    private val context: Context,
    private val switchbladeManager: SwitchbladeManager,
    private val deviceUtils: DeviceUtils
) : TransactionStorage {

    /**
     * The separate keys keep the transfer and payment slots independent, so clearing one leaves
     * the other in place.
     */
    private val CACHED_TRANSFER_KEY = "cachedTransferKey"
    private val CACHED_PAYMENT_KEY = "cachedPaymentKey"

    override fun getStoredTransfer(): Maybe<Transfer> {
        return Maybe.defer {
            // Deserializing inside defer means malformed JSON throws at subscription time and
            // reaches the subscriber as an error after being logged. A null result from Gson
            // completes the Maybe as empty instead.
            val storedTransfer = gson.fromJson(storage.get(CACHED_TRANSFER_KEY, ""), Transfer::class.java)
            when {
                storedTransfer != null -> {
                    // Overwrites whatever limit was saved with the switch value at read time, so
                    // changing the switch also affects objects that are already cached.
                    storedTransfer.cacheValidityTimeLimitInHours = getLatestCacheValidityTimeLimit()
                    Maybe.just(storedTransfer)
                }
                else -> Maybe.empty()
            }
        }.doOnError {
            Timber.e(it)
        }
    }

    override fun storeTransfer(transfer: Transfer): Completable {
        return Completable.fromAction {
            val transferJson = gson.toJson(transfer)
            storage.set(CACHED_TRANSFER_KEY, transferJson)
        }.doOnError {
            Timber.e(it)
        }
    }

    override fun clearTransferStore(): Completable {
        return Completable.fromAction {
            storage.remove(CACHED_TRANSFER_KEY)
        }.doOnError {
            Timber.e(it)
        }
    }

    override fun getStoredPayment(): Maybe<Payment> {
        return Maybe.defer {
            val storedPayment = gson.fromJson(storage.get(CACHED_PAYMENT_KEY, ""), Payment::class.java)
            when {
                storedPayment != null -> {
                    storedPayment.cacheValidityTimeLimitInHours = getLatestCacheValidityTimeLimit()
                    Maybe.just(storedPayment)
                }
                else -> Maybe.empty()
            }
        }.doOnError {
            Timber.e(it)
        }
    }

    override fun storePayment(payment: Payment): Completable {
        return Completable.fromAction {
            val paymentJson = gson.toJson(payment)
            storage.set(CACHED_PAYMENT_KEY, paymentJson)
        }.doOnError {
            Timber.e(it)
        }
    }

    override fun clearPaymentStore(): Completable {
        return Completable.fromAction {
            storage.remove(CACHED_PAYMENT_KEY)
        }.doOnError {
            Timber.e(it)
        }
    }

    override fun shouldStoreTransaction(): Boolean {
        // True only when the device has no network connected or connecting, so an offline device
        // reports that the transaction should be stored.
        return !deviceUtils.isNetworkConnectedOrConnecting(context)
    }

    private fun getLatestCacheValidityTimeLimit(): Long {
        return switchbladeManager.getFeatureValue(SwitchConstants.storeAndForwardCacheExpiryTimes).timeInHours
    }

    override fun isTransactionStorageEnabled(): Boolean {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.storeAndForwardSwitch)
    }
}
