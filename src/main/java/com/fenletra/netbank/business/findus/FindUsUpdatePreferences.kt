package com.fenletra.netbank.business.findus

import com.fenletra.netbank.business.findus.model.UpdateType
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.get
import javax.inject.Inject

class FindUsUpdatePreferences @Inject constructor(
    @AppPreferencesStorage private val prefs: DataStorageV2,
) {

    fun getClosedAtmIds(): String? = prefs[ATMsStatusArray]

    fun setClosedAtmIds(closedAtmIds: String) {
        prefs[ATMsStatusArray] = closedAtmIds
    }

    /**
     * Returns 0 when nothing has been stored for this type, which makes needsUpdate report stale
     * on first use.
     */
    fun lastUpdateTime(type: UpdateType): Long = prefs[lastUpdateTimeKey(type)] ?: 0L

    fun setUpdatedTime(type: UpdateType, currentTimeMillis: Long) {
        prefs[lastUpdateTimeKey(type)] = currentTimeMillis
    }

    fun needsUpdate(type: UpdateType, currentTimeMillis: Long): Boolean {
        // Each type has its own interval: ATM and branch data wait one day (86,400,000 ms), ATM
        // status waits five minutes (300,000 ms).
        val updateInterval = when (type) {
            UpdateType.ATM, UpdateType.BRANCH -> FIND_US_DB_UPDATE_INTERVAL
            UpdateType.ATM_STATUS -> FIND_US_ATM_STATUS_DATA_LAST_CHECKED_INTERVAL
        }
        // Strictly greater than the interval: with no stored time the baseline is 0, so any
        // current time past the interval counts as stale.
        return currentTimeMillis - lastUpdateTime(type) > updateInterval
    }

    /**
     * Each type reads and writes its own key, so updating one type's time leaves the others
     * unchanged.
     */
    private fun lastUpdateTimeKey(type: UpdateType): String = when (type) {
        UpdateType.ATM -> ATMs_Last_Update
        UpdateType.BRANCH -> Branches_Last_Update
        UpdateType.ATM_STATUS -> ATMsStatus_Last_Update
    }

    companion object {
        // Last time Branches array was updated
        private const val Branches_Last_Update = "BranchesLastUpdate"

        // Last time ATMs array was updated
        private const val ATMs_Last_Update = "ATMsLastUpdate"

        // Last time ATMsStatus array was updated
        private const val ATMsStatus_Last_Update = "ATMsStatusLastUpdate"

        // Stored string of closed ATM IDs
        private const val ATMsStatusArray = "ATMsStatusArray"

        // ATM and branch data is considered stale after one day
        private const val FIND_US_DB_UPDATE_INTERVAL = 24 * 60 * 60 * 1000L

        // ATM status data is considered stale after five minutes
        private const val FIND_US_ATM_STATUS_DATA_LAST_CHECKED_INTERVAL = 5 * 60 * 1000L
    }
}
