/*
 * Serves home-buying data by putting remote service calls behind two in-memory caches and a
 * key-value preference store. Content and application lookups check a cache slot first, then fall
 * back to the network and store the result so later calls skip the request. The home loan and hub
 * info methods fill the shared hub content response on first use. The appointment,
 * purchase-property-tile and window tile methods only read that response, and call their own
 * endpoints until it has been filled. Nudge tile and home saver settings are kept in DataStorageV2
 * under fixed keys, with a default when nothing is stored.
 */
package com.fenletra.homebuyingcompanion.data.repository

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingCompanionCache
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache
import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationResponse
import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationV3Response
import com.fenletra.homebuyingcompanion.data.dto.content.HasPropertiesResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingHomeLoanResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeHubInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.PurchasePropertyContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.PurchasePropertyTileContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.WindowStatusTileInfoContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentInfoContentResponse
import com.fenletra.homebuyingcompanion.data.dto.document.HomeBuyingDocumentResponse
import com.fenletra.homebuyingcompanion.data.service.BuyAHomeService
import com.fenletra.homebuyingcompanion.data.service.HomeBuyingCompanionService
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject

class HomeBuyingCompanionRepositoryImpl @Inject constructor(
    private val homeBuyingCompanionService: HomeBuyingCompanionService,
    private val buyAHomeService: BuyAHomeService,
    private val cache: HomeBuyingCompanionCache,
    private val homeBuyingHubCache: HomeBuyingHubCache,

    @AppPreferencesStorage
    private val dataStorage: DataStorageV2
) : HomeBuyingCompanionRepository {
    /**
     * Once a response is cached it is returned whatever version is passed: a first call with
     * version A caches A's response, and a later call with version B gets A's response back
     * without a request.
     */
    private suspend fun getContent(version: String): HomeBuyingContentResponse {
        val content = cache.homeBuyingContentResponse
        if (content != null) {
            return content
        }
        val response = homeBuyingCompanionService.getHomeBuyingContent(version)
        cache.homeBuyingContentResponse = response
        return response
    }

    /**
     * A null at any step of the nested chain, including an empty hub cache, falls through to the
     * dedicated endpoint, whose result is not cached. This method never fills the hub cache
     * itself.
     */
    override suspend fun getAppointmentInfoContent(): AppointmentInfoContentResponse {
        homeBuyingHubCache.homeBuyingHubContentResponse
            ?.appointmentInfoResponse
            ?.appointmentInfoV1Response
            ?.appointmentInfoContentResponse?.let {
                return it
            }
        return homeBuyingCompanionService.getAppointmentInfoContent()
    }

    /**
     * This slot is shared with getHomeBuyingApplicationTileContent, so a response cached by either
     * method is returned here. The flag only picks the source on a miss; once the slot is filled,
     * the flag has no effect.
     */
    override suspend fun getHomeBuyingApplication(isDhpMigrationEnabled: Boolean): HomeBuyingApplicationResponse {
        val application = cache.homeBuyingApplicationResponse
        if (application != null) {
            return application
        }

        // A false flag uses the V2 companion endpoint and a true flag uses the buy-a-home service;
        // both results go into the same slot.
        val applicationResponse = if (!isDhpMigrationEnabled) {
            homeBuyingCompanionService.getHomeBuyingApplicationV2()
        } else {
            buyAHomeService.getBuyAHomeApplication()
        }

        cache.homeBuyingApplicationResponse = applicationResponse
        return applicationResponse
    }

    /**
     * A cached response with null content counts as a miss here, unlike in
     * getHomeBuyingApplication. The tile fetch then overwrites the shared slot, and later
     * getHomeBuyingApplication calls return that response.
     */
    override suspend fun getHomeBuyingApplicationTileContent(version: String): HomeBuyingApplicationResponse {
        val applicationTileContent = cache.homeBuyingApplicationResponse
        if (applicationTileContent?.content != null) {
            return applicationTileContent
        }
        val response = homeBuyingCompanionService.getHomeBuyingApplicationTileContentV2(version)
        cache.homeBuyingApplicationResponse = response
        return response
    }

    /**
     * The V3 response has its own cache slot. A cached response without content is fetched again,
     * which is the same test shouldFetchApplicationData makes.
     */
    override suspend fun getHomeBuyingApplicationV3TileContent(version: String): HomeBuyingApplicationV3Response {
        val applicationV3TileContent = cache.homeBuyingApplicationV3Response
        if (applicationV3TileContent?.content != null) {
            return applicationV3TileContent
        }
        val response = homeBuyingCompanionService.getHomeBuyingApplicationTileContentV3(version)
        cache.homeBuyingApplicationV3Response = response
        return response
    }

    override suspend fun getHomeBuyingContent(version: String): HomeBuyingContentResponse {
        return getContent(version)
    }

    /**
     * Each call goes to the service; document responses are not cached.
     */
    override suspend fun getHomeBuyingDocument(
        applicationNumber: String,
        documentTypeId: String
    ): HomeBuyingDocumentResponse {
        return homeBuyingCompanionService.getApplicationDocument(applicationNumber, documentTypeId)
    }

    /**
     * The hub response is fetched at most once while the cache holds it. If that fetch throws, the
     * cache stays null and the next call tries again. If the hub response lacks the home loan
     * part, the dedicated endpoint is used, and its result is not cached.
     */
    override suspend fun getHomeBuyingHomeLoanContent(): HomeBuyingHomeLoanResponse {
        if (homeBuyingHubCache.homeBuyingHubContentResponse == null) {
            homeBuyingHubCache.homeBuyingHubContentResponse = homeBuyingCompanionService.getHomeBuyingHubContent()
        }
        homeBuyingHubCache.homeBuyingHubContentResponse?.contentResponse?.homeBuyingHomeLoanResponse?.let {
            return it
        }
        return homeBuyingCompanionService.getHomeBuyingHomeLoanContent()
    }

    /**
     * Uses the same fill-then-read pattern as getHomeBuyingHomeLoanContent, so either method's
     * first call fills the hub cache for the other.
     */
    override suspend fun getHomeHubInfoContent(): HomeHubInfoResponse {
        if (homeBuyingHubCache.homeBuyingHubContentResponse == null) {
            homeBuyingHubCache.homeBuyingHubContentResponse = homeBuyingCompanionService.getHomeBuyingHubContent()
        }
        homeBuyingHubCache.homeBuyingHubContentResponse?.hubInfoResponse?.let {
            return it
        }
        return homeBuyingCompanionService.getHomeHubInfo()
    }

    /**
     * Returns 0L when no dismiss time has been stored, so callers see a never-set value as a
     * dismiss time of zero.
     */
    override suspend fun getHomeInNudgeTileDismissTime(): Long {
        return dataStorage.get(KEY_HOME_HUB_HOME_IN_NUDGE_TILE_DISMISS_TIME, Long::class) ?: 0L
    }

    override suspend fun getHomeSaverPersonalisationGoalType(): String {
        // Empty when no goal type has been stored.
        return dataStorage.get(KEY_HOME_SAVER_PERSONALISATION_GOAL_TYPE, String::class).orEmpty()
    }

    /**
     * Defaults to false when the key is absent.
     */
    override suspend fun getHomeSaverPersonalisationNeedOnboarding(): Boolean {
        return dataStorage.get(KEY_HOME_SAVER_PERSONALISATION_NEED_ONBOARDING, Boolean::class) ?: false
    }

    /**
     * Defaults to false until setHomeSaverPersonalisationOnboarded stores a value.
     */
    override suspend fun getHomeSaverPersonalisationOnboarded(): Boolean {
        return dataStorage.get(KEY_HOME_SAVER_PERSONALISATION_ONBOARDED, Boolean::class) ?: false
    }

    override suspend fun getPurchaseProperty(): PurchasePropertyContentResponse {
        return homeBuyingCompanionService.getPurchaseProperty()
    }

    /**
     * Reads only the hub cache; it stays on the dedicated endpoint until a home loan or hub info
     * call has filled that cache.
     */
    override suspend fun getPurchasePropertyTileContent(): PurchasePropertyTileContentResponse {
        homeBuyingHubCache.homeBuyingHubContentResponse
            ?.purchasePropertyTileResponse
            ?.purchasePropertyTileV1Response
            ?.purchasePropertyTileContentResponse?.let {
                return it
            }
        return homeBuyingCompanionService.getPurchasePropertyTileContent()
    }

    /**
     * Reads the window tile content from the app status tracker part of the hub response, with the
     * same fallback rule as the other hub tiles.
     */
    override suspend fun getWindowStrategicTileContent(): WindowStatusTileInfoContentResponse {
        homeBuyingHubCache.homeBuyingHubContentResponse
            ?.appStatusTrackerResponse
            ?.appStatusTrackerV1Response
            ?.windowStatusTileInfoContentResponse?.let {
                return it
            }
        return homeBuyingCompanionService.getWindowStrategicTileContent()
    }

    override suspend fun hasProperties(): HasPropertiesResponse {
        return homeBuyingCompanionService.hasProperties()
    }

    /**
     * Unlike the other flags this one defaults to true, so the tile stays enabled until false is
     * stored.
     */
    override suspend fun isHomeInNudgeTileEnabled(): Boolean {
        return dataStorage.get(KEY_HOME_HUB_HOME_IN_NUDGE_TILE_ENABLED, Boolean::class) ?: true
    }

    override suspend fun setHomeInNudgeTileDismissTime(timestamp: Long) {
        dataStorage.set(KEY_HOME_HUB_HOME_IN_NUDGE_TILE_DISMISS_TIME, timestamp)
    }

    override suspend fun setHomeInNudgeTileEnabled(enabled: Boolean) {
        dataStorage.set(KEY_HOME_HUB_HOME_IN_NUDGE_TILE_ENABLED, enabled)
    }

    /**
     * Null removes the key rather than storing a value, so the getter falls back to its default.
     */
    override suspend fun setHomeSaverPersonalisationGoalType(goalType: String?) {
        if (goalType == null) dataStorage.remove(KEY_HOME_SAVER_PERSONALISATION_GOAL_TYPE)
        else dataStorage.set(KEY_HOME_SAVER_PERSONALISATION_GOAL_TYPE, goalType)
    }

    override suspend fun setHomeSaverPersonalisationNeedOnboarding(status: Boolean) {
        dataStorage.set(KEY_HOME_SAVER_PERSONALISATION_NEED_ONBOARDING, status)
    }

    override suspend fun setHomeSaverPersonalisationOnboarded(status: Boolean) {
        dataStorage.set(KEY_HOME_SAVER_PERSONALISATION_ONBOARDED, status)
    }

    /**
     * Returns true when the V3 slot is empty or has no content, which is exactly when
     * getHomeBuyingApplicationV3TileContent would make a network request.
     */
    override fun shouldFetchApplicationData(): Boolean {
        return cache.homeBuyingApplicationV3Response?.content == null
    }

    /**
     * These strings are the stored preference keys; renaming one makes values saved under the old
     * key unreachable.
     */
    companion object {
        private const val KEY_HOME_HUB_HOME_IN_NUDGE_TILE_DISMISS_TIME = "HomeHubHomeInNudgeTileDismissTime"
        private const val KEY_HOME_HUB_HOME_IN_NUDGE_TILE_ENABLED = "HomeHubHomeInNudgeTileEnabled"
        private const val KEY_HOME_SAVER_PERSONALISATION_GOAL_TYPE = "homeSaverPersonalisationGoalType"
        private const val KEY_HOME_SAVER_PERSONALISATION_NEED_ONBOARDING = "homeSaverPersonalisationNeedOnboarding"
        private const val KEY_HOME_SAVER_PERSONALISATION_ONBOARDED = "homeSaverPersonalisationOnboarded"
    }
}
