/*
 * Retrofit interface for one POST to the content endpoint; the suspend call must run in a
 * coroutine.
 */
package com.fenletra.digitalplatform.services.applibrary

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface AppLibraryService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAppLibraryV2Content(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(APP_LIBRARY_V2_PATH)
    ): AppLibraryV2Response

    companion object {
        private const val APP_LIBRARY_V2_PATH = "content/api/app/Dashboard/app-library-v2.jsoncnt.json"
    }
}
