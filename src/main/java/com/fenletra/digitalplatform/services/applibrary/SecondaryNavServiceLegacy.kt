/*
 * Same call as SecondaryNavService, but on the customer-management path and returning the same
 * SecondaryNavResponse; feature defaults to SecondaryNavigation and a null profileId is omitted.
 */
package com.fenletra.digitalplatform.services.applibrary

import retrofit2.http.GET
import retrofit2.http.Query

interface SecondaryNavServiceLegacy {

    @GET("customer-management/customer-preference-management/v1/preferences")
    suspend fun getSecondaryNavContentLegacy(
        @Query("feature")
        feature: String = SECONDARY_NAVIGATION,
        @Query("profileId")
        profileId: String? = null
    ): SecondaryNavResponse

    companion object {
        private const val SECONDARY_NAVIGATION = "SecondaryNavigation"
    }
}
