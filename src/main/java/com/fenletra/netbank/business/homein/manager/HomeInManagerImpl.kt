/*
 * Implements HomeInManager by sending consent calls to HomeInService and by fetching home-in copy
 * from ContentService. Fetched copy is serialised with Gson into the session cache under one of
 * two keys. The matching getters read that JSON back, so they only return fetched copy after a
 * retrieve call has succeeded. The Rx consent calls pass through the shared result handler. The
 * experiment variant string comes from the onboarding switch.
 */
package com.fenletra.netbank.business.homein.manager

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.homein.HomeInGiveConsentRequest
import com.fenletra.digitalplatform.services.homein.HomeInGiveConsentRequestWithOfferCode
import com.fenletra.digitalplatform.services.homein.HomeInOnboardingResponse
import com.fenletra.digitalplatform.services.homein.HomeInService
import com.fenletra.digitalplatform.services.homein.HomeRetrieveConsentResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.business.homein.extensions.toHomeInContent
import com.fenletra.netbank.business.homein.extensions.toHomeInExperimentContent
import com.fenletra.netbank.business.homein.extensions.toMerchantConsent
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch
import com.fenletra.netbank.business.homein.models.ConsentStatus
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.services.RetrofitResultHandler
import com.fenletra.storage.UserSessionCache
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class HomeInManagerImpl(
    private val contentService: ContentService,
    private val service: HomeInService,
    private val dpRetrofitResultHandler: RetrofitResultHandler<ReasonStatus>,
    private val dataStorage: UserSessionCache,
    private val homeInOnBoardingSwitch: HomeInOnBoardingSwitch,
    private val gson: Gson
) : HomeInManager {

    /**
     * Uses the enum constant's name, not its display value, so EXPERIMENT_GROUP yields
     * "EXPERIMENT_GROUP" rather than "Experiment Group".
     */
    private val switchValue: String
        get() = homeInOnBoardingSwitch.getHomeInOnBoardingExperimentSwitch().name

    private val isExperimentFeatureEnabled: Boolean
        get() = homeInOnBoardingSwitch.isHomeInOnBoardingFeatureEnabled()

    /**
     * Always wraps the response as a success with an empty reason. Any exception thrown by the
     * service call propagates to the caller rather than becoming a failure Result.
     */
    override suspend fun consentOnboarding(applicationNumber: String?, offerCode: String?): Result<HomeInOnboardingResponse, ReasonStatus> {
        val result = handleConsentOnboarding(applicationNumber, offerCode)
        return Result.success(result, ReasonStatus.empty())
    }

    private suspend fun handleConsentOnboarding(applicationNumber: String?, offerCode: String?): HomeInOnboardingResponse {
        // Sends the offer code only when one is supplied. A null offer code selects the plain
        // request type.
        return if (offerCode == null) {
            service.consentOnboarding(HomeInGiveConsentRequest(applicationNumber))
        } else {
            service.consentOnboarding(HomeInGiveConsentRequestWithOfferCode(applicationNumber, offerCode))
        }
    }

    override fun giveConsent(applicationNumber: String): Single<Result<Unit, ReasonStatus>> =
        service
            .giveConsent(HomeInGiveConsentRequest(applicationNumber))
            .compose(dpRetrofitResultHandler.processSingleResult())

    /**
     * After the result handler runs, a missing payload becomes a failure that carries the
     * handler's reason. Otherwise the payload is mapped to ConsentStatus inside the same result.
     */
    override fun retrieveConsent(applicationNumber: String): Single<Result<ConsentStatus, ReasonStatus>> =
        service
            .retrieveConsent(applicationNumber)
            .compose(dpRetrofitResultHandler.processSingleResult())
            .map { result: Result<HomeRetrieveConsentResponse, ReasonStatus> ->
                val data = result.data
                if (data == null) {
                    Result.failure(result.reason)
                } else {
                    result.copyWith(data.toMerchantConsent())
                }
            }


    override fun getContent(): HomeInContent? {
        val type = object : TypeToken<HomeInContent>() {}.type
        return try {
            // A malformed cached value is logged and reported as null. Other exceptions are not
            // caught here.
            gson.fromJson(dataStorage.get(CONTENT_KEY, ""), type)
        } catch (e: JsonSyntaxException) {
            Timber.d(e)
            null
        }
    }

    /**
     * On success the mapped content is also written to the cache under CONTENT_KEY, which is what
     * getContent later reads.
     */
    override fun retrieveContent(): Single<HomeInContent> = contentService
        .getHomeInCopy(CQ5CopyRequest("fenletra-app/merchant-tokenisation/home-in/v2-0/content.js"))
        .map { it.toHomeInContent() }
        .doOnSuccess { setMerchantContent(it) }


    override fun getExperimentContent(): HomeInExperimentContent? {
        val type = object : TypeToken<HomeInExperimentContent>() {}.type
        return try {
            gson.fromJson(dataStorage.get(EXPERIMENT_CONTENT_KEY, ""), type)
        } catch (e: JsonSyntaxException) {
            Timber.d(e)
            null
        }
    }

    /**
     * When the feature is enabled, EXPERIMENT_GROUP becomes "experiment_group" and CONTROL becomes
     * "control". When it is disabled, the result is "default" whatever the switch holds.
     */
    override fun getExperimentVariant(): String = if (isExperimentFeatureEnabled) {
        switchValue.lowercase()
    } else {
        DEFAULT_SWITCH_NAME
    }

    /**
     * Follows the same fetch, map and cache steps as retrieveContent, using the v3-0 copy path and
     * EXPERIMENT_CONTENT_KEY.
     */
    override fun retrieveExperimentContent(): Single<HomeInExperimentContent> = contentService
        .getHomeInExperimentCopy(CQ5CopyRequest("fenletra-app/merchant-tokenisation/home-in/v3-0/content.js"))
        .map { it.toHomeInExperimentContent() }
        .doOnSuccess { setExperimentMerchantContent(it) }


    private fun setExperimentMerchantContent(homeInExperimentContent: HomeInExperimentContent) {
        dataStorage.set(EXPERIMENT_CONTENT_KEY, gson.toJson(homeInExperimentContent))
    }

    private fun setMerchantContent(homeInContents: HomeInContent) {
        dataStorage.set(CONTENT_KEY, gson.toJson(homeInContents))
    }

    companion object {
        /**
         * These keys pair each setter with its getter, so renaming one of them orphans the data
         * already cached under the old key.
         */
        const val CONTENT_KEY = "homein"
        const val EXPERIMENT_CONTENT_KEY = "homein_experiment"
        private const val DEFAULT_SWITCH_NAME = "default"
    }
}
