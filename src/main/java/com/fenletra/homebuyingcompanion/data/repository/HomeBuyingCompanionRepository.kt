/*
 * Declares the data contract for the home-buying companion feature. It has suspending reads that
 * return content, application and document responses, paired getters and setters for nudge-tile
 * and home-saver personalisation state, and one non-suspending Boolean check.
 */
package com.fenletra.homebuyingcompanion.data.repository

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

interface HomeBuyingCompanionRepository {
    suspend fun getHomeBuyingContent(version: String): HomeBuyingContentResponse
    suspend fun hasProperties(): HasPropertiesResponse

    suspend fun getPurchaseProperty(): PurchasePropertyContentResponse

    suspend fun getAppointmentInfoContent(): AppointmentInfoContentResponse

    suspend fun getPurchasePropertyTileContent(): PurchasePropertyTileContentResponse

    suspend fun getHomeHubInfoContent(): HomeHubInfoResponse

    suspend fun getHomeBuyingHomeLoanContent(): HomeBuyingHomeLoanResponse

    /**
     * Callers may omit isDhpMigrationEnabled, which then defaults to false; Kotlin forbids
     * overrides from redeclaring this default.
     */
    suspend fun getHomeBuyingApplication(isDhpMigrationEnabled: Boolean = false): HomeBuyingApplicationResponse

    suspend fun getHomeBuyingDocument(
        applicationNumber: String,
        documentTypeId: String
    ):HomeBuyingDocumentResponse

    /**
     * Non-suspending, so it can be called outside a coroutine, and implementations must answer
     * without suspending work.
     */
    fun shouldFetchApplicationData(): Boolean

    suspend fun isHomeInNudgeTileEnabled(): Boolean

    /**
     * Pairs with setHomeInNudgeTileDismissTime; the interface fixes no unit for this Long, so
     * writer and reader must agree on one.
     */
    suspend fun getHomeInNudgeTileDismissTime(): Long

    suspend fun setHomeInNudgeTileDismissTime(timestamp: Long)

    suspend fun setHomeInNudgeTileEnabled(enabled: Boolean)

    suspend fun getWindowStrategicTileContent(): WindowStatusTileInfoContentResponse

    suspend fun setHomeSaverPersonalisationNeedOnboarding(status: Boolean)

    suspend fun setHomeSaverPersonalisationOnboarded(status: Boolean)

    suspend fun getHomeSaverPersonalisationNeedOnboarding(): Boolean

    suspend fun getHomeSaverPersonalisationOnboarded(): Boolean

    suspend fun getHomeSaverPersonalisationGoalType(): String

    /**
     * Accepts null although the getter returns a non-null String, so implementations must turn a
     * stored null into some String on read.
     */
    suspend fun setHomeSaverPersonalisationGoalType(goalType: String?)

    suspend fun getHomeBuyingApplicationTileContent(version: String): HomeBuyingApplicationResponse

    /**
     * Takes the same version argument as the tile call above but returns the V3 response type.
     */
    suspend fun getHomeBuyingApplicationV3TileContent(version: String): HomeBuyingApplicationV3Response

}
