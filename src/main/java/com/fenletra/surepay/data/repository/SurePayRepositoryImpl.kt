/*
 * Implements the repository contract by wrapping three Retrofit services and a SurePayCache.
 * Eligibility and screen content are fetched on every call and turned into a Result, so both an
 * HTTP failure and an empty body become ReasonStatus.error(). Eligible-purchase content and
 * per-account transactions are read from the cache first, and are fetched and then stored only on
 * a miss. Those two calls return the body directly, so a failed request surfaces as a thrown
 * exception rather than as a Result.
 */
package com.fenletra.surepay.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.surepay.data.cache.SurePayCache
import com.fenletra.surepay.data.model.SurePayEligiblePurchasesContentResponse
import com.fenletra.surepay.data.model.SurePayTransactionsResponse
import com.fenletra.surepay.data.service.SurePayContentService
import com.fenletra.surepay.data.service.SurePayService
import com.fenletra.surepay.data.service.SurePayUpliftService
import com.fenletra.surepay.data.service.onboarding.SurePayEligibilityResponse
import com.fenletra.surepay.data.service.onboardingcontent.SurePayContentResponse

class SurePayRepositoryImpl(
    private val surePayService: SurePayService,
    private val surePayContentService: SurePayContentService,
    private val surePayUpliftService: SurePayUpliftService,
    private val surePayCache: SurePayCache
) : SurePayRepository {

    /**
     * Only the transaction store is cleared; cached eligible-purchase content is kept.
     */
    override fun clearSurePayEligibleTransactionsCache() {
        surePayCache.clearSurePayEligibleTransactionsStore()
    }

    override suspend fun getSurePayEligibility(accountNumber: String?): Result<SurePayEligibilityResponse, ReasonStatus> {
        val response = surePayService.getSurePayEligibility(accountNumber)
        val body = response.body()
        // A 2xx response whose body is null is still reported as failure, so a success always
        // carries a body.
        return if (response.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getSurePayEligiblePurchasesContent(): SurePayEligiblePurchasesContentResponse {
        return surePayCache.getSurePayEligiblePurchasesContent() ?: run {
            surePayContentService.getSurePayEligiblePurchasesContent().also {
                surePayCache.setSurePayEligiblePurchasesContent(it)
            }
        }
    }

    override suspend fun getSurePayScreensContent(): Result<SurePayContentResponse, ReasonStatus> {
        val response = surePayService.getSurePayContent()
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getSurePayTransactions(accountNumber: String): SurePayTransactionsResponse {
        // Both the lookup and the store pass accountNumber, so entries are kept per account, and
        // the value is stored only after the service call returns.
        return surePayCache.getSurePayEligibleTransactions(accountNumber)
            ?: surePayUpliftService.getSurePayEligibleTransactions(accountNumber).also {
                surePayCache.setSurePayEligibleTransactions(accountNumber, it)
            }

    }

}
