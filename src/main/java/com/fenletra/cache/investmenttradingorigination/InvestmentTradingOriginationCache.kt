/*
 * Holds investment origination responses in memory, in maps keyed by string plus one nullable
 * error-pages response. Any invalidation event from its lifetime empties all of them, while the
 * two invalidate methods drop a single offering's entry instead.
 */
package com.fenletra.cache.investmenttradingorigination

import com.fenletra.dto.investmenttradingorigination.CustomerDetailsResponse
import com.fenletra.dto.investmenttradingorigination.EligibilityErrorPagesResponse
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationContentResponse
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationWelcomeContentResponse
import com.fenletra.dto.investmenttradingorigination.SettlementAccountsResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class InvestmentTradingOriginationCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Cached customer details, keyed by offering code.
     */
    val customerDetailsMap = mutableMapOf<String, CustomerDetailsResponse>()

    /**
     * Cached settlement accounts, keyed by offering code.
     */
    val settlementAccountsDtoMap = mutableMapOf<String, SettlementAccountsResponse>()

    /**
     * Cached dto for Welcome flow page.
     */
    val welcomeDtoMap =
        mutableMapOf<String, InvestmentOriginationWelcomeContentResponse>()

    /**
     * Cached origination content dto.
     */
    val investmentOriginationContentResponseMap =
        mutableMapOf<String, InvestmentOriginationContentResponse>()

    /**
     * Null means the response has not been cached yet or was cleared by an invalidation.
     */
    var eligibilityErrorPagesDto: EligibilityErrorPagesResponse? = null

    /**
     * The event's type is ignored, so a login session event and a local origination event both
     * clear all four maps and the error-pages response.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        customerDetailsMap.clear()
        settlementAccountsDtoMap.clear()
        welcomeDtoMap.clear()
        investmentOriginationContentResponseMap.clear()
        eligibilityErrorPagesDto = null
    }

    /**
     * Removes only this offering code's accounts, leaving other offerings and content cached; an
     * absent key changes nothing.
     */
    fun invalidateSettlementAccounts(offeringCode: String) {
        settlementAccountsDtoMap.remove(offeringCode)
    }

    /**
     * Leaves the settlement accounts for the same offering code in place, so both methods are
     * needed to drop both.
     */
    fun invalidateCustomerDetails(offeringCode: String) {
        customerDetailsMap.remove(offeringCode)
    }

}
