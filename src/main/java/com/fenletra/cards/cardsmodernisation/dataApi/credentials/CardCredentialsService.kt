package com.fenletra.cards.cardsmodernisation.dataapi.credentials

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The card device ID fills the path segment, so it is sent in the URL rather than in a body.
 */
interface CardCredentialsService {

    /**
     * Call this API with card device ID to get a Card Credentials object with CVC information
     *
     * @param cardDeviceId Card Device ID
     */
    @GET("/xapi/card-access-management/v1/card/credentials/{card_device_id}")
    suspend fun getCardCredentials(@Path("card_device_id") cardDeviceId: String): Response<CardCredentialsResponse>
}
