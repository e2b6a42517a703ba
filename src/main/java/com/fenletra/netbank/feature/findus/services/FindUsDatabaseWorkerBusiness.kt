package com.fenletra.netbank.feature.findus.services

import com.fenletra.netbank.business.findus.FindUsUpdateModel
import com.fenletra.netbank.business.findus.FindUsUpdatePreferences
import com.fenletra.netbank.business.findus.model.UpdateType
import com.fenletra.netbank.core.coroutines.chunked
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.feature.findus.json.AtmObjectBatchUpdater
import com.fenletra.netbank.feature.findus.json.BranchObjectBatchUpdater
import com.fenletra.netbank.ui.findus.R
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Keeps the locally stored ATM and branch datasets and the closed ATM list up to date.
 */
class FindUsDatabaseWorkerBusiness @Inject constructor(
    private val dateProvider: DateProvider,
    private val updateModel: FindUsUpdateModel,
    private val prefs: FindUsUpdatePreferences,
    private val atmUpdater: AtmObjectBatchUpdater,
    private val branchUpdater: BranchObjectBatchUpdater
) {
    private val currentTime get() = dateProvider.currentDateTime.toInstant().toEpochMilli()

    /**
     * If the stored list of closed ATMs needs an update, fetches and caches a new list.
     */
    suspend fun retrieveAtmStatusData() {
        // The same "now" is used for the staleness check and for the stored timestamp, so the two
        // agree.
        val now = currentTime
        val type = UpdateType.ATM_STATUS
        val lastUpdated = prefs.lastUpdateTime(type)
        val age = currentTime - lastUpdated
        if (!prefs.needsUpdate(type, now)) {
            Timber.d("Last status update ${age} ms ago, skipping")
            return
        }

        // A failed fetch is logged and swallowed. The status timestamp is not advanced, so the
        // next call retries.
        try {
            val json = updateModel.getClosedAtms()
            // A null result leaves both the cached IDs and the timestamp untouched.
            if (json != null) {
                prefs.setClosedAtmIds(json)
                prefs.setUpdatedTime(type, now)
            }
        } catch (thrown: IOException) {
            Timber.w(thrown)
        }
    }

    /**
     * If the ATM dataset needs an update, fetches the changes since the last update and stores
     * them in batches, reporting progress.
     */
    suspend fun updateATMData(onProgress: (Int, Int, Int) -> Unit) {
        val now = currentTime
        val type = UpdateType.ATM
        val lastUpdated = prefs.lastUpdateTime(type)
        val age = now - lastUpdated
        if (!prefs.needsUpdate(type, now)) {
            Timber.d("Last ATM update ${age} ms ago, skipping")
            return
        }

        // Changes are requested relative to the last successful update. itemsTotal is only used
        // for logging and progress reporting.
        val (itemsTotal, atms) = updateModel.getUpdatedAtms(lastUpdated)

        var fetched = 0
        var updated = 0

        // Counters are only touched inside the single collecting coroutine. buffer runs the fetch
        // and chunking upstream in its own coroutine, so up to 3 batches of 100 items (300 items)
        // can be fetched while the updater stores earlier ones.
        atms
            .onEach { Timber.d("${fetched++}/$itemsTotal: ${it.siteName}") }
            .chunked(BATCH_SIZE)
            .buffer(NUMBER_OF_BATCHES_TO_PREFETCH)
            .onEach { batch -> atmUpdater.submit(batch) }
            .onEach { updated += it.size }
            .onEach {
                // Progress counts items submitted so far, not items fetched. For 250 items it
                // reports 100, 200, then 250, because the last chunk holds 50.
                onProgress(R.string.find_us_atm_update, updated, itemsTotal)
            }
            .collect()

        Timber.d("ATM DB table updated")
        // The timestamp is stored only after every batch has been submitted. If the fetch or a
        // submit throws, it stays unchanged, and the next run asks again for changes since the old
        // time.
        prefs.setUpdatedTime(UpdateType.ATM, now)
    }

    /**
     * If the branch dataset needs an update, fetches the changes since the last update and stores
     * them in batches, reporting progress.
     */
    suspend fun updateBranchData(onProgress: (Int, Int, Int) -> Unit) {
        val now = currentTime
        val type = UpdateType.BRANCH
        val lastUpdated = prefs.lastUpdateTime(type)
        val age = now - lastUpdated
        if (!prefs.needsUpdate(type, now)) {
            Timber.d("Last Branch update ${age} ms ago, skipping")
            return
        }

        // The same flow as the ATM update, with identical batching and buffering.
        val (itemsTotal, branches) = updateModel.getUpdatedBranches(lastUpdated)
        var fetched = 0
        var updated = 0

        branches
            .onEach { Timber.d("${fetched++}/$itemsTotal: ${it.branchName}") }
            .chunked(BATCH_SIZE)
            .buffer(NUMBER_OF_BATCHES_TO_PREFETCH)
            .onEach { branchUpdater.submit(it) }
            .onEach { updated += it.size }
            .onEach {
                onProgress(R.string.find_us_branch_update, updated, itemsTotal)
            }
            .collect()

        Timber.d("Branch DB table updated")
        prefs.setUpdatedTime(UpdateType.BRANCH, now)
    }

    companion object {
        // Number of objects submitted to the updater per batch
        private const val BATCH_SIZE = 100

        // Number of batches to buffer ahead of the updater
        private const val NUMBER_OF_BATCHES_TO_PREFETCH = 3
    }
}
