/*
 * Implements the purchases repository on top of the remote PurchaseService and PurchasesCache.
 * Every service response passes through getResult, which turns it into a success or a failure
 * reason. The first page comes from the cache when present and is fetched otherwise. Later pages
 * are appended to the cached list, so getPurchases must succeed before loadMorePurchases is
 * called.
 */
package com.fenletra.buynowpaylater.purchasetab.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.PurchaseDetailsResponse
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchasesResponse
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository
import com.fenletra.buynowpaylater.purchasetab.data.cache.PurchasesCache
import com.fenletra.buynowpaylater.purchasetab.data.service.PurchaseService
import javax.inject.Inject
import retrofit2.Response

class PurchaseRepositoryImpl @Inject constructor(
    private val purchaseService: PurchaseService,
    private val purchasesCache: PurchasesCache
) : PurchaseRepository {

    /**
     * Success needs both a 2xx status and a non-null body. A 200 with no body becomes a generic
     * error, a 404 becomes notFound, and any other status becomes error.
     */
    private fun <T> getResult(response: Response<T>, body: T?): Result<T, ReasonStatus> {
        return if (response.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else if (response.code() == 404) {
            Result.failure(ReasonStatus.notFound())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getPurchaseDetails(
        accountNumberHash: String,
        transactionId: String
    ): Result<PurchaseDetailsResponse, ReasonStatus> {
        return purchaseService.getPurchaseDetails(accountNumberHash, transactionId).let { getResult(it, it.body()) }
    }

    /**
     * Cache first: a null entry, on first use or after invalidation, fetches the first page with a
     * null page token. Only successful results are stored, so a failed call is retried on the next
     * request instead of being served from the cache.
     */
    override suspend fun getPurchases(accountNumberHash: String): Result<PurchasesResponse, ReasonStatus> {
        return purchasesCache.getPurchases(accountNumberHash)
            ?: purchaseService.getPurchases(accountNumberHash, null).let { getResult(it, it.body()) }
                .also { if (it.isSuccessful) purchasesCache.setPurchases(accountNumberHash, it) }
    }

    override suspend fun loadMorePurchases(
        accountNumberHash: String,
        pageToken: String
    ): Result<PurchasesResponse, ReasonStatus> {
        // The next page is merged onto the cached list, so without a cached first page there is
        // nothing to append to and this throws.
        val cachedResult = purchasesCache.getPurchases(accountNumberHash)
            ?: throw IllegalStateException("loadMorePurchases was called before getPurchases")
        return purchaseService.getPurchases(accountNumberHash, pageToken)
            .let { response -> getResult(response, response.body()) }
            .let { result ->
                if (result.isSuccessful) {
                    // Appends the new page after the cached items and takes the new page token;
                    // for example, 20 cached plus 10 fetched stores and returns 30 items. The
                    // merged result replaces the cache entry, so the following call builds on it.
                    Result.success(
                        PurchasesResponse(
                            purchases = cachedResult.data?.purchases.orEmpty() + result.data?.purchases.orEmpty(),
                            pageToken = result.data?.pageToken
                        ),
                        ReasonStatus.empty()
                    ).also { newResult ->
                        purchasesCache.setPurchases(accountNumberHash, newResult)
                    }
                } else {
                    // On failure, the already loaded list is returned inside a failure with an
                    // empty reason, so the caller can keep showing it. The cache is read again
                    // here, so if an invalidation cleared it during the request, the result is a
                    // plain error.
                    purchasesCache.getPurchases(accountNumberHash)?.data
                        ?.let { Result.failure(it, ReasonStatus.empty()) }
                        ?: Result.failure(ReasonStatus.error())
                }
            }
    }
}
