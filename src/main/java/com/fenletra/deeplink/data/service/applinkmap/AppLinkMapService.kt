package com.fenletra.deeplink.data.service.applinkmap

import retrofit2.http.GET

/**
 * Returns the parsed body directly, so HTTP failures surface as thrown exceptions.
 */
internal interface AppLinkMapService {

    /**
     * get all App Link Maps
     */
    @GET("innovate/applinks.edge/applinks")
    suspend fun getAppLinkMaps(): AppLinkResponse
}
