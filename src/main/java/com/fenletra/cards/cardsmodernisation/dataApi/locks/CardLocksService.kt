package com.fenletra.cards.cardsmodernisation.dataapi.locks

import retrofit2.http.PUT
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Responses come back as a raw JsonObject body, and the repository has to build the Lock list from it.
 */
interface CardLocksService {

    /**
     * Adds a restriction to a card
     */
    @POST("/xapi/card-access-management-restrictions/v1/card/settings/{content_version}/add-restriction/{card_device_id}")
    suspend fun createLock(
        @Body request: CreateLockRequest,
        @Path("content_version") contentVersion: String,
        @Path("card_device_id") cardDeviceId: String
    ): Response<JsonObject>

    /**
     * Updates the transaction limit on a card
     */
    @PUT("/xapi/card-access-management-restrictions/v1/card/settings/{content_version}/update-transaction-limit/{card_device_id}")
    suspend fun updateLock(
        @Body request: UpdateLockRequest,
        @Path("content_version") contentVersion: String,
        @Path("card_device_id") cardDeviceId: String
    ): Response<JsonObject>

    /**
     * Removes a restriction from a card
     */
    @POST("/xapi/card-access-management-restrictions/v1/card/settings/{content_version}/remove-restriction/{card_device_id}")
    suspend fun deleteLock(
        @Body request: DeleteLockRequest,
        @Path("content_version") contentVersion: String,
        @Path("card_device_id") cardDeviceId: String
    ): Response<JsonObject>
}
