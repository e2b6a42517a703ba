/*
 * Turns buy-now-pay-later repository calls for spend caps, spend limits and their screen content
 * into domain result types that view models can branch on. Update calls map a failed result's
 * error code to a timeout failure, a failure with no error data, or a failure that carries the
 * code. The limit fetch runs its data through the mapper and then the cap and limit calculations
 * before a validity check. Cache clearing notifies both the account balance cache lifetime and the
 * spend limits cache lifetime. The model keeps no state of its own.
 */
package com.fenletra.buynowpaylater.business.spendlimit

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.spendlimit.mapper.SpendLimitsMapper
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapContentDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitContentDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainContainer
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.UpdateSpendCapDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.UpdateSpendLimitDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.util.calculateNewSpendCapValues
import com.fenletra.buynowpaylater.business.spendlimit.util.calculateNewSpendLimitMaximum
import com.fenletra.buynowpaylater.business.spendlimit.util.isSpendLimitValuesValid
import com.fenletra.buynowpaylater.data.cache.event.BuyNowPayLaterEvent
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterSpendLimitsCacheLifetime
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * Model responsible for isolating logic from view models.
 *
 * Logic inside a model may be complex due to additional logic operations
 * and business management.
 */
class SpendLimitsModelImpl @Inject constructor(
    private val buyNowPayLaterRepository: BuyNowPayLaterRepository,
    private val mapper: SpendLimitsMapper,
    private val spendLimitsCacheLifetime: BuyNowPayLaterSpendLimitsCacheLifetime,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val webTrackerRepository: WebTrackerRepository
) : SpendLimitsModel {

    override suspend fun updateNewSpendCap(
        accountNumber: String?,
        newSpendCap: Int
    ): UpdateSpendCapDomainResult {
        // A null account number is sent to the repository as an empty string; the call is not
        // skipped.
        val apiResult =
            buyNowPayLaterRepository.updateSpendCap(
                accountNumber = accountNumber.orEmpty(),
                newSpendCap = newSpendCap
            )
        // Only isSuccessful decides the outcome here; the reason is read only on failure.
        return if (apiResult.isSuccessful) {
            UpdateSpendCapDomainResult.Success
        } else {
            val reason = apiResult.reason
            // Our API isn't successful, here we map our errors with custom errorData from the API
            when (reason.errorData.code) {
                // Worked cases: a null code gives ApiCallNoErrorDataFailure, "TIMEOUT_FAILURE"
                // gives TimeoutFailure, and any other code c gives UpdateCapFailure(c). The string
                // match is exact and case-sensitive.
                null -> {
                    UpdateSpendCapDomainResult.ApiCallNoErrorDataFailure
                }

                "TIMEOUT_FAILURE" -> {
                    UpdateSpendCapDomainResult.TimeoutFailure
                }

                else -> {
                    // This branch comes after the null case, so the failure always carries a
                    // non-null code.
                    UpdateSpendCapDomainResult.UpdateCapFailure(reason.errorData.code)
                }
            }
        }
    }

    override suspend fun updateNewSpendLimit(
        accountNumber: String?,
        newSpendLimit: Int
    ): UpdateSpendLimitDomainResult {
        // This follows the same path as the cap update, but calls the limit endpoint.
        val apiResult =
            buyNowPayLaterRepository.updateSpendLimit(
                accountNumber = accountNumber.orEmpty(),
                newSpendLimit = newSpendLimit
            )
        return if (apiResult.isSuccessful) {
            UpdateSpendLimitDomainResult.Success
        } else {
            val reason = apiResult.reason
            // Our API isn't successful, and here we map our errors with custom errorData from the API
            when (reason.errorData.code) {
                // These two branches return from the function directly, while the else branch
                // gives the value of the if expression, so every path ends with the same result.
                null -> {
                    return UpdateSpendLimitDomainResult.ApiCallNoErrorDataFailure
                }

                "TIMEOUT_FAILURE" -> {
                    return UpdateSpendLimitDomainResult.TimeoutFailure
                }

                else -> {
                    // Unlike the cap failure, this result keeps the rejected limit, so the caller
                    // receives both the code and the value that failed.
                    UpdateSpendLimitDomainResult.UpdateLimitFailure(
                        reason.errorData.code,
                        newSpendLimit
                    )
                }
            }
        }
    }

    /**
     * Valid spend limit values give success, invalid ones [SpendLimitsDomainResult.InvalidSpendControlValues],
     * and missing values [SpendLimitsDomainResult.NoCachedSpendLimitsFailure].
     */
    private fun handleSpendLimitsApiCallSuccess(
        spendLimitsData: SpendLimitsDomainContainer?
    ): SpendLimitsDomainResult {
        // The let block returns from the function on both branches, so the elvis return runs only
        // when the container is null.
        spendLimitsData?.let {
            return if (isSpendLimitValuesValid(spendLimitsData)) {
                SpendLimitsDomainResult.Success(spendLimitsData)
            } else {
                SpendLimitsDomainResult.InvalidSpendControlValues(spendLimitsData)
            }
        } ?: return SpendLimitsDomainResult.NoCachedSpendLimitsFailure
    }

    override suspend fun clearCache(accountNumber: String?) {
        // A null account number makes this a no-op, and neither cache lifetime is notified.
        accountNumber?.let {
            // We clear the cache for both account summary and spend limits.
            accountsBalanceChangeLifetime.notifyInvalidationEvent(
                AccountsBalanceChangeEvent.TransactionOccurred
            )
            // The spend limits event carries the account number, while the balance event carries
            // none.
            spendLimitsCacheLifetime.notifyInvalidationEvent(
                BuyNowPayLaterEvent.SpendLimitsCacheClearRequired(accountNumber = accountNumber)
            )
        }
    }

    /**
     * Maps the spend controls content from [BuyNowPayLaterRepository] to a [SpendCapContentDomainResult];
     * a null result from the repository gives [SpendCapContentDomainResult.ApiCallFailure].
     */
    override suspend fun getSpendCapContentDomainResult(): SpendCapContentDomainResult {
        // Only IllegalStateException is caught below. Other exceptions, including coroutine
        // cancellation, reach the caller.
        val apiResult = buyNowPayLaterRepository.getSpendControlsContent()
            ?: return SpendCapContentDomainResult.ApiCallFailure
        return try {
            // Null data and a mapper result of null both end in NoCachedSpendCapContentFailure.
            val domainResult =
                apiResult.data?.let { mapper.mapToSpendCapContentDomainObject(it) }
            domainResult?.let {
                SpendCapContentDomainResult.Success(it)
            } ?: SpendCapContentDomainResult.NoCachedSpendCapContentFailure
        } catch (e: IllegalStateException) {
            SpendCapContentDomainResult.Exception(e.message.orEmpty())
        }
    }

    /**
     * Maps the spend controls content from [BuyNowPayLaterRepository] to a [SpendLimitContentDomainResult];
     * a null result from the repository gives [SpendLimitContentDomainResult.ApiCallFailure].
     */
    override suspend fun getSpendLimitContentDomainResult(): SpendLimitContentDomainResult {
        // This calls the same repository method as the cap content getter and differs only in the
        // mapper function and the result types.
        val apiResult = buyNowPayLaterRepository.getSpendControlsContent()
            ?: return SpendLimitContentDomainResult.ApiCallFailure
        return try {
            val domainResult =
                apiResult.data?.let { mapper.mapToSpendLimitContentDomainObject(it) }
            domainResult?.let {
                SpendLimitContentDomainResult.Success(it)
            } ?: SpendLimitContentDomainResult.NoCachedSpendLimitContentFailure
        } catch (e: IllegalStateException) {
            SpendLimitContentDomainResult.Exception(e.message.orEmpty())
        }
    }

    /**
     * Fetches the spend limits for [accountNumber] and maps them to a [SpendLimitsDomainResult];
     * any exception gives [SpendLimitsDomainResult.Exception].
     */
    override suspend fun getSpendLimitsDomainResult(accountNumber: String?): SpendLimitsDomainResult {
        // Unlike the content getters, this method catches every Exception. CancellationException
        // is rethrown first, so coroutine cancellation still propagates instead of becoming an
        // Exception result.
        return try {
            val apiResult =
                buyNowPayLaterRepository.getSpendLimits(accountNumber = accountNumber.orEmpty())

            // A null result and a result with null data both go to the failure handler, which
            // reads the error code when there is one.
            if (apiResult?.data != null) {
                val spendLimits =
                    apiResult.data?.let { mapper.mapToSpendLimitsDomainObject(it) }
                // The validity check runs on the output of the cap recalculation followed by the
                // limit maximum calculation, not on the raw mapped values.
                handleSpendLimitsApiCallSuccess(
                    spendLimits.calculateNewSpendCapValues().calculateNewSpendLimitMaximum()
                )
            } else {
                handleSpendLimitsApiCallFailure(apiResult)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // When the exception has no message, the result carries an empty string.
            SpendLimitsDomainResult.Exception(e.message.orEmpty())
        }
    }

    override fun getWebTrackerId(): String {
        // A null tracker id is returned as an empty string.
        return webTrackerRepository.getWebTrackerId().orEmpty()
    }

    private fun handleSpendLimitsApiCallFailure(apiResult: Result<SpendLimitsData, ReasonStatus>?): SpendLimitsDomainResult {
        val reason = apiResult?.reason
        // A null apiResult has no reason, so the code is null and the result is
        // ApiCallNoErrorDataFailure. For example, "TIMEOUT_FAILURE" gives
        // FetchLimitTimeoutFailure, and any other code c gives FetchLimitsApiCallFailure(c).
        return when (val code = reason?.errorData?.code) {
            "TIMEOUT_FAILURE" -> {
                SpendLimitsDomainResult.FetchLimitTimeoutFailure
            }

            null -> {
                SpendLimitsDomainResult.ApiCallNoErrorDataFailure
            }

            else -> {
                SpendLimitsDomainResult.FetchLimitsApiCallFailure(code)
            }
        }
    }

}
