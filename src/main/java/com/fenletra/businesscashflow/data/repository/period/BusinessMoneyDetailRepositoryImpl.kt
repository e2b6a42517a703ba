package com.fenletra.businesscashflow.data.repository.period

import com.fenletra.businesscashflow.data.cache.BusinessMoneyInCache
import com.fenletra.businesscashflow.data.cache.BusinessMoneyOutCache
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService
import com.fenletra.businesscashflow.data.service.model.BusinessCategoryDrillDownResponse
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Service and cache calls in the details and transactions methods run on ioDispatcher, so callers
 * may invoke them from any coroutine context.
 */
class BusinessMoneyDetailRepositoryImpl(
    private val service: BusinessCashFlowService,
    private val cacheMoneyIn: BusinessMoneyInCache,
    private val cacheMoneyOut: BusinessMoneyOutCache,
    private val ioDispatcher: CoroutineDispatcher
) : BusinessMoneyDetailRepository {
    /**
     * The request always asks for monthly details; category details follow includeCategoryDetails
     * and are passed through even when null.
     */
    override suspend fun getMoneyInDetails(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        transactionPeriodKey: String,
        profileId: String?,
        includeCategoryDetails: Boolean?
    ) = withContext(ioDispatcher) {
        service.retrieveMoneyInData(
            transactionDate = transactionPeriodKey,
            fromDateTime = getDateTimeString(fromDate),
            toDateTime = getDateTimeString(toDate),
            includeSummary = true,
            includeCategoryDetails = includeCategoryDetails,
            profileId = profileId
        ).apply {
            // Details are always fetched fresh and then saved under a null page token, the same
            // slot getMoneyInTransactions reads for its first page, so that first page can then be
            // served from the cache.
            cacheMoneyIn.saveDetailsData(cacheKey(transactionPeriodKey, profileId), null, this)
        }
    }

    override suspend fun getMoneyInTransactions(
        transactionPeriodKey: String,
        nextPageToken: String?,
        profileId: String?,
        includeCategoryDetails: Boolean?
    ) = withContext(ioDispatcher) {
        // Category details are only requested on the first retrieval. Not specified after this.
        val includeCategoryDetailsRequest = if (nextPageToken == null) includeCategoryDetails else null
        // The cache is checked first, so a cached page is returned without a network call; only a
        // cache miss reaches the service, and its result is stored under the same cache key and
        // page token.
        cacheMoneyIn.getDetailsForPeriod(
            cacheKey(transactionPeriodKey, profileId), nextPageToken
        ) ?: service.retrieveMoneyInTransactions(
            transactionPeriodKey, nextPageToken,
            includeCategoryDetailsRequest, profileId
        ).apply {
            cacheMoneyIn.saveDetailsData(cacheKey(transactionPeriodKey, profileId), nextPageToken, this)
        }
    }

    override suspend fun getMoneyOutDetails(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        transactionPeriodKey: String,
        profileId: String?,
        includeCategoryDetails: Boolean?
    ) = withContext(ioDispatcher) {
        service.retrieveMoneyOutData(
            transactionDate = transactionPeriodKey,
            fromDateTime = getDateTimeString(fromDate),
            toDateTime = getDateTimeString(toDate),
            includeSummary = true,
            includeCategoryDetails = includeCategoryDetails,
            profileId = profileId
        ).apply {
            // Saved under a null page token, the slot getMoneyOutTransactions reads for its first
            // page, so that page can then come from the cache instead of the service.
            cacheMoneyOut.saveDetailsData(cacheKey(transactionPeriodKey, profileId), null, this)
        }
    }

    override suspend fun getMoneyOutTransactions(
        transactionPeriodKey: String,
        nextPageToken: String?,
        profileId: String?,
        includeCategoryDetails: Boolean?
    ) = withContext(ioDispatcher) {
        // Category details are only requested on the first retrieval. Not specified after this.
        val includeCategoryDetailsRequest = if (nextPageToken == null) includeCategoryDetails else null
        // Same cache-first order as the money-in path, but against the money-out cache, so the two
        // directions never share entries even for the same period key.
        cacheMoneyOut.getDetailsForPeriod(
            cacheKey(transactionPeriodKey, profileId), nextPageToken
        ) ?: service.retrieveMoneyOutTransactions(
            transactionPeriodKey, nextPageToken,
            includeCategoryDetailsRequest, profileId
        ).apply {
            cacheMoneyOut.saveDetailsData(cacheKey(transactionPeriodKey, profileId), nextPageToken, this)
        }
    }

    /**
     * Drill-downs skip the cache and hit the service on every call, including repeat requests for
     * the same page.
     */
    override suspend fun getMoneyInCategoryDrillDown(
        categoryName: String,
        transactionPeriodKey: String,
        nextPageToken: String?,
        profileId: String?
    ): BusinessCategoryDrillDownResponse {
        // Defaults to true on first retrieval only. No default specified after this.
        val includeTransactionDetails = if (nextPageToken == null) true else null
        return service.retrieveMoneyInCategoryDrillDown(
            categoryName,
            transactionPeriodKey,
            nextPageToken,
            profileId,
            includeTransactionDetails
        )
    }

    override suspend fun getMoneyOutCategoryDrillDown(
        categoryName: String,
        transactionPeriodKey: String,
        nextPageToken: String?,
        profileId: String?
    ): BusinessCategoryDrillDownResponse {
        // Defaults to true on first retrieval only. No default specified after this.
        val includeTransactionDetails = if (nextPageToken == null) true else null
        return service.retrieveMoneyOutCategoryDrillDown(
            categoryName,
            transactionPeriodKey,
            nextPageToken,
            profileId,
            includeTransactionDetails
        )
    }

    /**
     * Gets date time string for requests to Service
     *
     * @param date Date to be converted to string
     * @return Date as string
     */
    private fun getDateTimeString(date: ZonedDateTime): String =
        date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun cacheKey(transactionPeriodKey: String, profileId: String?): String =
        if (profileId == null) transactionPeriodKey else "$transactionPeriodKey:$profileId"
}
