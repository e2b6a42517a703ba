/*
 * Serves the zero-product onboarding flow. It loads page copy from the content service or from a
 * bundled asset, and passes CIF creation, journey status and NetBank creation calls to the
 * service, wrapping each reply in a Result. Remote content is fetched once and then returned from
 * the cache's zpoContentResponse field while that field holds a value. Plain values go through
 * storeData, getStoredData and clearPlainText, and generic values go through the secure store
 * methods. Customer details are loaded by awaiting the customer details repository's Rx result.
 */
package com.fenletra.netbank.data.zpoonboarding.repository

import android.content.Context

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.zpoonboarding.service.DHPZeroProductOriginationService
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCifRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCreateCifResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCreateNetBankResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoNetBankRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOnboardingCache
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOContentResponse
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOPageContentResponse
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.google.gson.Gson

import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Implementation of ZPO repository, which will interact with a cache and zpo service.
 *
 * @param zpoService zpo service, which is used for interacting with DP api and AEM.
 * @param zeroProductOnboardingCache zpo cache, used for storing and retrieving items.
 * @param dpRetrofitResultHandler used for handling result/error from DP service requests.
 * @param gson GSON, used for parsing json.
 * @param customerDetailsRepository customer details repository.
 */
@Suppress("TooManyFunctions")
internal class ZeroProductOriginationRepositoryImpl @Inject constructor(
    private val zpoService: DHPZeroProductOriginationService,
    private val zeroProductOnboardingCache: ZeroProductOnboardingCache,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler,
    private val gson: Gson,
    private val customerDetailsRepository: CustomerDetailsRepository
) : ZeroProductOriginationRepository {

    /**
     * The route path is wrapped in a CQ5CopyRequest for the content call, and the file name is
     * opened from the app's assets folder.
     */
    companion object {
        const val ZPO_AEM_ROUTE_PATH ="content/api/app/customeronboarding/fullkycjourney/onboarding.jsoncnt.json"
        const val ZPO_WELCOME_JSON_FILENAME = "zpowelcomescreen.json"
    }

    /**
     * Always goes to the service and never reads or writes the cache, so callers wanting the
     * cached copy should use getZeroProductOriginationContent.
     */
    private suspend fun getZPOAEMContent(): ZPOContentResponse {
        val cq5CopyrequestObj = CQ5CopyRequest(ZPO_AEM_ROUTE_PATH)
        return zpoService.getZPOAemContent(cq5CopyrequestObj)
    }

    /**
     * If the cache field is non-null it is returned. Otherwise the fetched response is stored
     * through also, so later calls skip the network. If the fetch throws, nothing is stored and
     * the exception reaches the caller.
     */
    override suspend fun getZeroProductOriginationContent(): ZPOContentResponse {
        return zeroProductOnboardingCache.zpoContentResponse ?: getZPOAEMContent().also {
            zeroProductOnboardingCache.zpoContentResponse = it
        }
    }

    /**
     * If the asset is missing, open throws before use is reached. Once the reader exists, use
     * closes it, and the stream under it, even when Gson throws.
     */
    override suspend fun getZpoWelcomeScreenContent(context: Context): ZPOPageContentResponse {
        val welcomeScreenJsonInputStream = context.assets.open(ZPO_WELCOME_JSON_FILENAME)
        val welcomeScreenJsonReader = welcomeScreenJsonInputStream.bufferedReader(Charsets.UTF_8)

        return welcomeScreenJsonReader.use { gson.fromJson(it, ZPOPageContentResponse::class.java) }
    }

    override suspend fun createCifId(zpoCifRequest: ZpoCifRequest): Result<ZpoCreateCifResponse, ReasonStatus> {
        // mapResponse turns the service reply into a Result holding either the response body or a
        // ReasonStatus.
        return dpRetrofitResultHandler.mapResponse(
            zpoService.createCif(zpoCifRequest)
        )
    }

    override suspend fun getJourney(
        zpoJourneyRequest: ZpoJourneyRequest,
        idpToken: String
    ): Result<ZpoJourneyResponse, ReasonStatus> {
        // The token gets a "Bearer " prefix, so an idpToken of abc reaches the service as "Bearer
        // abc".
        return dpRetrofitResultHandler.mapResponse(
            zpoService.getZPOJourneyStatus(zpoJourneyRequest, "Bearer $idpToken")
        )
    }

    override suspend fun createNetBankId(
        zpoNetBankRequest: ZpoNetBankRequest,
        idpToken: String,
        plmId: String
    ): Result<ZpoCreateNetBankResponse, ReasonStatus> {
        // Uses the same Bearer prefix as getJourney, and plmId is passed unchanged.
        return dpRetrofitResultHandler.mapResponse(
            zpoService.createNetBankId(zpoNetBankRequest, "Bearer $idpToken", plmId)
        )
    }

    /**
     * The intent id and first name share the plain store under caller-supplied keys, so reusing
     * one key for both would overwrite the other.
     */
    override fun storeZpoIntentId(key: String, value: String) {
        zeroProductOnboardingCache.storeData(key, value)
    }

    override fun clearIntentId(key: String) {
        zeroProductOnboardingCache.clearPlainText(key)
    }

    /**
     * The null default makes an absent key return null.
     */
    override fun getZpoIntentId(key: String): String? {
        return zeroProductOnboardingCache.getStoredData(key, null)
    }

    override fun storeCustomerFirstName(key: String, value: String) {
        zeroProductOnboardingCache.storeData(key, value)
    }

    override fun clearCustomerFirstName(key: String) {
        zeroProductOnboardingCache.clearPlainText(key)
    }

    override fun getCustomerFirstName(key: String): String? {
        return zeroProductOnboardingCache.getStoredData(key, null)
    }

    override fun storeNetBankStatus(key: String, value: Boolean) {
        zeroProductOnboardingCache.storeData(key, value)
    }

    override fun getNetbankStatus(key: String): Boolean? {
        // The default is false, so an absent key yields false rather than null, despite the
        // nullable return type.
        return zeroProductOnboardingCache.getStoredData(key, false)
    }


    /**
     * Wipes secure storage first, then removes only the given plain key. Other plain values, such
     * as the intent id or first name, stay unless their own clear methods run.
     */
    override fun clearAllSavedData(netBankStatusKey: String) {
        zeroProductOnboardingCache.clearAllSecureStorage()
        zeroProductOnboardingCache.clearPlainText(netBankStatusKey)
    }

    override fun clearAllSecureData() {
        zeroProductOnboardingCache.clearAllSecureStorage()
    }

    override suspend fun getCustomerDetails() {
        // Suspends until the Rx source completes and discards its value, so only the repository's
        // caching matters here. A failed source is rethrown as an exception.
        customerDetailsRepository.cacheOrRetrieveCustomerDetails().await()
    }

    /**
     * T is inferred from the default, so passing 0 types the result as Int.
     */
    override fun <T> getSecureStoredValue(key: String, defaultValue: T): T {
        return zeroProductOnboardingCache.getSecureData(key, defaultValue)
    }

    override fun <T> storeSecureZpoValue(key: String, value: T) {
        zeroProductOnboardingCache.storeSecureData(key, value)
    }
}
