/*
 * Keeps the customer's cycle status in memory, backed by app preferences storage. A read uses the
 * memory copy, then the stored value, and falls back to FirstTimeVisit. A write updates both
 * memory and storage. Invalidation clears only the memory copy, so the next read reloads from
 * storage.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

private const val CUSTOMER_CYCLE_STATUS_FLAG = "CustomerCycleStatusFlag"
class PredictedPayFlowStatusCache @Inject constructor(
    @param:AppPreferencesStorage private val dataStorage: DataStorageV2,
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(coroutineScope, lifetime) {

    private var cycleStatus: CustomerCycleStatus? = null

    val customerCycleStatus: CustomerCycleStatus
        get() {
            var status = cycleStatus
            if (status == null) {
                status = dataStorage[CUSTOMER_CYCLE_STATUS_FLAG, CustomerCycleStatus::class]
                if (status == null) {
                    status = CustomerCycleStatus.FirstTimeVisit
                }
            }
            // Whichever source supplied the value is memoized here, including the FirstTimeVisit
            // default, which this read does not write to storage.
            cycleStatus = status
            return status
        }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Storage is left untouched here, so the persisted status survives and is read back on the
        // next access.
        cycleStatus = null
    }

    fun updateCustomerCycleStatus(status: CustomerCycleStatus) {
        cycleStatus = status
        dataStorage[CUSTOMER_CYCLE_STATUS_FLAG] = status
    }
}
