/*
 * Declares the Retrofit endpoints for the home buying hub: suspend calls that fetch properties,
 * application tile data, application details, documents and purchase property details, plus a set
 * of content fetches. Every content fetch POSTs to the same content endpoint. They differ only in
 * the ContentRequest body, whose default names one of the companion object's content paths, and in
 * the type the response is decoded into. Each path is relative, so it resolves against the base
 * URL of whichever Retrofit instance creates this interface.
 */
package com.fenletra.homebuyingcompanion.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.homebuyingcompanion.data.dto.ContentRequest
import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationResponse
import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationV3Response
import com.fenletra.homebuyingcompanion.data.dto.content.HasPropertiesResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingHomeLoanResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingHubContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeHubInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.PurchasePropertyContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.PurchasePropertyTileContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.WindowStatusTileInfoContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentInfoContentResponse
import com.fenletra.homebuyingcompanion.data.dto.document.HomeBuyingDocumentResponse

interface HomeBuyingCompanionService {

    @GET("retail/homehubinlife/properties/hasproperties")
    suspend fun hasProperties(): HasPropertiesResponse

    /**
     * Callers normally omit the argument, so the default hub content path is sent; passing another
     * ContentRequest fetches different content but still decodes it as
     * HomeBuyingHubContentResponse.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getHomeBuyingHubContent(
        @Body contentRequest: ContentRequest = ContentRequest(HOME_BUYING_HUB_CONTENT),
    ): HomeBuyingHubContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getHomeHubInfo(
        @Body contentRequest: ContentRequest = ContentRequest(HOME_BUYING_HUB_INFO_CONTENT),
    ): HomeHubInfoResponse

    /**
     * The version string goes out as a query parameter; for example, version = "3" requests
     * appTile?version=3.
     */
    @GET("retail/homebuyingcompanion/appTile")
    suspend fun getHomeBuyingApplicationTileContent(
        @Query("version") version: String,
    ): HomeBuyingApplicationResponse

    @GET("retail/homebuyingcompanion/v2/appTile")
    suspend fun getHomeBuyingApplicationTileContentV2(
        @Query("version") version: String,
    ): HomeBuyingApplicationResponse

    /**
     * Hits the same v2/appTile path as the V2 method but decodes the body as
     * HomeBuyingApplicationV3Response, so the result type depends only on which method is called,
     * not on the URL.
     */
    @GET("retail/homebuyingcompanion/v2/appTile")
    suspend fun getHomeBuyingApplicationTileContentV3(
        @Query("version") version: String,
    ): HomeBuyingApplicationV3Response

    @GET("retail/homebuyingcompanion/content")
    suspend fun getHomeBuyingContent(
        @Query("version") version: String,
    ): HomeBuyingContentResponse

    /**
     * The unversioned and v2 application calls take no parameters and both decode into
     * HomeBuyingApplicationResponse.
     */
    @GET("retail/homebuyingcompanion/application")
    suspend fun getHomeBuyingApplication(): HomeBuyingApplicationResponse

    @GET("retail/homebuyingcompanion/v2/application")
    suspend fun getHomeBuyingApplicationV2(): HomeBuyingApplicationResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getHomeBuyingHomeLoanContent(
        @Body contentRequest: ContentRequest = ContentRequest(HOME_BUYING_INFO_CONTENT),
    ): HomeBuyingHomeLoanResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getPurchasePropertyTileContent(
        @Body contentRequest: ContentRequest = ContentRequest(PURCHASE_PROPERTY_TILE_CONTENT),
    ): PurchasePropertyTileContentResponse

    /**
     * Retrofit URL-encodes both path values before substituting them, so an application number
     * containing a slash stays one path segment instead of adding a level.
     */
    @GET("retail/homebuyingcompanion/document/applicationNumber/{applicationNumber}/documentTypeId/{documentTypeId}")
    suspend fun getApplicationDocument(
        @Path("applicationNumber") applicationNumber: String,
        @Path("documentTypeId") documentTypeId: String,
    ): HomeBuyingDocumentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getWindowStrategicTileContent(
        @Body contentRequest: ContentRequest = ContentRequest(HOME_BUYING_HUB_WINDOW_TRACKER_CONTENT),
    ): WindowStatusTileInfoContentResponse

    @GET("retail/homebuyingcompanion/application/purchaseproperty")
    suspend fun getPurchaseProperty(): PurchasePropertyContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAppointmentInfoContent(
        @Body contentRequest: ContentRequest = ContentRequest(APPOINTMENT_INFO_CONTENT),
    ): AppointmentInfoContentResponse

    /**
     * These paths are the default request bodies of the content methods above; changing one
     * changes what every caller relying on the default receives.
     */
    companion object {
        const val HOME_BUYING_HUB_CONTENT = "content/api/common/Home-Loans/homebuyinghub.jsoncnt.json"
        const val HOME_BUYING_HUB_INFO_CONTENT =
            "content/api/common/Home-Loans/homebuyinghub/hubInfo.jsoncnt.json"
        const val HOME_BUYING_INFO_CONTENT =
            "content/api/common/Home-Loans/homebuyinghub/Content/v1.jsoncnt.json"
        const val HOME_BUYING_HUB_WINDOW_TRACKER_CONTENT =
            "content/api/common/Home-Loans/homebuyinghub/AppStatusTracker/v1/windowStatusTileInfo.jsoncnt.json"
        const val APPOINTMENT_INFO_CONTENT =
            "content/api/common/Home-Loans/homebuyinghub/AppointmentInfo/v1/Appointments.jsoncnt.json"
        const val PURCHASE_PROPERTY_TILE_CONTENT =
            "content/api/common/Home-Loans/homebuyinghub/PurchasePropertyTile/v1/purchasePropertyTile.jsoncnt.json"
    }
}
