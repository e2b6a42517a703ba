/*
 * Keeps the most recent business category list in memory. The list is null until
 * updateBusinessCategories is called and becomes null again after any invalidation event from the
 * supplied lifetime, so a null from getBusinessCategories means nothing is held. Each update
 * replaces the whole list.
 */
package com.fenletra.businesscashflow.data.cache

import com.fenletra.businesscashflow.data.repository.recategorisation.model.BusinessCategory
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Holds information on the last Business category list.
 */
class BusinessCashFlowRecategorisationCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {

    private var businessCategories: List<BusinessCategory>? = null
    fun getBusinessCategories(): List<BusinessCategory>? = businessCategories

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        businessCategories = null
    }

    fun updateBusinessCategories(data: List<BusinessCategory>) {
        businessCategories = data
    }
}
