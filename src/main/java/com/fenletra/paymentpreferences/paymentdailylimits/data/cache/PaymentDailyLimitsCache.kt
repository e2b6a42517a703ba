/*
 * Keeps one daily-limits response in memory, drops it on every invalidation event from the Cache
 * base class, and lets update rewrite one category's current limit in the stored copy. Callers set
 * the field directly, and update has no effect until a response has been stored.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.cache

import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsTypeData
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimitsRequestData
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

internal class PaymentDailyLimitsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {

    /**
     * Null means nothing is cached. Invalidation resets it, and update replaces it with a modified
     * copy.
     */
    var paymentDailyLimitsResponse: PaymentDailyLimitsResponse? = null

    override suspend fun onInvalidationEvent(
        event: InvalidationEvent,
    ) {
        // Every event clears the value, whichever event arrived.
        paymentDailyLimitsResponse = null
    }

    fun update(request: UpdatePaymentLimitsRequestData) {
        // Builds a new object through nested copy calls. If the response, its paymentLimits or the
        // chosen category is null, that level stays null and nothing is changed.
        paymentDailyLimitsResponse = paymentDailyLimitsResponse?.let {
            when (request.type) {
                PaymentDailyLimitsTypeData.OpenPayments -> {
                    // Only the request entry matching request.type is read. For OpenPayments with
                    // limit 2500, openPayments.currentLimit becomes "2500", while intervals and
                    // the other two categories are kept.
                    it.copy(
                        paymentLimits = it.paymentLimits?.copy(
                            openPayments = it.paymentLimits.openPayments?.copy(
                                currentLimit = request.paymentLimitsData.paymentLimits.openPayment.limit.toString()
                            )
                        )
                    )
                }
                PaymentDailyLimitsTypeData.BillPayments -> {
                    it.copy(
                        paymentLimits = it.paymentLimits?.copy(
                            billPayments = it.paymentLimits.billPayments?.copy(
                                currentLimit = request.paymentLimitsData.paymentLimits.billPayment.limit.toString()
                            )
                        )
                    )
                }
                PaymentDailyLimitsTypeData.ImtPayments -> {
                    it.copy(
                        paymentLimits = it.paymentLimits?.copy(
                            imtPayments = it.paymentLimits.imtPayments?.copy(
                                currentLimit = request.paymentLimitsData.paymentLimits.imtPayment.limit.toString()
                            )
                        )
                    )
                }
            }
        }
    }
}
