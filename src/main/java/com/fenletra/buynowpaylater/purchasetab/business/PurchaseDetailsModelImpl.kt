/*
 * Fetches one purchase's repayment schedule and turns every outcome into a Result, and picks which
 * purchase step to expand. A successful response body goes through the mapper, a not-found status
 * is kept apart from other failures, and the rule manager alone chooses the step. No state is kept
 * between calls.
 */
package com.fenletra.buynowpaylater.purchasetab.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsMapper
import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsModel
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentSchedule
import com.fenletra.buynowpaylater.purchasetab.business.rules.PurchaseStepRuleManager
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository

import javax.inject.Inject
import timber.log.Timber

class PurchaseDetailsModelImpl @Inject constructor(
    private val purchasesRepository: PurchaseRepository,
    private val purchaseDetailsMapper: PurchaseDetailsMapper,
    private val purchaseStepRuleManager: PurchaseStepRuleManager,
) : PurchaseDetailsModel {

    private companion object {
        /**
         * canonicalName is null for anonymous or local classes, so a fixed tag stands in.
         */
        private val LOG_TAG: String = PurchaseDetailsModelImpl::class.java.canonicalName ?: "PurchasesModelImpl"
    }

    override suspend fun getPurchaseDetails(
        accountNumberHash: String,
        transactionId: String,
    ): Result<RepaymentSchedule, ReasonStatus> {
        // Any throwable from the repository, the mapper or checkNotNull is logged as a warning and
        // becomes an empty-reason failure, so callers get no exception.
        return try {
            val purchasesResponse = purchasesRepository.getPurchaseDetails(accountNumberHash, transactionId)
            val responseBody = purchasesResponse.data
            if (purchasesResponse.isSuccessful) {
                // A successful response with null data makes checkNotNull throw
                // IllegalStateException, which the catch below turns into a failure.
                Result.success(
                    purchaseDetailsMapper.mapToPurchaseDetails(
                        response = checkNotNull(responseBody)
                    ),
                    ReasonStatus.empty()
                )
            } else if (purchasesResponse.isPurchaseDetailsNotFound()) {
                // Only a NOT_FOUND reason status gets its own failure, and every other
                // unsuccessful response falls through to the empty reason.
                Result.failure(ReasonStatus.notFound())
            } else {
                Result.failure(ReasonStatus.empty())
            }
        } catch (throwable: Throwable) {
            Timber.tag(LOG_TAG).w(throwable)
            Result.failure(ReasonStatus.empty())
        }
    }

    private fun Result<*, ReasonStatus>.isPurchaseDetailsNotFound(): Boolean {
        return reason.status == ReasonStatus.Status.NOT_FOUND
    }

    override fun getExpandedStep(purchaseSteps: List<PurchaseStep>): Int {
        return purchaseStepRuleManager.findMatchingStepIndex(purchaseSteps)
    }

}
