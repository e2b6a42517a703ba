/*
 * Keeps the overseas payments responses and content for the lifetime of one Cache instance, whose
 * coroutine scope and lifetime are passed straight to the base Cache class. Each kind of result
 * has its own nullable, publicly mutable property, so callers store and read values directly with
 * no loading logic here. Nothing is cleared one property at a time. Every property is reset
 * together, either when a caller runs clearAllCache or when the base Cache delivers an
 * invalidation event, and both paths run the same private reset.
 */
package com.fenletra.overseaspayments.data.cache

import com.fenletra.overseaspayments.data.cache.model.BanksResponseCache
import com.fenletra.overseaspayments.data.cache.model.BranchesResponseCache
import com.fenletra.overseaspayments.data.cache.model.CitiesResponseCache
import com.fenletra.overseaspayments.data.cache.model.DandelionIdResponseCache
import com.fenletra.overseaspayments.data.cache.model.DryRunCheckResponseCache
import com.fenletra.overseaspayments.data.cache.model.PreValResponseCache
import com.fenletra.overseaspayments.data.cache.model.RatesResponseCache
import com.fenletra.overseaspayments.data.cache.model.RouteResultCache
import com.fenletra.overseaspayments.data.cache.model.StateResponseCache
import com.fenletra.overseaspayments.data.model.AccountSelectorContentResponse
import com.fenletra.overseaspayments.data.model.CountryListAemContentDto
import com.fenletra.overseaspayments.data.model.CurrencySelectorAemContentDto
import com.fenletra.overseaspayments.data.model.FxCalculatorContentDto
import com.fenletra.overseaspayments.data.model.RecipientAdditionalTransferDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.RecipientAddressAemContentDto
import com.fenletra.overseaspayments.data.model.RecipientDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.TransferReviewDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.WhatAllInfoNeedContentDto
import com.fenletra.overseaspayments.data.repository.CountryResult
import com.fenletra.overseaspayments.data.repository.DailyLimitsResult
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Cache for OP Domain.
 *
 * @param coroutineScope required scope used to launch coroutines through [Cache].
 * @param lifetime required lifetime used to scope [Cache] instance.
 */
internal class OverseasPaymentsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) :
    Cache(
        coroutineScope = coroutineScope,
        lifetime = lifetime
    ) {
    /**
     * Every property starts as null, and null means nothing has been stored yet. After a reset,
     * each property returns to null, so readers must handle null at any time and not only on first
     * use.
     */
    var accountSelectorContentResponse: AccountSelectorContentResponse? = null
    /**
     * Repository result types such as CountryResult and DailyLimitsResult are stored next to the
     * content DTOs and are cleared by the same reset.
     */
    var countryResult: CountryResult?= null
    var countryListAemContent: CountryListAemContentDto? = null
    var fxCalculatorContentDto: FxCalculatorContentDto? = null
    var dailyLimitsResult: DailyLimitsResult? = null
    var routeResultCache: RouteResultCache? = null
    var ratesResponseCache: RatesResponseCache? = null
    var banksResponseCache: BanksResponseCache? = null
    /**
     * Uses the RatesResponseCache type, the same as ratesResponseCache, but it is a separate slot
     * that is written and cleared on its own.
     */
    var additionalPaymentInfoResponseCache: RatesResponseCache? = null
    var statesResponseCache: StateResponseCache? = null
    var citiesResponseCache: CitiesResponseCache? = null
    var branchesResponseCache: BranchesResponseCache? = null
    var recipientDetailsAemContent: RecipientDetailsAemContentDto? = null
    var recipientAddressAemContent: RecipientAddressAemContentDto? = null
    var preValResponseCache: PreValResponseCache? = null
    var recipientAdditionalTransferDetailsAemContent: RecipientAdditionalTransferDetailsAemContentDto? = null
    var transferReviewDetailsAemContent: TransferReviewDetailsAemContentDto? = null
    var currencySelectorAemContent: CurrencySelectorAemContentDto? = null
    var dandelionIdResponseCache: DandelionIdResponseCache? = null
    var dryRunCheckResponseCache: DryRunCheckResponseCache? = null
    var allRequiredInfoContent: WhatAllInfoNeedContentDto? = null


    /**
     * Sets each of the 21 properties above to null. A property added to the class but not listed
     * here would survive both clearAllCache and invalidation events.
     */
    private fun resetAllData() {
        accountSelectorContentResponse = null
        countryResult = null
        countryListAemContent = null
        fxCalculatorContentDto = null
        dailyLimitsResult = null
        routeResultCache = null
        ratesResponseCache = null
        banksResponseCache = null
        additionalPaymentInfoResponseCache = null
        statesResponseCache = null
        citiesResponseCache = null
        branchesResponseCache = null
        recipientDetailsAemContent = null
        recipientAddressAemContent = null
        preValResponseCache = null
        recipientAdditionalTransferDetailsAemContent = null
        transferReviewDetailsAemContent = null
        currencySelectorAemContent = null
        dandelionIdResponseCache = null
        dryRunCheckResponseCache = null
        allRequiredInfoContent = null
    }

    /**
     * Clear the whole cache.
     */
    fun clearAllCache() {
        // This public path shares its reset with onInvalidationEvent, so a manual clear leaves
        // exactly the same empty state as an invalidation.
        resetAllData()
    }

    /**
     * Take Action based on any invalidation event from storage-lib.
     *
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // The event's kind and contents are not checked, so any invalidation from the base Cache
        // wipes every stored value.
        resetAllData()
    }
}
