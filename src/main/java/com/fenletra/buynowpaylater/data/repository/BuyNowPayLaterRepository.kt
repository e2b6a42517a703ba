/*
 * Declares the data operations for the buy now pay later feature: fetching screen content,
 * checking eligibility and closing accounts, listing and paying repayments, picking the repayment
 * account, and reading or changing spend limits. Most calls are suspend functions returning Result
 * with ReasonStatus as the failure type. Repayments are also exposed as a Flow of Result with
 * Reason.None, rather than as a single suspended result.
 */
package com.fenletra.buynowpaylater.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close.CloseAccountResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility.CloseAccountEligibilityResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLayerSpendControlsContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.ActivationContentResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content.ActivatedContentResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountRequest
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.SaveRepaymentAccountRequest
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content.RepaymentContentResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface BuyNowPayLaterRepository {

    suspend fun getActivationContent(): Result<ActivationContentResponse, ReasonStatus>

    suspend fun getActivatedContent(): Result<ActivatedContentResponse, ReasonStatus>

    suspend fun getInLifeContent(): Result<BuyNowPayLaterInLifeContent, ReasonStatus>

    suspend fun getSpendControlsContent(): Result<BuyNowPayLayerSpendControlsContent, ReasonStatus>

    /**
     * Takes an account number hash rather than the plain account number used by the repayment and
     * spend-limit calls. useCache lets the caller choose whether cached data may be used.
     */
    suspend fun getCloseAccountEligibility(
        accountNumberHash: String,
        useCache: Boolean
    ): Result<CloseAccountEligibilityResponse, ReasonStatus>

    suspend fun closeAccount(
        accountNumberHash: String,
        reason: String,
        useCache: Boolean
    ): Result<CloseAccountResponse, ReasonStatus>

    suspend fun getRepaymentContent(): Result<RepaymentContentResponse, ReasonStatus>

    /**
     * Has the same return type as getRepayments, but needs no caller scope.
     */
    fun getRepaymentsFlow(accountNumber: String): Flow<Result<RepaymentsData, Reason.None>>

    /**
     * This call and getMoreRepayments return nothing, so callers get no result from them directly.
     */
    suspend fun refreshRepaymentsIfNeeded(accountNumber: String)

    suspend fun getMoreRepayments(accountNumber: String)

    /**
     * One call can pay several instalments, identified by instalmentIds.
     */
    suspend fun payRepayment(
        accountNumber: String,
        instalmentIds: List<String>
    ): Result<PayNowResponse, ReasonStatus>

    suspend fun getEligibleAccounts(
        payload: EligibleAccountRequest
    ): Result<EligibleAccountsResponse, ReasonStatus>

    suspend fun getCurrentRepaymentAccount(
        payload: CurrentRepaymentAccountRequest
    ): Result<CurrentRepaymentAccountResponse, ReasonStatus>

    /**
     * Success carries no usable value; only whether the Result succeeded or failed matters.
     */
    suspend fun saveRepaymentAccount(
        payload: SaveRepaymentAccountRequest
    ): Result<Void, ReasonStatus>

    suspend fun getSpendLimits(
        accountNumber: String
    ): Result<SpendLimitsData, ReasonStatus>

    /**
     * Spend limit and spend cap are changed by separate calls, each taking a whole-number Int
     * value.
     */
    suspend fun updateSpendLimit(
        accountNumber: String,
        newSpendLimit: Int
    ): Result<Void, ReasonStatus>

    suspend fun updateSpendCap(
        accountNumber: String,
        newSpendCap: Int
    ): Result<Void, ReasonStatus>

    /**
     * Unlike getRepaymentsFlow, this also takes a CoroutineScope from the caller as
     * refreshingScope.
     */
    fun getRepayments(
        accountNumber: String,
        refreshingScope: CoroutineScope
    ): Flow<Result<RepaymentsData, Reason.None>>
}
