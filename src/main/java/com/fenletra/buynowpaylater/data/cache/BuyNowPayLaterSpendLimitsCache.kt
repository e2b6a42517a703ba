/*
 * Holds spend-limit results per account number, each in a MutableStateFlow. A flow is created
 * lazily on the first read or write for that account. A write emits into the existing flow when
 * there is one. Unlike a reset to null, invalidation removes map entries. A later read or write
 * therefore creates a fresh flow, and collectors holding a removed flow see none of the later
 * values.
 */
package com.fenletra.buynowpaylater.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.data.cache.event.BuyNowPayLaterEvent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BuyNowPayLaterSpendLimitsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {
    private var responseMap: HashMap<String, MutableStateFlow<Result<SpendLimitsData, ReasonStatus>?>> =
        hashMapOf()

    /**
     * Registers the new flow under the key and replaces any existing entry; it is called only when
     * no flow was found.
     */
    private fun getEmptyFlow(accountNumber: String): MutableStateFlow<Result<SpendLimitsData, ReasonStatus>?> {
        val flow = MutableStateFlow<Result<SpendLimitsData, ReasonStatus>?>(null)
        responseMap[accountNumber] = flow
        return flow
    }

    /**
     * For an unknown account, this creates and stores an empty flow as a side effect and returns
     * null.
     */
    fun getSpendLimitsByAccount(accountNumber: String): Result<SpendLimitsData, ReasonStatus>? =
        getSpendLimitsFlowByAccount(accountNumber).value

    fun getSpendLimitsFlowByAccount(accountNumber: String): StateFlow<Result<SpendLimitsData, ReasonStatus>?> {
        return responseMap[accountNumber] ?: getEmptyFlow(accountNumber)
    }

    suspend fun setSpendLimitsByAccount(
        accountNumber: String,
        value: Result<SpendLimitsData, ReasonStatus>
    ) {
        // Emitting into the existing flow lets current collectors receive the update.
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
            LogoutEvent, BuyNowPayLaterEvent.StepPayAllCacheClearRequired -> {
                // Drops every flow. Collectors of the old flows keep their last value, and later
                // sets go to new flows.
                responseMap.clear()
            }

            is BuyNowPayLaterEvent.SpendLimitsCacheClearRequired -> {
                // Removes only the named account's flow; any other invalidation event leaves the
                // map unchanged.
                responseMap.remove(
                    event.accountNumber
                )
            }
        }
    }
}
