/*
 * Ties the detail cache to money-out responses, stored under "periodKey:nextPageToken" keys, where
 * a null token is written as "null".
 */
package com.fenletra.businesscashflow.data.cache

import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyOutResponse
import com.fenletra.storage.cache.CacheLifetime
import kotlinx.coroutines.CoroutineScope

class BusinessMoneyOutCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : BusinessMoneyDetailCache<BusinessCashFlowMoneyOutResponse>(
    coroutineScope = coroutineScope,
    lifetime = lifetime
)
