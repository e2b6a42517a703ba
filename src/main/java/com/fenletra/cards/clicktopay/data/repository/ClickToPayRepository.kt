/*
 * Declares the Click to Pay account operations a ViewModel can call: reading the profile and
 * eligible cards, adding or removing a card, changing the email, enrolling and leaving. Every
 * member is a suspend function, so each call must run inside a coroutine.
 */
package com.fenletra.cards.clicktopay.data.repository

import com.fenletra.cards.clicktopay.data.model.ClickToPayOptOutResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.EligibleCardsResponse
import com.fenletra.cards.clicktopay.data.model.ManageCardRequest
import com.fenletra.cards.clicktopay.data.model.ManageCardsResponse
import com.fenletra.cards.clicktopay.data.model.UpdateEmailRequest
import com.fenletra.cards.clicktopay.data.model.UpdateEmailResponse

import retrofit2.Response

interface ClickToPayRepository {
    /**
     * Card add and delete, profile deletion and email update return a nullable body, so callers
     * must handle a null result.
     */
    suspend fun addCard(request: ManageCardRequest): ManageCardsResponse?
    suspend fun challengeEmail(): Response<Void>
    suspend fun deleteCard(request: ManageCardRequest): ManageCardsResponse?
    suspend fun deleteClickToPayProfile(): ClickToPayOptOutResponse?
    suspend fun getClickToPayProfile(): ClickToPayProfileResponse
    suspend fun getEligibleCards(): EligibleCardsResponse
    /**
     * Like challengeEmail, these return a Retrofit Response with no body. The caller must read
     * success from its status, for example with isSuccessful.
     */
    suspend fun optOutOfClickToPay(): Response<Void>
    suspend fun registerForClickToPay(): Response<Void>
    suspend fun updateCustomerEmail(request: UpdateEmailRequest): UpdateEmailResponse?
}
