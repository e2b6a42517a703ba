package com.fenletra.businesscashflow.business.period

import com.fenletra.businesscashflow.business.period.model.BusinessPeriodDetailsResult
import com.fenletra.businesscashflow.business.period.model.CategoryDrillDown
import com.fenletra.businesscashflow.business.period.model.TransactionDetails

import java.time.ZonedDateTime

/**
 * Period queries are keyed by transactionDateKey; summary calls also take an explicit date range,
 * while transaction and drill-down calls page with nextPageToken, where null asks for the first
 * page. Nullable profileId and includeCategoryDetails default to null, leaving the choice to the
 * implementation. invalidateCache is the one non-suspending member, so it can be called outside a
 * coroutine.
 */
interface BusinessPeriodDetailsModel {

    /**
     * Retrieves money in details for a specific time period.
     *
     * @param transactionDateKey Key of the transaction period
     * @param summaryFromDate Start date for summary calculations
     * @param summaryToDate End date for summary calculations
     * @param profileId Unique identifier for the customer profile
     * @param includeCategoryDetails Whether to include category breakdown details
     * @return BusinessPeriodDetailsResult containing money in details
     */
    suspend fun getMoneyInDetails(
        transactionDateKey: String,
        summaryFromDate: ZonedDateTime,
        summaryToDate: ZonedDateTime,
        profileId: String? = null,
        includeCategoryDetails: Boolean? = null,
    ): BusinessPeriodDetailsResult

    /**
     * Retrieves money out details for a specific time period.
     *
     * @param transactionDateKey Key of the transaction period
     * @param summaryFromDate Start date for summary calculations
     * @param summaryToDate End date for summary calculations
     * @param profileId Unique identifier for the customer profile
     * @param includeCategoryDetails Whether to include category breakdown details
     * @return BusinessPeriodDetailsResult containing money out details
     */
    suspend fun getMoneyOutDetails(
        transactionDateKey: String,
        summaryFromDate: ZonedDateTime,
        summaryToDate: ZonedDateTime,
        profileId: String? = null,
        includeCategoryDetails: Boolean? = null,
    ): BusinessPeriodDetailsResult

    /**
     * Retrieves money in transactions for a specific time period.
     *
     * @param transactionDateKey Key of the transaction period
     * @param nextPageToken Pagination token for subsequent pages
     * @param profileId Unique identifier for the customer profile
     * @param includeCategoryDetails Whether to include category breakdown details
     * @return TransactionDetails containing business transaction details
     */
    suspend fun getMoneyInTransactions(
        transactionDateKey: String,
        nextPageToken: String? = null,
        profileId: String? = null,
        includeCategoryDetails: Boolean? = null,
    ): TransactionDetails

    /**
     * Retrieves money out transactions for a specific time period.
     *
     * @param transactionDateKey Key of the transaction period
     * @param nextPageToken Pagination token for subsequent pages
     * @param profileId Unique identifier for the customer profile
     * @param includeCategoryDetails Whether to include category breakdown details
     * @return TransactionDetails containing business transaction details
     */
    suspend fun getMoneyOutTransactions(
        transactionDateKey: String,
        nextPageToken: String? = null,
        profileId: String? = null,
        includeCategoryDetails: Boolean? = null,
    ): TransactionDetails

    /**
     * Retrieves the money out drill-down for one category in a specific time period.
     */
    suspend fun getMoneyOutCategoryDrillDown(
        categoryName: String,
        transactionDateKey: String,
        nextPageToken: String? = null,
        profileId: String? = null,
    ): CategoryDrillDown

    /**
     * Retrieves the money in drill-down for one category in a specific time period.
     */
    suspend fun getMoneyInCategoryDrillDown(
        categoryName: String,
        transactionDateKey: String,
        nextPageToken: String? = null,
        profileId: String? = null,
    ): CategoryDrillDown

    /**
     * Clears all cached data from the business period details repository.
     */
    fun invalidateCache()
}
