/*
 * Implements the repository by passing each status lookup straight to the service manager. The
 * only conversion is turning the FlowType enum into its wire string. The Retrofit Response comes
 * back unchanged, including non-success codes. Nothing is caught, so exceptions from the call
 * reach the caller.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.impl

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingRepository
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingServiceManager
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import retrofit2.Response

class TokenRemappingRepositoryImpl(
    private val serviceManager: TokenRemappingServiceManager,
) : TokenRemappingRepository {
    override suspend fun getTokenRemappingStatus(
        cardNumberHash: String,
        flowType: FlowType
    ): Response<TokenRemappingStatusResponse> {
        // ACTIVATION becomes "activation" and LOST_OR_STOLEN becomes "lostOrStolen".
        return serviceManager.getTokenRemappingStatus(cardNumberHash,flowType.rawValue)
    }
}
