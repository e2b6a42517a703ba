/*
 * Ties the detail cache to money-in responses, stored under "periodKey:nextPageToken" keys, where
 * a null token is written as "null".
 */
package com.fenletra.businesscashflow.data.cache

import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyInResponse
import com.fenletra.storage.cache.CacheLifetime
import kotlinx.coroutines.CoroutineScope

class BusinessMoneyInCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : BusinessMoneyDetailCache<BusinessCashFlowMoneyInResponse>(
    coroutineScope = coroutineScope,
    lifetime = lifetime
)
