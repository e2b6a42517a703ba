/*
 * Holds CommSec and investing content responses in memory. Callers read and assign them directly
 * as public mutable properties. All of them are emptied when the Cache base class delivers an
 * invalidation event, and that base class receives the coroutine scope and lifetime. Most fields
 * are single nullable slots, where null means nothing is cached. Asset overview responses are kept
 * in a map keyed by a caller-supplied string.
 */
package com.fenletra.cache.commsec

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dto.commsec.dto.CommSecAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.CommSecDomesticAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.CommSecPocketEtfListContentResponse
import com.fenletra.dto.commsec.dto.CommSecProxyContentResponse
import com.fenletra.dto.commsec.dto.EligibleAccountsContentResponse
import com.fenletra.dto.commsec.dto.InvestingAccountDetailsContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetDirectoryContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.InvestingManageAccountContentResponse
import com.fenletra.dto.commsec.dto.InvestmentTrackerContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class CommSecIntegrationContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {
    var investmentTrackerContentResponse: InvestmentTrackerContentResponse? = null
    /**
     * Unlike the other slots, this one stores a Result, so a failing ReasonStatus can be cached as
     * well as a success. Null still means nothing has been stored.
     */
    var eligibleAccountsContent: Result<EligibleAccountsContentResponse, ReasonStatus>? = null
    var commSecAssetOverviewContent: CommSecAssetOverviewContentResponse? = null
    /**
     * Has the same type as commSecAssetOverviewContent but is a separate slot. The two are cleared
     * together.
     */
    var commSecAssetOverviewContentUplift: CommSecAssetOverviewContentResponse? = null
    var commSecDomesticAssetOverviewContent: CommSecDomesticAssetOverviewContentResponse? = null
    var commSecProxyContent: CommSecProxyContentResponse? = null
    var commSecPocketEtfListContent: CommSecPocketEtfListContentResponse? = null
    var investingAssetDirectoryContentResponse: InvestingAssetDirectoryContentResponse? = null
    /**
     * Cleared in place on invalidation rather than replaced, although var lets callers swap in
     * another map.
     */
    var assetOverviewResponseMap: MutableMap<String, InvestingAssetOverviewContentResponse> =
        mutableMapOf()
    var investingAccountDetailsContentResponse: InvestingAccountDetailsContentResponse? = null
    var investingManageAccountContentResponse: InvestingManageAccountContentResponse? = null

    /**
     * The event argument is not inspected, so every kind of event clears everything. A field added
     * above needs a matching reset here, or its value survives invalidation.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        investmentTrackerContentResponse = null
        eligibleAccountsContent = null
        commSecAssetOverviewContent = null
        commSecAssetOverviewContentUplift = null
        commSecDomesticAssetOverviewContent = null
        commSecPocketEtfListContent = null
        commSecProxyContent = null
        investingAssetDirectoryContentResponse = null
        assetOverviewResponseMap.clear()
        investingAccountDetailsContentResponse = null
        investingManageAccountContentResponse = null
    }
}
