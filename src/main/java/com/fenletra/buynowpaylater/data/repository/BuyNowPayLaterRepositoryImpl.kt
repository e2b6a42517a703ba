/*
 * Serves buy-now-pay-later data by combining calls on two network services with per-feature
 * caches, and turns HTTP outcomes into Result values that carry a ReasonStatus. Most read methods
 * check their cache first and call the service only when the cached value is absent or
 * unsuccessful, then write the fresh result back so later calls reuse it. Repayments are exposed
 * as a cache-backed Flow: a fetch writes into the repayments cache, and collectors see it through
 * that cache's flow. Spend-limit and spend-cap failures become error codes, preferring a code
 * parsed from the error body, then a fixed failure label, with socket timeouts reported as
 * TIMEOUT_FAILURE.
 */
package com.fenletra.buynowpaylater.data.repository

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.dto.reason.ReasonStatus.ErrorData
import com.fenletra.business.dto.reason.ReasonStatus.Status.NOT_FOUND
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterCloseAccountCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterContentCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterRepaymentsCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendControlsContentCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendLimitsCache
import com.fenletra.buynowpaylater.data.cache.CurrentRepaymentAccountCache
import com.fenletra.buynowpaylater.data.service.BuyNowPayLaterService
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.DeviceInfo
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendControlErrorCode
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsAccountRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsErrorData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.UpdateSpendCapRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.UpdateSpendLimitRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close.CloseAccountRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close.CloseAccountResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility.CloseAccountEligibilityResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLayerSpendControlsContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.ActivationContentResponse
import com.fenletra.buynowpaylater.data.service.model.onboarding.repayment.content.RepaymentContentService
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content.ActivatedContentResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountRequest
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.SaveRepaymentAccountRequest
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content.RepaymentContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.tools.json.JsonParser

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * jsonParser is internal rather than private, so code outside the class that receives this
 * instance, such as the call to parseSpendLimitsError, can read it; ioDispatcher runs background
 * repayment loads and error-body parsing.
 */
