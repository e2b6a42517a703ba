/*
 * Declares the home buying companion contract: suspend calls for hub, application, property,
 * document and info content, paired getters and setters for home saver personalisation settings
 * and the home-in nudge tile, and non-suspend methods that turn tracker and tile content into UI
 * models.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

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

interface HomeBuyingCompanionModel {

    suspend fun getHomeBuyingContent(version: String?): HomeBuyingContent

    fun getWindowStatusTrackerContentFromTracker(trackerContent: StrategicAppStatusTrackerInfo?)
    : WindowStatusTrackerContent

    /**
     * Its first argument has the type that getWindowStatusTrackerContentFromTracker returns, so
     * the two calls can be chained; all three inputs may be null.
     */
    suspend fun getWindowStrategicTileContent(
        windowStatusTrackerContent: WindowStatusTrackerContent?,
        applicationStatus: String?,
        chlStatus: String?
    ): WindowStatusTileCompactInfoContent

    suspend fun getHomeBuyingApplication(): HomeBuyingApplication

    /**
     * Unlike every other Unit-returning call in this interface, this one does not suspend, so it
     * can be called outside a coroutine.
     */
    fun clearHomeBuyingHubContentCache()

    suspend fun getPurchasePropertyTileContent(): PurchasePropertyTileContent

    suspend fun getPurchaseProperty(): PurchasePropertyContent

    suspend fun hasProperties(): Boolean

    /**
     * The goal type is nullable in both directions: a read may return null, and
     * setHomeSaverPersonalisationGoalType accepts null.
     */
    suspend fun getHomeSaverPersonalisationGoalType(): String?

    suspend fun setHomeSaverPersonalisationGoalType(goalType: String?)

    suspend fun getHomeSaverPersonalisationNeedOnboarding(): Boolean

    suspend fun setHomeSaverPersonalisationNeedOnboarding(status: Boolean)

    suspend fun getHomeSaverPersonalisationOnboarded(): Boolean

    suspend fun setHomeSaverPersonalisationOnboarded(status: Boolean)

    suspend fun getHomeBuyingInfoContent(currentUserStatus: String?): HomeBuyingInfoContent

    suspend fun getAppointmentInfoContent(): AppointmentInfoContent

    suspend fun getHomeHubInfoContent(): HomeHubInfoContent
    /**
     * Both the application number and the document type ID must be non-null strings.
     */
    suspend fun getHomeBuyingDocument(applicationNumber: String, documentTypeId: String): HomeBuyingDocument

    suspend fun getHomeInNudgeTileDismissTime(): Long

    /**
     * This is the counterpart of getHomeInNudgeTileDismissTime, and both use a Long timestamp.
     */
    suspend fun setHomeInNudgeTileDismissTime(timestamp: Long)

    /**
     * The matching read is shouldShowHomeInNudge, whose name does not include Tile.
     */
    suspend fun setShouldShowHomeInNudgeTile(enabled: Boolean)

    suspend fun shouldShowHomeInNudge(): Boolean

    /**
     * This accepts null tile content and still returns a non-null list.
     */
    fun mapHomeInToDynamicTilePanelContent(homeInTileContent: HomeInTileContent?)
    : List<DynamicTilePanelContent>
}
