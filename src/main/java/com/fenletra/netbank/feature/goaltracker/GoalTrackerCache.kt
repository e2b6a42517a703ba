/*
 * Caches goal-tracker data. Eligible accounts are kept in RxSharedPreferenceStorage and are valid
 * for three days from a timestamp held in DataStorage. Emergency-fund ids and a reorder flag are
 * also kept in DataStorage, per account. Goal details and goals history live only in memory and
 * are cleared on any invalidation event.
 */
package com.fenletra.netbank.feature.goaltracker

import io.reactivex.Maybe
import com.fenletra.digitalplatform.services.goaltracker.dto.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsHistoryResponse
import com.fenletra.storage.DataStorage
import com.fenletra.storage.RxSharedPreferenceStorage
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

class GoalTrackerCache(
    private val dataStorage: DataStorage,
    private val rxSharedPreferenceStorage: RxSharedPreferenceStorage,
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    companion object {
        /**
         * 3*24*60*60*1000 = 259,200,000 ms, which fits in an Int; it is compared against a Long
         * difference.
         */
        private const val MAX_CACHE_TIME = 3 * 24 * 60 * 60 * 1000 // 3 Days
        /**
         * Sentinel that separates an account known not to be a fund from one never checked, which
         * has no entry.
         */
        private const val NOT_AN_EMERGENCY_FUND = "not a fund"
        private const val ELIGIBLE_ACCOUNTS_LAST_UPDATED_TIMESTAMP_KEY = "lastUpdatedTimestamp"
        private const val EMERGENCY_FUND_PREFIX = "ef"
        private const val ACCOUNTS_REORDER_REQUIRED = "Y"
        private const val ELIGIBLE_ACCOUNTS_CACHE_KEY = "storableAccounts"
        private const val EMERGENCY_FUND_ACCOUNTS_REORDER_REQUIRED = "emergency_fund_accounts_reorder_required"
    }

    /**
     * Account "123" maps to key "123ef".
     */
    private fun getEmergencyFundCacheKey(accountId: String) = "$accountId$EMERGENCY_FUND_PREFIX"

    /**
     * A missing timestamp reads as 0 and gives false. A timestamp saved at T is still valid at
     * T+259,199,999 but not at T+259,200,000.
     */
    private fun isEligibleAccountsCacheValid() = dataStorage.get(
        ELIGIBLE_ACCOUNTS_LAST_UPDATED_TIMESTAMP_KEY, 0L
    )
        .takeIf { it > 0 }
        ?.let { lastUpdatedTime ->
            System.currentTimeMillis() - lastUpdatedTime < MAX_CACHE_TIME
        }
        ?: false

    fun deleteEmergencyFund(accountId: String) = dataStorage.remove(getEmergencyFundCacheKey(accountId))

    /**
     * An expired entry has both stores cleared and gives an empty Maybe. The TypeToken supplies
     * the generic type that the stored JSON is read back as.
     */
    fun getEligibleAccounts(): Maybe<EligibleAccountsResponse> =
        if (isEligibleAccountsCacheValid()) {
            rxSharedPreferenceStorage.get<EligibleAccountsResponse>(
                ELIGIBLE_ACCOUNTS_CACHE_KEY,
                object : TypeToken<EligibleAccountsResponse>() {}.type
            )
        } else {
            invalidateEligibleAccountsCache()
            Maybe.empty()
        }

    fun getEmergencyFundId(accountId: String): String? =
        dataStorage.get(getEmergencyFundCacheKey(accountId), null)

    fun getGoalDetails(goalId: String) = goalIdToDetailsMap[goalId]

    fun invalidateAccountsReorderCache() = dataStorage.remove(EMERGENCY_FUND_ACCOUNTS_REORDER_REQUIRED)

    fun invalidateAllGoalDetails() {
        goalIdToDetailsMap.clear()
        goalsHistoryResponse = null
    }

    fun invalidateEligibleAccountsCache() {
        dataStorage.remove(ELIGIBLE_ACCOUNTS_LAST_UPDATED_TIMESTAMP_KEY)
        // subscribe() is called with no handlers, and nothing here waits for the removal.
        rxSharedPreferenceStorage.remove(ELIGIBLE_ACCOUNTS_CACHE_KEY).subscribe()
    }

    /**
     * No entry, an empty string or the sentinel all give false.
     */
    fun isAccountEmergencyFund(accountId: String) =
        getEmergencyFundId(accountId)?.let { it.isNotEmpty() && it != NOT_AN_EMERGENCY_FUND } ?: false

    /**
     * Matches the literal "Y", the same value that updateEmergencyFund writes.
     */
    fun isAccountsReorderRequired() = dataStorage.get(EMERGENCY_FUND_ACCOUNTS_REORDER_REQUIRED, null) == "Y"

    /**
     * Held in memory only and cleared together with the goal details.
     */
    var goalsHistoryResponse: GoalsHistoryResponse? = null

    /**
     * Every event, whatever its kind, clears the in-memory goal data. Eligible accounts and
     * emergency-fund entries are left untouched.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        invalidateAllGoalDetails()
    }

    fun updateEligibleAccounts(eligibleAccountsResponse: EligibleAccountsResponse) {
        // Validity depends only on this timestamp, which is set before the data write is started.
        dataStorage.set(ELIGIBLE_ACCOUNTS_LAST_UPDATED_TIMESTAMP_KEY, System.currentTimeMillis())
        rxSharedPreferenceStorage.set(ELIGIBLE_ACCOUNTS_CACHE_KEY, eligibleAccountsResponse).subscribe()
    }

    /**
     * A null or empty id stores the sentinel, so the account counts as checked. A real id also
     * raises the reorder flag, which stays set until invalidateAccountsReorderCache.
     */
    fun updateEmergencyFund(emergencyFundId: String?, accountId: String) {
        if (emergencyFundId.isNullOrEmpty()) {
            dataStorage.set(getEmergencyFundCacheKey(accountId), NOT_AN_EMERGENCY_FUND)
        } else {
            dataStorage.set(getEmergencyFundCacheKey(accountId), emergencyFundId)
            dataStorage.set(EMERGENCY_FUND_ACCOUNTS_REORDER_REQUIRED, ACCOUNTS_REORDER_REQUIRED)
        }
    }

    fun updateGoalDetails(goalId: String, goalDetails: GoalDetailsDto) {
        goalIdToDetailsMap[goalId] = goalDetails
    }

    private val goalIdToDetailsMap = mutableMapOf<String, GoalDetailsDto>()
}
