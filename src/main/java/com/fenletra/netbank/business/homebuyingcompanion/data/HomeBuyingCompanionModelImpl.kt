/*
 * Serves as the model layer for the home buying companion. Most reads ask
 * HomeBuyingCompanionRepository for a response and pass it through one of the injected mappers to
 * produce the content type the UI uses. Application, content, document and purchase-property reads
 * first switch to an IO dispatcher; the other suspend methods run in the caller's coroutine
 * context. Personalisation, nudge-tile and dismiss-time accessors forward straight to the
 * repository without mapping, so values written by a setter are read back by the matching getter.
 * Two non-suspend methods only reshape values the caller already holds, and cache clearing is
 * handed to the hub's cache lifetime as an event.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCacheLifetime
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubEvent
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.WindowStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeHubInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.document.HomeBuyingDocument
import com.fenletra.netbank.business.homebuyingcompanion.flag.BuyAHomeDHPMigrationFlag
import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingContentMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingDocumentMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingInfoContentMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingPropertyInsightMapper
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own. Each call's result depends only on the repository, the
 * mappers, the migration flag and its arguments.
 */
class HomeBuyingCompanionModelImpl @Inject constructor(
    private val contentMapper: HomeBuyingContentMapper,
    private val hubApplicationMapper: HomeBuyingApplicationMapper,
    private val documentMapper: HomeBuyingDocumentMapper,
    private val propertyInsightMapper: HomeBuyingPropertyInsightMapper,
    private val homeBuyingInfoContentMapper: HomeBuyingInfoContentMapper,
    private val homeBuyingCompanionRepository: HomeBuyingCompanionRepository,
    private val calendaringAppointmentMapper: CalendaringAppointmentMapper,
    private val homeBuyingHubCacheLifetime: HomeBuyingHubCacheLifetime,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val buyAHomeDHPMigrationFlag: BuyAHomeDHPMigrationFlag,
) : HomeBuyingCompanionModel {
    override fun clearHomeBuyingHubContentCache() {
        // Sends the fragment-load invalidation event instead of deleting anything here. Which
        // cached hub content is dropped depends on how the cache lifetime handles that event.
        homeBuyingHubCacheLifetime.notifyInvalidationEvent(HomeBuyingHubEvent.HomeBuyingHubFragmentLoad)
    }

    override suspend fun getAppointmentInfoContent(): AppointmentInfoContent {
        val contentResponse = homeBuyingCompanionRepository.getAppointmentInfoContent()
        // The raw response goes to the calendaring mapper and not to the general content mapper.
        // This call does not switch dispatchers.
        return calendaringAppointmentMapper.mapAppointmentInfoContentResponse(contentResponse)
    }

    override suspend fun getHomeBuyingApplication(): HomeBuyingApplication =
        withContext(dispatcherProvider.IO) {
            // The migration flag's variation is read on every call and passed to the repository,
            // so a change in the flag affects the next fetch with no extra step here.
            hubApplicationMapper.mapHomeBuyingApplicationDataToUi(
                homeBuyingCompanionRepository.getHomeBuyingApplication(
                    buyAHomeDHPMigrationFlag.variation()
                )
            )
        }

    /**
     * A null version fails here, as the repository's content query takes a version.
     */
    override suspend fun getHomeBuyingContent(version: String?): HomeBuyingContent =
        withContext(dispatcherProvider.IO) {
            // requireNotNull throws IllegalArgumentException before any repository call when
            // version is null.
            contentMapper.mapContentToUi(homeBuyingCompanionRepository.getHomeBuyingContent(requireNotNull(version)))
        }

    /**
     * Both identifiers are forwarded as given. This method does no validation before the
     * repository call.
     */
    override suspend fun getHomeBuyingDocument(
        applicationNumber: String,
        documentTypeId: String,
    ): HomeBuyingDocument =
        withContext(dispatcherProvider.IO) {
            documentMapper.mapDocumentToUi(
                homeBuyingCompanionRepository.getHomeBuyingDocument(
                    applicationNumber,
                    documentTypeId
                )
            )
        }

    /**
     * currentUserStatus is passed through to the mapper as given, a null one as an empty status
     * (which, like null, matches no status). The repository call itself does not depend on it.
     */
    override suspend fun getHomeBuyingInfoContent(currentUserStatus: String?): HomeBuyingInfoContent {
        // The home-loan content is fetched without regard to the user's status. Only the mapper
        // step below uses that status.
        val homeLoanContent = homeBuyingCompanionRepository.getHomeBuyingHomeLoanContent()
        return homeBuyingInfoContentMapper.mapInfoContentToUi(
            homeLoanContent,
            currentUserStatus.orEmpty()
        )
    }

    override suspend fun getHomeHubInfoContent(): HomeHubInfoContent {
        val homeHubInfoResponse = homeBuyingCompanionRepository.getHomeHubInfoContent()
        // Hub info goes through the same content mapper as getHomeBuyingContent, but without the
        // IO switch or a version argument.
        return contentMapper.mapHomeHubInfoContentToUi(homeHubInfoResponse)
    }

    /**
     * Returns the stored timestamp as the repository supplies it. This layer does not interpret or
     * convert its unit.
     */
    override suspend fun getHomeInNudgeTileDismissTime(): Long =
        homeBuyingCompanionRepository.getHomeInNudgeTileDismissTime()

    /**
     * Non-null String, although the matching setter accepts null. Any handling of a stored null
     * happens in the repository.
     */
    override suspend fun getHomeSaverPersonalisationGoalType(): String =
        homeBuyingCompanionRepository.getHomeSaverPersonalisationGoalType()

    override suspend fun getHomeSaverPersonalisationNeedOnboarding(): Boolean =
        homeBuyingCompanionRepository.getHomeSaverPersonalisationNeedOnboarding()

    override suspend fun getHomeSaverPersonalisationOnboarded(): Boolean =
        homeBuyingCompanionRepository.getHomeSaverPersonalisationOnboarded()

    /**
     * Uses Dispatchers.IO directly rather than dispatcherProvider.IO, so a dispatcher supplied
     * through the provider does not apply to this call.
     */
    override suspend fun getPurchaseProperty(): PurchasePropertyContent =
        withContext(Dispatchers.IO) {
            propertyInsightMapper.mapPurchasePropertyToUi(homeBuyingCompanionRepository.getPurchaseProperty())
        }

    override suspend fun getPurchasePropertyTileContent(): PurchasePropertyTileContent {
        val purchasePropertyResponse =
            homeBuyingCompanionRepository.getPurchasePropertyTileContent()
        // Only the purchasePropertyTile part of the response is mapped. Any other fields of the
        // response are dropped here.
        return propertyInsightMapper.mapPurchasePropertyTileContentToUi(purchasePropertyResponse.purchasePropertyTile)
    }

    /**
     * Purely synchronous mapping with no repository access. A null tracker is forwarded to the
     * mapper as is.
     */
    override fun getWindowStatusTrackerContentFromTracker(trackerContent: StrategicAppStatusTrackerInfo?): WindowStatusTrackerContent =
        homeBuyingInfoContentMapper.mapTrackerContentToWindowStatusTrackerContent(trackerContent)

    override suspend fun getWindowStrategicTileContent(
        windowStatusTrackerContent: WindowStatusTrackerContent?,
        applicationStatus: String?,
        chlStatus: String?,
    ): WindowStatusTileCompactInfoContent {
        // The tile content comes from the repository. The tracker content and both statuses come
        // from the caller and are forwarded unchanged, nulls included.
        val windowStrategicTileContentResponse =
            homeBuyingCompanionRepository.getWindowStrategicTileContent()
        // When the mapper yields null for this combination of inputs, the call throws
        // IllegalArgumentException instead of returning an empty tile. Callers must handle that
        // exception.
        return requireNotNull(
            homeBuyingInfoContentMapper.mapTrackerContentToUi(
                windowStrategicTileContentResponse,
                windowStatusTrackerContent,
                applicationStatus,
                chlStatus
            )
        )
    }

    /**
     * Unwraps the single boolean field of the repository response, so callers never see the
     * response object.
     */
    override suspend fun hasProperties(): Boolean =
        homeBuyingCompanionRepository.hasProperties().hasProperties

    /**
     * Always returns a one-element list built from the single tile (its fields null when there is
     * no tile).
     */
    override fun mapHomeInToDynamicTilePanelContent(homeInTileContent: HomeInTileContent?): List<DynamicTilePanelContent> =
        listOf(
            DynamicTilePanelContent(
                text = homeInTileContent?.text,
                url = homeInTileContent?.url,
                iconUrl = homeInTileContent?.iconUrl,
                subText = homeInTileContent?.subText,
                darkIconUrl = homeInTileContent?.darkIconUrl,
                interactionKey = homeInTileContent?.interactionKey,
            )
        )

    /**
     * Pairs with getHomeInNudgeTileDismissTime. The timestamp is stored exactly as given.
     */
    override suspend fun setHomeInNudgeTileDismissTime(timestamp: Long) =
        homeBuyingCompanionRepository.setHomeInNudgeTileDismissTime(timestamp)

    /**
     * A null goal type is forwarded to the repository as is.
     */
    override suspend fun setHomeSaverPersonalisationGoalType(goalType: String?) =
        homeBuyingCompanionRepository.setHomeSaverPersonalisationGoalType(goalType)

    override suspend fun setHomeSaverPersonalisationNeedOnboarding(status: Boolean) =
        homeBuyingCompanionRepository.setHomeSaverPersonalisationNeedOnboarding(status)

    override suspend fun setHomeSaverPersonalisationOnboarded(status: Boolean) =
        homeBuyingCompanionRepository.setHomeSaverPersonalisationOnboarded(status)

    /**
     * Writes the flag that shouldShowHomeInNudge reads back through isHomeInNudgeTileEnabled.
     */
    override suspend fun setShouldShowHomeInNudgeTile(enabled: Boolean) =
        homeBuyingCompanionRepository.setHomeInNudgeTileEnabled(enabled)

    /**
     * Reports whatever the repository currently holds for the nudge-tile flag. It is set by
     * setShouldShowHomeInNudgeTile.
     */
    override suspend fun shouldShowHomeInNudge(): Boolean =
        homeBuyingCompanionRepository.isHomeInNudgeTileEnabled()
}
