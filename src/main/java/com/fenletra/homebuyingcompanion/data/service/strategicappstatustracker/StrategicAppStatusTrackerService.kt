/*
 * Declares a Retrofit API with two suspending calls: a GET that reads tracker info for a single
 * application number, and a POST to a content endpoint that by default asks for a fixed
 * tracker-info content document.
 */
package com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.homebuyingcompanion.data.dto.ContentRequest
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoContentResponse
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoResponse

/**
 * Service to retrieve the strategic application status tracker info.
 */
interface StrategicAppStatusTrackerService {
    /**
     * The application number fills the URL path segment, and Retrofit URL-encodes it by default.
     */
    @GET("retail/homebuyingcompanion/application/{applicationNumber}/tracker")
    suspend fun getAppStatusTrackerInfo(
        @Path("applicationNumber") applicationNumber: String
    ): StrategicAppStatusTrackerInfoResponse

    /**
     * Requests the tracker info content.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAppStatusTrackerInfoContent(
        @Body contentRequest: ContentRequest = ContentRequest(
            STRATEGIC_APP_STATUS_TRACKER_INFO_CONTENT
        )
    ): StrategicAppStatusTrackerInfoContentResponse

    companion object {
        /**
         * Content path used when getAppStatusTrackerInfoContent is called without a request
         * argument.
         */
        const val STRATEGIC_APP_STATUS_TRACKER_INFO_CONTENT =
            "content/api/common/Home-Loans/homebuyinghub/AppStatusTracker/v1/strategicapplicationstatustrackerinfo.jsoncnt.json"
    }
}
