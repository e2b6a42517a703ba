/*
 * Keeps the chosen plan id and task ids in persistent DataStorage, and loads Covid content through
 * the session cache. All task ids live in one string joined by COMMA, so each save or removal
 * reads it, edits it as a set and writes it back. retrieveCovidContent gives the content that
 * getPlanFromStorage needs to resolve the saved plan id.
 */
package com.fenletra.netbank.business.covidresponse.covid.manager

import io.reactivex.Single
import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService
import com.fenletra.netbank.business.covidresponse.covid.extensions.toCovidContent
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.DataStorage
import com.fenletra.storage.UserSessionCache
import java.util.concurrent.TimeUnit

internal class CovidManagerImpl(
    private val contentService: CovidContentService,
    private val sessionCache: UserSessionCache,
    private val storage: DataStorage
) : CovidManager {

    override fun getPlanFromStorage(covidContent: CovidContent): CovidContent.Plan? {
        val selectedPlanId = storage.get<String?>(DATA_STORAGE_PLAN_ID, null)

        // Returns null when no plan's id equals the stored value, including when the stored plan
        // no longer exists in the content.
        return covidContent.plans.find { plan ->
            plan.id == selectedPlanId
        }
    }

    override fun savePlanIdToStorage(id: String) {
        storage.set(DATA_STORAGE_PLAN_ID, id)
    }

    override fun saveTaskIdToStorage(id: String) {
        val taskIds = storage.get<String?>(DATA_STORAGE_TASK_IDS, null)
        if (taskIds == null) {
            storage.set(DATA_STORAGE_TASK_IDS, id)
        } else {
            // For example, stored "a, b" plus "b" stays "a, b", while plus "c" becomes "a, b, c",
            // because the set drops duplicates.
            val savedIds = taskIds.split(COMMA)
            val existingTaskIdSet = savedIds.toMutableSet()
            existingTaskIdSet.add(id)
            // joinToString's default separator is ", ", the same as COMMA, so later splits recover
            // each id.
            storage.set(DATA_STORAGE_TASK_IDS, existingTaskIdSet.joinToString())
        }
    }

    override fun getSelectedTaskIdsFromStorage(): List<String> {
        val taskIds = storage.get<String?>(DATA_STORAGE_TASK_IDS, null)
        return if (taskIds != null) {
            taskIds.split(COMMA).toList()
        } else {
            emptyList()
        }
    }

    override fun removePlanIdFromStorage() {
        storage.remove(DATA_STORAGE_PLAN_ID)
        // Task ids are cleared together with the plan.
        storage.remove(DATA_STORAGE_TASK_IDS)
    }

    override fun removeTaskIdFromStorage(id: String) {
        val taskIds = storage.get<String?>(DATA_STORAGE_TASK_IDS, null)
        if (taskIds != null) {
            val existingTaskIdSet = taskIds.split(COMMA).toMutableSet()
            existingTaskIdSet.remove(id)
            storage.set(DATA_STORAGE_TASK_IDS, existingTaskIdSet.joinToString())
        }
    }

    override fun retrieveCovidContent(): Single<CovidContent> {
        // The cache is checked when this method is called, not when the Single is subscribed.
        val cachedValue = sessionCache.get<CovidContent?>(SESSION_CACHE_COVID_CONTENT, null)
        return if (cachedValue != null) {
            Single.just(cachedValue)
        } else {
            contentService.getCovidContent(CQ5CopyRequest(CONTENT_NODE_PATH))
                .timeout(10L, TimeUnit.SECONDS)
                .map {
                    val content = it.toCovidContent()
                    // Content is cached only after a successful fetch and mapping, so a failure or
                    // timeout leaves no entry and the next call fetches again.
                    sessionCache.set(SESSION_CACHE_COVID_CONTENT, content)
                    return@map content
                }
        }
    }
}
