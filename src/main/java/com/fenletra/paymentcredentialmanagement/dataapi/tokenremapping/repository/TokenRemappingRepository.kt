/*
 * Declares the domain-facing lookup of a card's token remapping status, which takes a typed
 * FlowType rather than the raw flow string used by the HTTP layer.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import retrofit2.Response

interface TokenRemappingRepository {
    suspend fun getTokenRemappingStatus(
        cardNumberHash: String,
        flowType: FlowType
    ): Response<TokenRemappingStatusResponse>
}
