package com.fenletra.cards.clicktopay.data.service

import Jg.a_2
import Jg.f_2
import Jg.o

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
internal interface ClickToPayServiceDhp {

    /**
     * Get data about Click To Pay
     */
    @f_2("xapi/manage-wallet/v1/clicktopay/profile")
    suspend fun getClickToPayProfile(): ClickToPayProfileResponse

    /**
     * Get cards eligible for Click To Pay
     */
    @f_2("xapi/manage-wallet/v1/clicktopay/eligiblecards")
    suspend fun getEligibleCards(): EligibleCardsResponse

    /**
     * Send challenge email code
     */
    @o("xapi/manage-wallet/v1/challenge/email")
    suspend fun challengeEmail(): Response<Void>

    /**
     * Update Click To Pay email
     */
    @o("xapi/manage-wallet/v1/clicktopay/updateemail")
    suspend fun updateEmail(@a_2 request: UpdateEmailRequest): Response<UpdateEmailResponse>

    /**
     * Register a Click To Pay profile
     */
    @o("xapi/manage-wallet/v1/clicktopay/optin")
    suspend fun registerForClickToPay(): Response<Void>

    /**
     * Opt out of Click To Pay auto-enrolment
     */
    @o("xapi/manage-wallet/v1/clicktopay/optoutautoenrol")
    suspend fun optOutOfClickToPay(): Response<Void>

    /**
     * Delete a Click To Pay profile
     */
    @o("xapi/manage-wallet/v1/clicktopay/optout")
    suspend fun deleteClickToPayProfile(): Response<ClickToPayOptOutResponse>

    /**
     * Add a card to Click To Pay
     */
    @o("xapi/manage-wallet/v1/clicktopay/addcard")
    suspend fun addCard(
        @a_2 request: ManageCardRequest,
    ): Response<ManageCardsResponse>

    /**
     * Remove a card from Click To Pay
     */
    @o("xapi/manage-wallet/v1/clicktopay/removecard")
    suspend fun deleteCard(
        @a_2 request: ManageCardRequest,
    ): Response<ManageCardsResponse>
}
