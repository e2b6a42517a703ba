package com.fenletra.businesscashflow.data.cache

import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMonthlySummaryItem
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

/**
 * Holds information on the stored monthly summary data
 *
 * Only the data for a single month is stored, keyed by the start of that month
 */
class BusinessCashFlowMonthlySummaryCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {

    /**
     * Holds one item only, so storing another month replaces the previous one.
     */
    private var summaryItem: BusinessCashFlowMonthlySummaryItem? = null
    private var dateStored: LocalDate? = null

    /**
     * Does the stored data match to the date i.e. will return true if we should use the saved data
     */
    fun hasCache(date: ZonedDateTime): Boolean {
        // Compared at day precision after dropping the day. Any day in the stored month matches,
        // but the time and zone are ignored. This is false when nothing is stored, because
        // dateStored is null.
        return date.toStartOfMonth() == dateStored
    }

    /**
     * Clears the stored data when the invalidation event occurs
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        this.summaryItem = null
        this.dateStored = null
    }

    /**
     * Updates the data stored for this cache
     */
    fun updateMonthlySummaryData(date: ZonedDateTime, item: BusinessCashFlowMonthlySummaryItem?) {
        // The date is stored even when item is null, so hasCache can be true while
        // getMonthlySummaryData returns null. Callers must treat null as a possible cached result.
        this.dateStored = date.toStartOfMonth()
        this.summaryItem = item
    }

    /**
     * Retrieves the data stored for this cache
     */
    fun getMonthlySummaryData(): BusinessCashFlowMonthlySummaryItem? = summaryItem
}
