/*
 * Holds repayment results per account number, each in its own MutableStateFlow so callers can
 * observe changes. A flow is created lazily the first time an account is read or written. This
 * lets observers subscribe before any data has arrived. Later writes emit into that same flow, so
 * existing collectors receive them. On invalidation, values are reset to null rather than removing
 * flows. The map entries stay, and subscribers stay attached across clears.
 */
package com.fenletra.buynowpaylater.data.cache

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.buynowpaylater.data.cache.event.BuyNowPayLaterEvent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BuyNowPayLaterRepaymentsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {
    private var responseMap: HashMap<String, MutableStateFlow<Result<RepaymentsData, Reason.None>?>> =
        hashMapOf()

    /**
     * Registers the new flow under the key and replaces any existing entry. For that reason it is
     * only called once a lookup has found no flow.
     */
    private fun getEmptyFlow(accountNumber: String):  MutableStateFlow<Result<RepaymentsData, Reason.None>?> {
        val flow = MutableStateFlow<Result<RepaymentsData, Reason.None>?>(null)
        responseMap[accountNumber] = flow
        return flow
    }

    /**
     * For an unknown account, this stores an empty flow as a side effect and returns null.
     */
    fun getRepaymentByAccount(accountNumber: String): Result<RepaymentsData, Reason.None>? =
        getRepaymentFlowByAccount(accountNumber).value

    fun getRepaymentFlowByAccount(accountNumber: String): StateFlow<Result<RepaymentsData, Reason.None>?> {
        return responseMap[accountNumber] ?: getEmptyFlow(accountNumber)
    }

   suspend fun setRepaymentByAccount(
        accountNumber: String,
        value: Result<RepaymentsData, Reason.None>
    ) {
        // An existing flow is reused so that current collectors receive the new value.
        responseMap[accountNumber]?.let {
            it.emit(value)
        } ?: run {
            getEmptyFlow(accountNumber).emit(value)
        }
    }

    /**
     * Clear cached keys and data on invalidation events.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            // Clearing resets the values to null; collectors keep their flow and get the next load.
            LogoutEvent, BuyNowPayLaterEvent.StepPayAllCacheClearRequired -> {
                responseMap.values.forEach { it.value = null }
            }

            is BuyNowPayLaterEvent.StepPayAccountCacheClearRequired -> {
                // Clears only the named account; for an unknown account this does nothing and
                // creates no flow. Other invalidation events are ignored.
                responseMap[event.accountNumber]?.value = null
            }
        }
    }
}
