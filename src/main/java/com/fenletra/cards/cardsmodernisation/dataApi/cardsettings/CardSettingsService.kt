/*
 * Declares a Retrofit suspend call that fetches one card device's settings as a raw JsonObject,
 * which the caller must parse.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.cardsettings

import retrofit2.http.GET
import retrofit2.http.Path

import com.google.gson.JsonObject

import retrofit2.Response

interface CardSettingsService {

    /**
     * The card device id fills the path segment.
     */
    @GET("/xapi/card-access-management-restrictions/v1/card/settings/v1/{card-device-id}")
    suspend fun getCardSettingsData(
        @Path("card-device-id") cardDeviceId: String
    ): Response<JsonObject>

}
