package com.fenletra.cards.clicktopay.data.service

import Jg.a_2
import Jg.f_2
import Jg.o

import com.fenletra.cards.clicktopay.data.model.ClickToPayOptOutResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.UpdateEmailRequest

import retrofit2.Response

/**
 * APIs that hit the Click To Pay endpoints of the cards.edge component.
 * They are used to perform operations on a Click To Pay profile.
 */
internal interface ClickToPayService {

    // Get the Click To Pay profile
    @f_2("retail/cards.edge/v1/clicktopay/profile")
    suspend fun getClickToPayProfile(): ClickToPayProfileResponse

    // Register a Click To Pay profile
    @o("retail/cards.edge/v1/clicktopay/optin")
    suspend fun registerForClickToPay(): Response<Void>

    // Delete a Click To Pay profile
    @o("retail/cards.edge/v1/clicktopay/optout")
    suspend fun deleteClickToPayProfile(): Response<ClickToPayOptOutResponse>

    // Update a Click To Pay profile
    @o("retail/cards.edge/v1/clicktopay/profile")
    suspend fun updateClickToPayProfile(@a_2 request: UpdateEmailRequest): Response<Void>
}
