/*
 * Serves loan-management screen content and repayment data to callers. The two content getters
 * return the response stored in the shared cache and call the content service only when that field
 * is null, storing what comes back. The repayment methods call the loan service every time under a
 * new request id and turn each HTTP response into a success or failure result.
 */
package com.fenletra.betterbusinessloan.data.model

import com.fenletra.betterbusinessloan.data.cache.BetterBusinessLoanCache
import com.fenletra.betterbusinessloan.data.repo.BetterBusinessLoanRepository
import com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage.BetterBusinessLoanContentService
import com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage.BetterBusinessLoanService
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import java.util.UUID
import javax.inject.Inject

class BetterBusinessLoanRepositoryImpl @Inject constructor(
    private val betterBusinessLoanContentService: BetterBusinessLoanContentService,
    private val betterBusinessLoanService: BetterBusinessLoanService,
    private val cache: BetterBusinessLoanCache,
) : BetterBusinessLoanRepository {

    /**
     * Only a null cache field triggers a fetch; the fetched response is written to the cache in
     * also before it is returned, so later calls on the same cache reuse it.
     */
    override suspend fun getManageDetailsContent(): BetterBusinessLoanManageAemContentResponse =
        cache.manageDetailsContentResponse
            ?: betterBusinessLoanContentService.getManageDetailsContent(
                body = CQ5CopyRequest(MANAGE_V1_AEM_PATH_PREFIX),
            ).also { result ->
                cache.manageDetailsContentResponse = result
            }

    override suspend fun getChangeRepaymentContent(): ChangeRepaymentFlowAemResponse =
        cache.changeRepaymentContentResponse
            ?: betterBusinessLoanContentService.getChangeRepaymentContent(
                body = CQ5CopyRequest(REPAYMENT_V1_AEM_PATH_PREFIX),
            ).also { result ->
                cache.changeRepaymentContentResponse = result
            }

    override suspend fun getRepaymentDetails(
        formattedAccountNumber: String,
        accountHashNumber: String,
    ): Result<ManageLoanResponse, ReasonStatus> {
        // A random UUID is generated on each call, so two calls with the same arguments still send
        // different request ids.
        val requestId = UUID.randomUUID().toString()
        val response = betterBusinessLoanService.getRepaymentResponse(
            requestId = requestId,
            accountNumber = formattedAccountNumber,
            accountHashNumber = accountHashNumber,
        )
        val body = response.body()
        // Both conditions must hold: a status in 200–299 with a null body, for example an empty
        // 204 reply, still becomes a failure.
        return if (response.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else {
            // The failure carries a generic error status only; the HTTP code and error body from
            // the response are not passed on.
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun updateRepaymentAmount(
        formattedAccountNumber: String,
        accountHashNumber: String,
        submitRequest: RepaymentAmountSubmitRequest,
    ): Result<RepaymentAmountSubmitResponse, ReasonStatus> {
        val requestId = UUID.randomUUID().toString()
        val response = betterBusinessLoanService.updateRepaymentAmount(
            requestId = requestId,
            accountId = formattedAccountNumber,
            accountHashNumber = accountHashNumber,
            submitRequest = submitRequest,
        )
        val body = response.body()
        // This is the same mapping as in getRepaymentDetails, so an empty successful reply is also
        // reported as a failure here.
        return if (response.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    companion object {
        /**
         * These content paths are sent as the CQ5CopyRequest body for the two content requests.
         */
        private const val MANAGE_V1_AEM_PATH_PREFIX =
            "content/api/app/better-business-loan/Manage-account.jsoncnt.json"
        private const val REPAYMENT_V1_AEM_PATH_PREFIX =
            "content/api/app/better-business-loan/Change-repayment.jsoncnt.json"
    }
}