class BuyNowPayLaterRepositoryImpl constructor(private val contentService: RepaymentContentService,
    private val buyNowPayLaterService: BuyNowPayLaterService,
    private val ioDispatcher: CoroutineDispatcher,
    private var repaymentsCache: BuyNowPayLaterRepaymentsCache,
    private var currentRepaymentAccountCache: CurrentRepaymentAccountCache,
    private var buyNowPayLaterContentCache: BuyNowPayLaterContentCache,
    private var buyNowPayLaterCloseAccountCache: BuyNowPayLaterCloseAccountCache,
    private var buyNowPayLaterSpendLimitsCache: BuyNowPayLaterSpendLimitsCache,
    private var buyNowPayLaterSpendControlsContentCache: BuyNowPayLaterSpendControlsContentCache,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    internal val jsonParser: JsonParser
) : BuyNowPayLaterRepository {

    companion object {
        /**
         * Public so callers can match this code, which getSpendLimits, updateSpendLimit and
         * updateSpendCap put in ErrorData when a SocketTimeoutException is caught.
         */
        const val TIMEOUT_FAILURE = "TIMEOUT_FAILURE"
        /**
         * Fallback codes for update failures whose error body yields no parsed error data, and for
         * exceptions thrown during an update.
         */
        private const val UPDATE_SPEND_CAP_FAILURE = "UpdateSpendCapFailure"
        private const val UPDATE_SPEND_LIMITS_FAILURE = "UpdateSpendLimitsFailure"
        private const val CLOSE_ACCOUNT_LOG_TAG = "BuyNowPayLaterCloseAccount"
        /**
         * Content paths wrapped in CQ5CopyRequest to select which copy the content service
         * returns.
         */
        private const val REPAYMENT_CONTENT_AEM_PATH = "fenletra-app/BNPL/RepaymentMethod/v1-0/content.js"
        private const val ACTIVATED_CONTENT_AEM_PATH = "fenletra-app/BNPL/CardHasBeenActivated/v1-0/content.js"
    }

    private var refreshingJob: Job? = null
    /**
     * Maps an account number to its running background repayments load; an entry exists only while
     * that load runs, and it is read and written only under refreshingMutex.
     */
    private val refreshingJobs = mutableMapOf<String, Job>()
    /**
     * Guards both the cache check and the job map, so checking and launching happen as one step
     * and two callers cannot start duplicate loads.
     */
    private val refreshingMutex = Mutex()

    // Starts a single background load per account only when nothing is cached and no load is running yet.
    private suspend fun refreshRepaymentsIfNeeded(accountNumber: String, refreshingScope: CoroutineScope) {
        refreshingMutex.withLock {
            val cachedRepayment = repaymentsCache.getRepaymentByAccount(accountNumber)
            // Any cached entry stops the load, including a cached failure, so this path never
            // retries a failed load; the public overload below does.
            if (cachedRepayment != null || refreshingJobs[accountNumber] != null) return

            // The entry for this account is cleared inside the launched block, after the result is
            // written to the cache, so a concurrent call sees either the running job or the cache entry.
            refreshingJobs[accountNumber] = refreshingScope.launch(ioDispatcher) {
                // A failure is cached as well, so flow collectors receive a failed Result instead
                // of waiting forever for a value.
                repaymentsCache.setRepaymentByAccount(accountNumber, try {
                    Result.success(buyNowPayLaterService.getRepayments(accountNumber, null))
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                    Result.failure<RepaymentsData>()
                })
                // The lock is taken again inside the launched coroutine; if the launching call
                // still holds it, this suspends until that call returns, because launch does not
                // wait for the job.
                refreshingMutex.withLock { refreshingJobs.remove(accountNumber) }
            }
        }
    }

    /**
     * Loads inline, without the mutex or job map, so concurrent calls are not deduplicated. It
     * refetches when the entry is missing, failed, or successful but carrying an errorMessage; for
     * example, a cached success whose errorMessage is set is fetched again.
     */
    override suspend fun refreshRepaymentsIfNeeded(accountNumber: String) {
        val cachedRepayment = repaymentsCache.getRepaymentByAccount(accountNumber)
        if (cachedRepayment != null && cachedRepayment.isSuccessful && cachedRepayment.data?.errorMessage == null) return

        repaymentsCache.setRepaymentByAccount(accountNumber, try {
            Result.success(buyNowPayLaterService.getRepayments(accountNumber, null))
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Result.failure<RepaymentsData>()
        })
    }

    /**
     * Returns at once and starts the load on the caller's scope, so cancelling that scope also
     * cancels a load that is still running.
     */
    override fun getRepayments(accountNumber: String, refreshingScope: CoroutineScope): Flow<Result<RepaymentsData, Reason.None>> {
        refreshingScope.launch {
            refreshRepaymentsIfNeeded(accountNumber, refreshingScope)
        }

        // Until the cache holds an entry for this account the flow emits nothing; filterNotNull
        // hides the missing state from collectors.
        return repaymentsCache.getRepaymentFlowByAccount(accountNumber).filterNotNull()
    }

    /**
     * Observes the cache only and starts no load, so it emits nothing until another method has
     * stored a result.
     */
    override fun getRepaymentsFlow(accountNumber: String): Flow<Result<RepaymentsData, Reason.None>> =
        repaymentsCache.getRepaymentFlowByAccount(accountNumber).filterNotNull()

    // Loads the next page and appends its transactions to the cached ones.
    override suspend fun getMoreRepayments(accountNumber: String) {
        // Ends without a network call when there is no cached entry, the cached result has no
        // data, or the page token is null, meaning no further page.
        val currentRepaymentsResult = repaymentsCache.getRepaymentByAccount(accountNumber) ?: return
        val currentRepayments = currentRepaymentsResult.data ?: return
        val pageToken = currentRepayments.pageToken ?: return
        // Exceptions from this call propagate to the caller and leave the cache unchanged.
        val additionalRepayments = buyNowPayLaterService.getRepayments(accountNumber, pageToken)

        // Example: 10 cached transactions with token "p2" plus a page of 5 with a null token store
        // 15 transactions and a null token, so the next call returns early. A null cached list
        // stays null, and checkNotNull throws before the write if the new page has no list.
        repaymentsCache.setRepaymentByAccount(accountNumber, Result.success(currentRepayments.copy(
                transactions = currentRepayments.transactions?.plus(checkNotNull(additionalRepayments.transactions)),
                pageToken = additionalRepayments.pageToken
        )))
    }

    /**
     * Builds the device details attached to the spend-limit and spend-cap update requests, all
     * read from the registration handler.
     */
    private fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            appVersion = deviceRegistrationHandler.appVersion,
            deviceModel = deviceRegistrationHandler.androidInfoResolver.getDeviceModel(),
            deviceType = deviceRegistrationHandler.applicationId.deviceType,
            deviceVendor = deviceRegistrationHandler.androidInfoResolver.getManufacturer(),
            osVersion = deviceRegistrationHandler.androidInfoResolver.getReleaseVersion(),
            uniqueDeviceId = deviceRegistrationHandler.deviceId
        )
    }

    /**
     * Uses the parsed errorCode as a string when present, otherwise
     * SpendControlErrorCode.ERROR_CODE_NONE; text is the HTTP or exception message passed by the
     * caller.
     */
    private fun getReasonInFailure(spendLimitsErrorData: SpendLimitsErrorData, text: String?): ErrorData =
        if (spendLimitsErrorData.errorCode != null) {
            ErrorData(spendLimitsErrorData.errorCode.toString(), text)
        } else {
            ErrorData(SpendControlErrorCode.ERROR_CODE_NONE.toString(), text)
        }

    /**
     * Three outcomes: a 2xx with a body gives success; a 2xx without a body (for example a 204,
     * which Retrofit returns as a null body) gives failure with an empty reason; any non-2xx gives
     * failure with ReasonStatus.error(), so callers can tell the two failures apart.
     */
    private fun <T> getResult(response: Response<T>, body: T?): Result<T, ReasonStatus> =
        if (response.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else if (response.isSuccessful && body == null) {
            Result.failure(ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }

    /**
     * Only a successful cached value is returned; a cached failure is replaced by a new attempt.
     */
    override suspend fun getSpendLimits(accountNumber: String): Result<SpendLimitsData, ReasonStatus> {
        val cachedSpendLimitsResult = buyNowPayLaterSpendLimitsCache.getSpendLimitsByAccount(accountNumber)
        if (cachedSpendLimitsResult != null && cachedSpendLimitsResult.isSuccessful) return cachedSpendLimitsResult

        buyNowPayLaterSpendLimitsCache.setSpendLimitsByAccount(accountNumber, try {
            val spendLimits = buyNowPayLaterService.getSpendLimits(SpendLimitsAccountRequest(accountNumber))
            Result.success(spendLimits, ReasonStatus.empty())
        } catch (exception: SocketTimeoutException) {
            Result.failure(ReasonStatus(NOT_FOUND, ErrorData(TIMEOUT_FAILURE, exception.message)))
        } catch (exception: Throwable) {
            handleSpendLimitsApiCallFailure(exception)
        })

        // Returns what was just stored by reading it back from the cache; checkNotNull throws if
        // the cache does not return the entry it was given.
        return checkNotNull(buyNowPayLaterSpendLimitsCache.getSpendLimitsByAccount(accountNumber))
    }

    /**
     * When the error body parses to error data, the code comes from getReasonInFailure with
     * response.message() as text. Otherwise the fallback label is chosen by isItSpendCapUpdate;
     * for example, a failed spend-cap update with no error body gives UpdateSpendCapFailure. Both
     * branches use NOT_FOUND.
     */
    private suspend fun handleSpendLimitCapUpdateFailure(response: Response<Void>,
        isItSpendCapUpdate: Boolean): Result<Void, ReasonStatus> =
        (response.errorBody()?.let {
            handleHttpException(it)
        })?.let {
            Result.failure<Void, ReasonStatus>(ReasonStatus(NOT_FOUND, getReasonInFailure(it, response.message())))
        } ?: run {
            Result.failure<Void, ReasonStatus>(
                ReasonStatus(
                    NOT_FOUND,
                    ErrorData(if (isItSpendCapUpdate) UPDATE_SPEND_CAP_FAILURE else UPDATE_SPEND_LIMITS_FAILURE, response.message()))
            )
        }

    /**
     * Runs parseSpendLimitsError on ioDispatcher; a null result means no error data was obtained,
     * and both callers then fall back to their default failure.
     */
    private suspend fun handleHttpException(responseBody: ResponseBody): SpendLimitsErrorData? =
        withContext(ioDispatcher) {
            parseSpendLimitsError(responseBody, this@BuyNowPayLaterRepositoryImpl)
        }

    /**
     * Only an HttpException carries an error body; any other throwable, or a body that yields no
     * error data, is logged and becomes ReasonStatus.error(). Parsed data keeps throwable.message
     * as its text.
     */
    private suspend fun handleSpendLimitsApiCallFailure(throwable: Throwable): Result<SpendLimitsData, ReasonStatus> =
        (throwable as? HttpException)?.response()?.errorBody()?.let { responseBody ->
            handleHttpException(responseBody)
        }?.let {
            Result.failure<SpendLimitsData, ReasonStatus>(
                    ReasonStatus(
                            NOT_FOUND, getReasonInFailure(it, throwable.message))
            )
        } ?: run {
            Timber.e(throwable)
            Result.failure<SpendLimitsData, ReasonStatus>(ReasonStatus.error())
        }

    /**
     * Failures are cached too, but the next call fetches again because only a successful cached
     * result short-circuits. Exceptions from the service call propagate.
     */
    override suspend fun getInLifeContent(): Result<BuyNowPayLaterInLifeContent, ReasonStatus> {
        val cachedResult = buyNowPayLaterContentCache.getInLifeContent()
        if (cachedResult != null && cachedResult.isSuccessful) return cachedResult
        return buyNowPayLaterService.getInLifeContent().let { getResult(it, it.body()) }.also {
            buyNowPayLaterContentCache.setInLifeContent(it)
        }
    }

    /**
     * Follows the same cache-first pattern as getInLifeContent, using its own cache.
     */
    override suspend fun getSpendControlsContent(): Result<BuyNowPayLayerSpendControlsContent, ReasonStatus> {
        val cachedResult = buyNowPayLaterSpendControlsContentCache.getSpendControlsContent()
        if (cachedResult != null && cachedResult.isSuccessful) return cachedResult
        return buyNowPayLaterService.getSpendControlsContent().let { getResult(it, it.body()) }.also {
            buyNowPayLaterSpendControlsContentCache.setSpendControlsContent(it)
        }
    }

    /**
     * Shares buyNowPayLaterContentCache with the in-life content, but stores this value in a
     * separate slot of that cache.
     */
    override suspend fun getActivationContent(): Result<ActivationContentResponse, ReasonStatus> {
        val cachedResult = buyNowPayLaterContentCache.getActivationContent()
        if (cachedResult != null && cachedResult.isSuccessful) return cachedResult
        return buyNowPayLaterService.getActivationContent().let { getResult(it, it.body()) }.also {
            buyNowPayLaterContentCache.setActivationContent(it)
        }
    }

    /**
     * Not cached, so every call hits the content service; await suspends on the Rx source and
     * rethrows its error as an exception.
     */
    override suspend fun getActivatedContent(): Result<ActivatedContentResponse, ReasonStatus> =
        contentService
            .getActivatedContent(CQ5CopyRequest(ACTIVATED_CONTENT_AEM_PATH))
            .await()
            .let { getResult(it, it.body()) }

    /**
     * Uncached like getActivatedContent; only the content path in the request differs.
     */
    override suspend fun getRepaymentContent(): Result<RepaymentContentResponse, ReasonStatus> =
        contentService
            .getRepaymentContent(CQ5CopyRequest(REPAYMENT_CONTENT_AEM_PATH))
            .await()
            .let { getResult(it, it.body()) }

    /**
     * The cache is keyed by payload.accountNumber. A cached success whose accountNumberHash is
     * null or empty is treated as stale and fetched again.
     */
    override suspend fun getCurrentRepaymentAccount(payload: CurrentRepaymentAccountRequest): Result<CurrentRepaymentAccountResponse, ReasonStatus> {
        val accountNumber = payload.accountNumber
        val cachedResult = currentRepaymentAccountCache.getCurrentRepaymentAccount(accountNumber)
        if (cachedResult != null && cachedResult.isSuccessful && !cachedResult.data?.accountNumberHash.isNullOrEmpty()) return cachedResult
        return buyNowPayLaterService.getCurrentRepaymentAccount(payload).let { getResult(it, it.body()) }.also {
            currentRepaymentAccountCache.setCurrentRepaymentAccount(accountNumber, it)
        }
    }

    /**
     * No cache and no exception handling, so network errors propagate to the caller.
     */
    override suspend fun getEligibleAccounts(payload: EligibleAccountRequest):
        Result<EligibleAccountsResponse, ReasonStatus> =
        buyNowPayLaterService.getEligibleAccounts(payload).let { getResult(it, it.body()) }

    /**
     * Any response body is ignored; only the HTTP status decides the outcome, and success carries
     * no data.
     */
    override suspend fun saveRepaymentAccount(payload: SaveRepaymentAccountRequest): Result<Void, ReasonStatus> =
        buyNowPayLaterService.saveRepaymentAccount(payload).let {
            if (it.isSuccessful) {
                Result.success(ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }

    /**
     * A non-2xx response goes through handleSpendLimitCapUpdateFailure with isItSpendCapUpdate
     * false. Because that handling runs inside the try block, an exception raised while parsing
     * the error body is also turned into UPDATE_SPEND_LIMITS_FAILURE.
     */
    override suspend fun updateSpendLimit(accountNumber: String, newSpendLimit: Int): Result<Void, ReasonStatus> {
        val request = UpdateSpendLimitRequest(accountNumber, getDeviceInfo(), newSpendLimit)
        return try {
            buyNowPayLaterService.updateSpendLimit(request).let {
                if (it.isSuccessful) {
                    Result.success(ReasonStatus.empty())
                } else {
                    handleSpendLimitCapUpdateFailure(it, false)
                }
            }
        } catch (exception: SocketTimeoutException) {
            Result.failure(ReasonStatus(NOT_FOUND, ErrorData(TIMEOUT_FAILURE, exception.message)))
        } catch (exception: Throwable) {
            Result.failure(ReasonStatus(NOT_FOUND, ErrorData(UPDATE_SPEND_LIMITS_FAILURE, exception.message)))
        }
    }

    /**
     * Mirrors updateSpendLimit but passes true, so fallback failures carry
     * UPDATE_SPEND_CAP_FAILURE.
     */
    override suspend fun updateSpendCap(accountNumber: String, newSpendCap: Int): Result<Void, ReasonStatus> {
        val request = UpdateSpendCapRequest(accountNumber, getDeviceInfo(), newSpendCap)
        return try {
            buyNowPayLaterService.updateSpendCap(request).let {
                if (it.isSuccessful) {
                    Result.success(ReasonStatus.empty())
                } else {
                    handleSpendLimitCapUpdateFailure(it, true)
                }
            }
        } catch (exception: SocketTimeoutException) {
            Result.failure(ReasonStatus(NOT_FOUND, ErrorData(TIMEOUT_FAILURE, exception.message)))
        } catch (exception: Throwable) {
            Result.failure(ReasonStatus(NOT_FOUND, ErrorData(UPDATE_SPEND_CAP_FAILURE, exception.message)))
        }
    }

    /**
     * The cache is read before useCache is checked, but with useCache false the service is always
     * called. Only a successful non-null body is cached, keyed by the hash. Both a non-2xx
     * response and a thrown Exception are logged under CLOSE_ACCOUNT_LOG_TAG and return
     * ReasonStatus.error().
     */
    override suspend fun getCloseAccountEligibility(accountNumberHash: String,
        useCache: Boolean): Result<CloseAccountEligibilityResponse, ReasonStatus> {
        val cachedValue = buyNowPayLaterCloseAccountCache.getEligibilityResponse(accountNumberHash)
        if (useCache && cachedValue != null) {
            return Result.success(cachedValue, ReasonStatus.empty())
        }
        try {
            val response = buyNowPayLaterService.getCloseAccountEligibility(accountNumberHash)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                buyNowPayLaterCloseAccountCache.setEligibilityResponse(accountNumberHash, body)
                return Result.success(body, ReasonStatus.empty())
            } else {
                Timber.tag(CLOSE_ACCOUNT_LOG_TAG).w("GetCloseAccountEligibility ${response.code()} ${response.message()}")
                return Result.failure(ReasonStatus.error())
            }
        } catch (ex: Exception) {
            Timber.tag(CLOSE_ACCOUNT_LOG_TAG).w("GetCloseAccountEligibility ${ex.message}")
            return Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Caches only a successful body under the hash, so a later call with useCache true returns it
     * without posting again. A non-2xx response gives ReasonStatus.error(), while a thrown
     * Exception gives ERROR status with a fixed description and the exception message.
     */
    override suspend fun closeAccount(accountNumberHash: String,
        reason: String, useCache: Boolean): Result<CloseAccountResponse, ReasonStatus> {
        val cachedValue = buyNowPayLaterCloseAccountCache.getCloseAccountResponse(accountNumberHash)
        if (useCache && cachedValue != null) {
            return Result.success(cachedValue, ReasonStatus.empty())
        }
        try {
            val request = CloseAccountRequest(accountNumberHash, reason)
            val response = buyNowPayLaterService.closeAccount(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                buyNowPayLaterCloseAccountCache.setCloseAccountResponse(accountNumberHash, body)
                return Result.success(body, ReasonStatus.empty())
            } else {
                Timber.tag(CLOSE_ACCOUNT_LOG_TAG).w("PostCloseAccount ${response.code()} ${response.message()}")
                return Result.failure(ReasonStatus.error())
            }
        } catch (ex: Exception) {
            Timber.tag(CLOSE_ACCOUNT_LOG_TAG).w("PostCloseAccount ${ex.message}")
            return Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ErrorData(
                        "An error occurred with POST close account",
                        ex.message
                    )
                )
            )
        }
    }

    /**
     * Builds the request from the account and the chosen instalment ids; the result is not cached
     * and exceptions propagate.
     */
    override suspend fun payRepayment(accountNumber: String, instalmentIds: List<String>): Result<PayNowResponse, ReasonStatus> {
        val request = PayNowRequest(accountNumber, instalmentIds)
        return buyNowPayLaterService.payNow(request).let { getResult(it, it.body()) }
    }
}
