/*
 * Loads merchant tokenisation data from two sources and caches parts of it as Gson JSON strings in
 * the user session cache. Content copy comes from contentService, using a path built from the
 * merchant name. Statuses, cards, order history and redirect URLs come from the DP2 service, and
 * each DP2 call sends a fresh random UUID as its first argument. The retrieve methods fetch data
 * and write it to the cache, and the synchronous get methods only read those cached strings back,
 * so a get returns null until a matching retrieve has succeeded. Most per-merchant caches are
 * whole maps that are read, changed in one entry and written back.
 */
package com.fenletra.netbank.business.merchanttokenisation.manager

import retrofit2.adapter.rxjava2.Result as DpResult
import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantConsentContentResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantConsentPostRequest
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantConsentStatusResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantContentResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantCustomerStatusResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantEligibleCardsWithRegistrationStatusResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderContentResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderHistoryResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantPushCardsRequest
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantPushCardsResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantRedirectUrlResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantRegistrationStatusResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantTokenisationDp2Service
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.business.merchanttokenisation.extensions.toMerchantConsentContent
import com.fenletra.netbank.business.merchanttokenisation.extensions.toMerchantContent
import com.fenletra.netbank.business.merchanttokenisation.extensions.toMerchantEligibleCardsWithRegistrationStatus
import com.fenletra.netbank.business.merchanttokenisation.extensions.toMerchantOrderContent
import com.fenletra.netbank.business.merchanttokenisation.extensions.toMerchantOrderHistory
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantConsentContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantEligibleCardsWithRegistrationStatus
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantHandoverAction
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderHistory
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.services.RetrofitResultHandler
import com.fenletra.storage.UserSessionCache
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * dataStorage holds only JSON strings that gson produces and parses, so each key's stored shape
 * must stay the same for its reader and writer. dpRetrofitResultHandler turns a Retrofit Result
 * into a Result carrying data or a ReasonStatus.
 */
