package com.fenletra.cards.clicktopay.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.fenletra.cards.clicktopay.data.model.ClickToPayOptOutResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.UpdateEmailRequest

import retrofit2.Response

/**
 * APIs that hit the Click To Pay endpoints of the cards.edge component.
 * They are used to perform operations on a Click To Pay profile.
 */
interface ClickToPayService {

    // Get the Click To Pay profile
    @GET("retail/cards.edge/v1/clicktopay/profile")
    suspend fun getClickToPayProfile(): ClickToPayProfileResponse

    // Register a Click To Pay profile
    @POST("retail/cards.edge/v1/clicktopay/optin")
    suspend fun registerForClickToPay(): Response<Void>

    // Delete a Click To Pay profile
    @POST("retail/cards.edge/v1/clicktopay/optout")
    suspend fun deleteClickToPayProfile(): Response<ClickToPayOptOutResponse>

    // Update a Click To Pay profile
    @POST("retail/cards.edge/v1/clicktopay/profile")
    suspend fun updateClickToPayProfile(@Body request: UpdateEmailRequest): Response<Void>
}
