/*
 * Serves the money-in and money-out views of a business period by fetching data from
 * BusinessMoneyDetailRepository and passing it through BusinessPeriodMapper into the model types
 * callers receive. Each direction has three reads: a period summary with transactions, a further
 * page of transactions keyed by nextPageToken, and a category drill-down. Only the summary read
 * can turn an empty response into an error result instead of Success. Summary and transaction
 * reads run inside withContext on the provider's default dispatcher, while drill-downs run in
 * whatever context the caller uses. invalidateCache does not touch the repository and only signals
 * the injected cache lifetime.
 */
package com.fenletra.businesscashflow.business.period

import com.fenletra.businesscashflow.business.period.model.BusinessPeriodDetailsResult
import com.fenletra.businesscashflow.business.period.model.CategoryDrillDown
import com.fenletra.businesscashflow.business.period.model.TransactionDetails
import com.fenletra.businesscashflow.data.cache.BusinessMoneyCacheLifetime
import com.fenletra.businesscashflow.data.repository.period.BusinessMoneyDetailRepository
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Implementation of [BusinessPeriodDetailsModel].
 */
class BusinessPeriodDetailsModelImpl @Inject constructor(
    private val businessMoneyDetailRepository: BusinessMoneyDetailRepository,
    private val mapper: BusinessPeriodMapper,
    private val coroutineSupport: CoroutineSupport,
    businessMoneyLifetime: BusinessMoneyCacheLifetime
) : BusinessPeriodDetailsModel {

    /**
     * Kept as a private property only so invalidateCache can reach it; no fetch method reads it.
     */
    private val businessMoneyLifetime = businessMoneyLifetime

    /**
     * @see BusinessPeriodDetailsModel.getMoneyInCategoryDrillDown
     */
    override suspend fun getMoneyInCategoryDrillDown(
        categoryName: String,
        transactionDateKey: String,
        nextPageToken: String?,
        profileId: String?
    ): CategoryDrillDown {
        // No withContext wraps this call, so both the repository fetch and the mapping run in the
        // caller's coroutine context; categoryName goes to the mapper as well as to the
        // repository.
        return mapper.mapToCategoryDrillDown(
            categoryName,
            businessMoneyDetailRepository.getMoneyInCategoryDrillDown(
                categoryName,
                transactionDateKey,
                nextPageToken,
                profileId
            )
        )
    }

    /**
     * @see BusinessPeriodDetailsModel.getMoneyInDetails
     */
    override suspend fun getMoneyInDetails(
        transactionDateKey: String,
        summaryFromDate: ZonedDateTime,
        summaryToDate: ZonedDateTime,
        profileId: String?,
        includeCategoryDetails: Boolean?
    ): BusinessPeriodDetailsResult {
        // Both the repository fetch and the mapping below run on the provider's default
        // dispatcher, and the value of the if/else branch becomes the function's result.
        return withContext(coroutineSupport.dispatcherProvider.default) {
            val moneyInDetails = businessMoneyDetailRepository.getMoneyInDetails(
                summaryFromDate,
                summaryToDate,
                transactionDateKey,
                profileId,
                includeCategoryDetails
            )

            // check for error raising scenarios first
            if (moneyInDetails.summary?.items?.isEmpty() == true && moneyInDetails.transactions?.isEmpty() == true) {
                // Reached only when summary items and transactions are both non-null and empty. If
                // either is null or has an entry, for example no summary at all but zero
                // transactions, the result is Success instead.
                BusinessPeriodDetailsResult.NoEligibleBusinessAccountsError
            } else {
                // transactionDateKey is handed to the mapper along with the raw response, the same
                // key that was sent to the repository.
                BusinessPeriodDetailsResult.Success(mapper.mapToMoneyInPeriodData(transactionDateKey, moneyInDetails))
            }
        }
    }

    /**
     * @see BusinessPeriodDetailsModel.getMoneyInTransactions
     */
    override suspend fun getMoneyInTransactions(
        transactionDateKey: String,
        nextPageToken: String?,
        profileId: String?,
        includeCategoryDetails: Boolean?
    ): TransactionDetails {
        return withContext(coroutineSupport.dispatcherProvider.default) {
            mapper.mapToTransactionDetails(
                businessMoneyDetailRepository.getMoneyInTransactions(
                    transactionDateKey,
                    nextPageToken,
                    profileId,
                    includeCategoryDetails
                )
            )
        }
    }

    /**
     * @see BusinessPeriodDetailsModel.getMoneyOutCategoryDrillDown
     */
    override suspend fun getMoneyOutCategoryDrillDown(
        categoryName: String,
        transactionDateKey: String,
        nextPageToken: String?,
        profileId: String?
    ): CategoryDrillDown {
        // Same shape as the money-in drill-down but against the money-out repository call; it also
        // runs in the caller's context.
        return mapper.mapToCategoryDrillDown(
            categoryName,
            businessMoneyDetailRepository.getMoneyOutCategoryDrillDown(
                categoryName,
                transactionDateKey,
                nextPageToken,
                profileId
            )
        )
    }

    /**
     * @see BusinessPeriodDetailsModel.getMoneyOutDetails
     */
    override suspend fun getMoneyOutDetails(
        transactionDateKey: String,
        summaryFromDate: ZonedDateTime,
        summaryToDate: ZonedDateTime,
        profileId: String?,
        includeCategoryDetails: Boolean?
    ): BusinessPeriodDetailsResult {
        return withContext(coroutineSupport.dispatcherProvider.default) {
            val moneyOutDetails = businessMoneyDetailRepository.getMoneyOutDetails(
                summaryFromDate,
                summaryToDate,
                transactionDateKey,
                profileId,
                includeCategoryDetails
            )

            // check for error raising scenarios first
            if (moneyOutDetails.summary?.items?.isEmpty() == true &&
                moneyOutDetails.transactions?.isEmpty() == true
            ) {
                // Same rule as for money in: both lists must be present and empty, and a null on
                // either side leads to Success.
                BusinessPeriodDetailsResult.NoEligibleBusinessAccountsError
            } else {
                BusinessPeriodDetailsResult.Success(mapper.mapToMoneyOutPeriodData(transactionDateKey, moneyOutDetails))
            }
        }
    }

    /**
     * @see BusinessPeriodDetailsModel.getMoneyOutTransactions
     */
    override suspend fun getMoneyOutTransactions(
        transactionDateKey: String,
        nextPageToken: String?,
        profileId: String?,
        includeCategoryDetails: Boolean?
    ): TransactionDetails {
        return withContext(coroutineSupport.dispatcherProvider.default) {
            // Money in and money out share mapToTransactionDetails, so the two transaction reads
            // differ only in the repository call.
            mapper.mapToTransactionDetails(
                businessMoneyDetailRepository.getMoneyOutTransactions(
                    transactionDateKey,
                    nextPageToken,
                    profileId,
                    includeCategoryDetails
                )
            )
        }
    }

    /**
     * @see BusinessPeriodDetailsModel.invalidateCache
     */
    override fun invalidateCache() {
        // Only raises the invalidation event on the lifetime object; any clearing follows from
        // that event, and this method refetches nothing.
        businessMoneyLifetime.notifyInvalidationEvent()
    }
}