internal class MerchantTokenisationManagerImpl(
    private val contentService: ContentService,
    private val merchantTokenisationDp2Service: MerchantTokenisationDp2Service,
    private val dpRetrofitResultHandler: RetrofitResultHandler<ReasonStatus>,
    private val dataStorage: UserSessionCache,
    private val gson: Gson
) : MerchantTokenisationManager {

    companion object {
        // Keys for persisted data in the data storage
        private const val MERCHANT_CONSENT_CONTENT_KEY = "merchantConsentContent"
        /**
         * This key is written as a map holding only the merchant from the latest consent status,
         * so an earlier merchant's entry is replaced rather than kept.
         */
        private const val MERCHANT_CONSENT_KEY = "merchantConsent"
        private const val MERCHANT_CONTENT_KEY = "merchantTokenisationContent"
        private const val MERCHANT_CUSTOMER_STATUS_KEY = "merchantCustomerStatus"
        private const val MERCHANT_ORDER_CONTENT_KEY = "merchantTokenisationOrderContent"
        private const val MERCHANT_ORDER_HISTORY_KEY = "merchantTokenisationOrderHistory"

        /**
         * Default read value for map keys that were never written, so Gson parses it to an empty
         * HashMap instead of failing or returning null.
         */
        private const val EMTPY_JSON = "{}"

        /**
         * Sent as the page-size argument on every order history request. The caller supplies only
         * the offset.
         */
        private const val ORDER_HISTORY_PAGE_SIZE = 20
        /**
         * Used only to tag the log line when posting consent fails. The cache readers log
         * untagged.
         */
        private val TAG = MerchantTokenisationManagerImpl::class.java.simpleName
    }

    /**
     * Each get parses the whole stored map on every call and looks up one merchant. It returns
     * null both when nothing was cached yet, because "{}" parses to an empty map, and when the
     * merchant has no entry.
     */
    override fun getMerchantConsentContent(merchantName: String): MerchantConsentContent? =
        getMerchantConsentContents()[merchantName]

    override fun getMerchantContent(merchantName: String): MerchantContent? =
        getMerchantContents()[merchantName]

    override fun getMerchantCustomerStatus(merchantName: String): MerchantCustomerStatusResponse? =
        getMerchantCustomerStatusMap()[merchantName]

    override fun getMerchantOrderContent(merchantName: String): MerchantOrderContent? =
        getMerchantOrderContents()[merchantName]

    /**
     * Holds one history for all merchants, not a map. An empty default string makes Gson return
     * null, so the result is null until a history has been stored.
     */
    override fun getMerchantOrderHistory(): MerchantOrderHistory? =
        try {
            gson.fromJson(dataStorage[MERCHANT_ORDER_HISTORY_KEY, ""], MerchantOrderHistory::class.java)
        } catch (ex: JsonSyntaxException) {
            Timber.e(ex)
            null
        }

    override suspend fun postMerchantConsent(merchantName: String, authCode: String, merchantCustomerId: String): Result<Void, ReasonStatus> {
        // Any exception thrown by the request is caught and turned into a generic failure. A
        // cancelled coroutine's exception is rethrown so that cancellation propagates.
        return runCatching {
            // The request is made with a new UUID on every call, so a retry is a separate request
            // with a different identifier.
            val response = merchantTokenisationDp2Service.postMerchantConsent(
                UUID.randomUUID().toString(), merchantName, MerchantConsentPostRequest(authCode, merchantCustomerId)
            )

            // Only the HTTP success flag is checked. The response body is ignored, and success
            // carries ReasonStatus.empty() with no data.
            when(response.isSuccessful) {
                true -> Result.success<Void, ReasonStatus>(ReasonStatus.empty())
                else -> Result.failure<Void, ReasonStatus>(ReasonStatus.error())
            }
        }.getOrElse {
            // Kotlin's coroutine CancellationException is this same JVM class, so this check
            // catches coroutine cancellation before the generic failure branch.
            if (it is CancellationException) throw it
            Timber.tag(TAG).e(it)
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * The response is mapped straight to a Result and nothing is cached. A missing body is passed
     * through as the handler maps it.
     */
    override fun pushCardsToMerchant(merchantName: String, cards: List<String>): Single<Result<MerchantPushCardsResponse, ReasonStatus>> {
        return Single
            .defer {
                merchantTokenisationDp2Service
                    .pushCardsToMerchant(
                        UUID.randomUUID().toString(),
                        merchantName,
                        MerchantPushCardsRequest(cards)
                    ).map { dpRetrofitResultHandler.mapResult(it) }
            }
    }

    /**
     * A failed content request ends the Single with an error and leaves the cache unchanged,
     * because the cache is written only in doOnSuccess.
     */
    override fun retrieveMerchantConsentContent(merchantName: String): Single<MerchantConsentContent> {
        return contentService
            .getMerchantConsentCopy(CQ5CopyRequest("fenletra-app/merchant-consent/$merchantName/v1-0/content.js"))
            .map { dto ->
                dto.toMerchantConsentContent()
            }
            .doOnSuccess {
                // The existing map is reloaded and one entry replaced, so content already cached
                // for other merchants survives the write.
                val merchantConsentContents = getMerchantConsentContents()
                merchantConsentContents[merchantName] = it
                setMerchantConsentContents(merchantConsentContents)
            }
    }

    /**
     * Data is cached only when present. A response without data becomes a failure with the
     * handler's reason, and nothing is stored.
     */
    override fun retrieveMerchantConsentStatus(merchantName: String): Single<Result<MerchantConsentStatusResponse, ReasonStatus>> {
        return Single
            .defer {
                merchantTokenisationDp2Service.retrieveMerchantConsentStatus(
                    UUID.randomUUID().toString(),
                    merchantName
                ).map { dpRetrofitResultHandler.mapResult(it) }
                    .map { result: Result<MerchantConsentStatusResponse, ReasonStatus> ->
                        when (val merchantConsentStatusResponse: MerchantConsentStatusResponse? = result.data) {
                            null -> Result.failure(result.reason)
                            else -> {
                                // This replaces the whole stored value with a one-entry map. For
                                // example, caching merchant A and then merchant B leaves only B
                                // under this key.
                                setMerchantConsent(merchantName, merchantConsentStatusResponse)
                                result
                            }
                        }
                    }
            }
    }

    /**
     * Same flow as the consent content: the mapped model is merged into the per-merchant map only
     * on success.
     */
    override fun retrieveMerchantContent(merchantName: String): Single<MerchantContent> {
        return contentService
            .getMerchantTokenisationCopy(CQ5CopyRequest("fenletra-app/merchant-tokenisation/$merchantName/v1-0/content.js"))
            .map { dto ->
                dto.toMerchantContent()
            }
            .doOnSuccess {
                val merchantContents = getMerchantContents()
                merchantContents[merchantName] = it
                setMerchantContents(merchantContents)
            }
    }

    override fun retrieveMerchantCustomerStatus(merchantName: String): Single<Result<MerchantCustomerStatusResponse, ReasonStatus>> {
        return Single
            .defer {
                merchantTokenisationDp2Service.retrieveMerchantCustomerStatus(
                    UUID.randomUUID().toString(),
                    merchantName
                ).map { dpRetrofitResultHandler.mapResult(it) }
                    .map { result: Result<MerchantCustomerStatusResponse, ReasonStatus> ->
                        when (val merchantCustomerStatusResponse: MerchantCustomerStatusResponse? = result.data) {
                            // The failure keeps the handler's reason but drops the data type, so
                            // callers see a failed Result rather than a success with null data.
                            null -> Result.failure(result.reason)
                            else -> {
                                // Written only when data is present. Statuses stored for other
                                // merchants are kept.
                                setMerchantCustomerStatus(merchantName, merchantCustomerStatusResponse)
                                result
                            }
                        }
                    }
            }
    }

    /**
     * The response is converted to the business model, and nothing is cached. Converting inside
     * the Result keeps callers away from the DP2 response type.
     */
    override fun retrieveMerchantEligibleCardsWithRegistrationStatus(merchantName: String): Single<Result<MerchantEligibleCardsWithRegistrationStatus, ReasonStatus>> {
        return Single
            .defer {
                getEligibleCardsFromDp2(merchantName)
                    .map { dpRetrofitResultHandler.mapResult(it) }
                    .map { result: Result<MerchantEligibleCardsWithRegistrationStatusResponse, ReasonStatus> ->
                        when (val merchantEligibleCardsWithRegistrationStatusResponse = result.data) {
                            // With null data the conversion is skipped, because the extension
                            // function is called only on a non-null response.
                            null -> Result.failure(result.reason)
                            else -> result.copyWith(
                                merchantEligibleCardsWithRegistrationStatusResponse
                                    .toMerchantEligibleCardsWithRegistrationStatus()
                            )
                        }
                    }
            }
    }

    /**
     * Uses a third content path under the order-history folder. Results are merged per merchant
     * like the other content caches.
     */
    override fun retrieveMerchantOrderContent(merchantName: String): Single<MerchantOrderContent> {
        return contentService
            .getMerchantTokenisationOrderCopy(CQ5CopyRequest("fenletra-app/merchant-tokenisation-order-history/$merchantName/v1-0/content.js"))
            .map { dto ->
                dto.toMerchantOrderContent()
            }
            .doOnSuccess {
                val merchantOrderContents = getMerchantOrderContents()
                merchantOrderContents[merchantName] = it
                setMerchantOrderContents(merchantOrderContents)
            }
    }

    /**
     * Fetches one page of history starting at the caller's offset, and caches the converted model
     * rather than the raw response.
     */
    override fun retrieveMerchantOrderHistory(merchantName: String, offset: Int): Single<Result<MerchantOrderHistory, ReasonStatus>> {
        return Single
            .defer {
                merchantTokenisationDp2Service.retrieveMerchantOrderHistory(
                    UUID.randomUUID().toString(),
                    merchantName,
                    offset,
                    ORDER_HISTORY_PAGE_SIZE
                ).map { dpRetrofitResultHandler.mapResult(it) }
                    .map { result ->
                        when (val merchantOrderHistoryResponse: MerchantOrderHistoryResponse? = result.data) {
                            null -> Result.failure(result.reason)
                            else -> {
                                val merchantOrderHistory = merchantOrderHistoryResponse.toMerchantOrderHistory()
                                // Each successful page overwrites the single stored history.
                                // Fetching offset 0 and then offset 20 leaves only the second page
                                // stored, whatever the merchant.
                                setMerchantOrderHistory(merchantOrderHistory)
                                // The returned Result carries the same converted model that was
                                // just cached.
                                result.copyWith(merchantOrderHistory)
                            }
                        }
                    }
            }
    }

    /**
     * The handover action is sent as its value string. Unlike the status calls, a response without
     * data is returned as the handler produced it rather than turned into a failure.
     */
    override fun retrieveMerchantRedirectUrl(merchantName: String, merchantHandoverAction: MerchantHandoverAction): Single<Result<MerchantRedirectUrlResponse, ReasonStatus>> {
        return Single
            .defer {
                merchantTokenisationDp2Service.retrieveMerchantRedirectUrl(
                    UUID.randomUUID().toString(),
                    merchantName,
                    merchantHandoverAction.value
                ).map { dpRetrofitResultHandler.mapResult(it) }
            }
    }

    /**
     * A null body is turned into a failure, and a present body is returned unchanged and not
     * cached.
     */
    override fun retrieveMerchantRegistrationStatus(merchantName: String): Single<Result<MerchantRegistrationStatusResponse, ReasonStatus>> {
        return Single
            .defer {
                getMerchantsRegistrationStatusFromDp2(merchantName)
                    .map { dpRetrofitResultHandler.mapResult(it) }
                    .map {
                        when (it.data) {
                            null -> Result.failure(it.reason)
                            else -> it
                        }
                    }
            }
    }

    /**
     * A TypeToken is needed because the map's generic types are erased at runtime. Unparsable
     * stored JSON is logged and replaced by an empty map, so the next write stores only the new
     * entry and drops the unreadable data.
     */
    private fun getMerchantConsentContents(): HashMap<String, MerchantConsentContent> {
        val type: Type = object : TypeToken<HashMap<String, MerchantConsentContent>>() {}.type
        return try {
            gson.fromJson(
                dataStorage[MERCHANT_CONSENT_CONTENT_KEY, EMTPY_JSON],
                type
            )
        } catch (ex: JsonSyntaxException) {
            Timber.e(ex)
            hashMapOf()
        }
    }

    /**
     * Same parsing and fallback as the consent content reader, for the merchant content key.
     */
    private fun getMerchantContents(): HashMap<String, MerchantContent> {
        val type: Type = object : TypeToken<HashMap<String, MerchantContent>>() {}.type
        return try {
            gson.fromJson(
                dataStorage[MERCHANT_CONTENT_KEY, EMTPY_JSON],
                type
            )
        } catch (ex: JsonSyntaxException) {
            Timber.e(ex)
            hashMapOf()
        }
    }

    /**
     * Shared by the status getter and setMerchantCustomerStatus, so a parse failure here makes the
     * next status write start from an empty map.
     */
    private fun getMerchantCustomerStatusMap(): HashMap<String, MerchantCustomerStatusResponse> {
        val type: Type = object : TypeToken<HashMap<String, MerchantCustomerStatusResponse>>() {}.type
        return try {
            gson.fromJson(
                dataStorage[MERCHANT_CUSTOMER_STATUS_KEY, EMTPY_JSON],
                type
            )
        } catch (ex: JsonSyntaxException) {
            Timber.e(ex)
            hashMapOf()
        }
    }

    /**
     * Same parsing and fallback as the other map readers, for the order content key.
     */
    private fun getMerchantOrderContents(): HashMap<String, MerchantOrderContent> {
        val type: Type = object : TypeToken<HashMap<String, MerchantOrderContent>>() {}.type
        return try {
            gson.fromJson(
                dataStorage[MERCHANT_ORDER_CONTENT_KEY, EMTPY_JSON],
                type
            )
        } catch (ex: JsonSyntaxException) {
            Timber.e(ex)
            hashMapOf()
        }
    }

    /**
     * This builds the call, and its UUID, when invoked. It is called only inside Single.defer, so
     * each subscription gets a new identifier.
     */
    private fun getEligibleCardsFromDp2(merchantName: String): Single<DpResult<MerchantEligibleCardsWithRegistrationStatusResponse>> {
        return merchantTokenisationDp2Service
            .retrieveMerchantEligibleCardsWithRegistrationStatus(
                UUID.randomUUID().toString(),
                merchantName
            )
    }

    /**
     * Like the eligible cards helper, this is used only inside Single.defer, so a UUID is created
     * per subscription.
     */
    private fun getMerchantsRegistrationStatusFromDp2(merchantName: String): Single<DpResult<MerchantRegistrationStatusResponse>> {
        return merchantTokenisationDp2Service.retrieveMerchantRegistrationStatus(
            UUID.randomUUID().toString(),
            merchantName
        )
    }

    private fun setMerchantConsent(merchantName: String, merchantConsentStatusResponse: MerchantConsentStatusResponse) {
        dataStorage[MERCHANT_CONSENT_KEY] = gson.toJson(hashMapOf(merchantName to merchantConsentStatusResponse))
    }

    /**
     * This writes the map exactly as given, so callers must pass a map read from storage to keep
     * other merchants' entries.
     */
    private fun setMerchantConsentContents(merchantConsentContents: HashMap<String, MerchantConsentContent>) {
        dataStorage[MERCHANT_CONSENT_CONTENT_KEY] = gson.toJson(merchantConsentContents)
    }

    private fun setMerchantContents(merchantContents: HashMap<String, MerchantContent>) {
        dataStorage[MERCHANT_CONTENT_KEY] = gson.toJson(merchantContents)
    }

    private fun setMerchantCustomerStatus(merchantName: String, merchantCustomerStatusResponse: MerchantCustomerStatusResponse) {
        // Updates this merchant's entry in the stored map, keeping statuses stored for other
        // merchants.
        val merchantCustomerStatusMap = getMerchantCustomerStatusMap()
        merchantCustomerStatusMap[merchantName] = merchantCustomerStatusResponse
        dataStorage[MERCHANT_CUSTOMER_STATUS_KEY] = gson.toJson(merchantCustomerStatusMap)
    }

    private fun setMerchantOrderContents(merchantOrderContents: HashMap<String, MerchantOrderContent>) {
        dataStorage[MERCHANT_ORDER_CONTENT_KEY] = gson.toJson(merchantOrderContents)
    }

    private fun setMerchantOrderHistory(merchantOrderHistory: MerchantOrderHistory) {
        // Overwrites any previously stored history. getMerchantOrderHistory reads this value back.
        dataStorage[MERCHANT_ORDER_HISTORY_KEY] = gson.toJson(merchantOrderHistory)
    }
}
