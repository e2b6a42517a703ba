/*
 * Retrofit endpoint that fetches secondary navigation preferences from the xapi path; feature
 * defaults to SecondaryNavigation, and a null profileId is left out of the query.
 */
package com.fenletra.digitalplatform.services.applibrary

import retrofit2.http.GET
import retrofit2.http.Query

interface SecondaryNavService {

    @GET("xapi/customer-preference-management/v1/preferences")
    suspend fun getSecondaryNavContent(
        @Query("feature")
        feature: String = SECONDARY_NAVIGATION,
        @Query("profileId")
        profileId: String? = null
    ): SecondaryNavResponse

    companion object {
        private const val SECONDARY_NAVIGATION = "SecondaryNavigation"
    }
}
