package com.fenletra.cards.clicktopay.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.fenletra.cards.clicktopay.data.model.ClickToPayOptOutResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.EligibleCardsResponse
import com.fenletra.cards.clicktopay.data.model.ManageCardRequest
import com.fenletra.cards.clicktopay.data.model.ManageCardsResponse
import com.fenletra.cards.clicktopay.data.model.UpdateEmailRequest
import com.fenletra.cards.clicktopay.data.model.UpdateEmailResponse

import retrofit2.Response

/**
 * APIs that hit the Click To Pay endpoints of the manage-wallet xapi.
 * They are used to perform operations to manage the ClickToPay profile and card info
 */
interface ClickToPayServiceDhp {

    /**
     * Get data about Click To Pay
     */
    @GET("xapi/manage-wallet/v1/clicktopay/profile")
    suspend fun getClickToPayProfile(): ClickToPayProfileResponse

    /**
     * Get cards eligible for Click To Pay
     */
    @GET("xapi/manage-wallet/v1/clicktopay/eligiblecards")
    suspend fun getEligibleCards(): EligibleCardsResponse

    /**
     * Send challenge email code
     */
    @POST("xapi/manage-wallet/v1/challenge/email")
    suspend fun challengeEmail(): Response<Void>

    /**
     * Update Click To Pay email
     */
    @POST("xapi/manage-wallet/v1/clicktopay/updateemail")
    suspend fun updateEmail(@Body request: UpdateEmailRequest): Response<UpdateEmailResponse>

    /**
     * Register a Click To Pay profile
     */
    @POST("xapi/manage-wallet/v1/clicktopay/optin")
    suspend fun registerForClickToPay(): Response<Void>

    /**
     * Opt out of Click To Pay auto-enrolment
     */
    @POST("xapi/manage-wallet/v1/clicktopay/optoutautoenrol")
    suspend fun optOutOfClickToPay(): Response<Void>

    /**
     * Delete a Click To Pay profile
     */
    @POST("xapi/manage-wallet/v1/clicktopay/optout")
    suspend fun deleteClickToPayProfile(): Response<ClickToPayOptOutResponse>

    /**
     * Add a card to Click To Pay
     */
    @POST("xapi/manage-wallet/v1/clicktopay/addcard")
    suspend fun addCard(
        @Body request: ManageCardRequest,
    ): Response<ManageCardsResponse>

    /**
     * Remove a card from Click To Pay
     */
    @POST("xapi/manage-wallet/v1/clicktopay/removecard")
    suspend fun deleteCard(
        @Body request: ManageCardRequest,
    ): Response<ManageCardsResponse>
}
