/*
 * Routes the remapping-status lookup and the token-status lookup to one of two services, based on
 * a migration flag read afresh on each call. Both methods forward their arguments by name,
 * unchanged. They return the retrofit Response as it is, so callers must check its status and body
 * themselves; this class neither unwraps results nor maps errors.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.impl

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingServiceManager
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.DhpTokenRemappingService
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.TokenRemappingService
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusRequest
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import javax.inject.Inject
import retrofit2.Response

class TokenRemappingServiceManagerImpl @Inject constructor(
    private val dp2Service: TokenRemappingService,
    private val dhpService: DhpTokenRemappingService,
    private val shouldUseDhpFlag: WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
) : TokenRemappingServiceManager {

    override suspend fun getTokenRemappingStatus(
        cardNumberHash: String,
        flow: String
    ): Response<TokenRemappingStatusResponse> {
        // A true flag selects dhpService, otherwise dp2Service is used. Because the flag is read
        // on each call, a remapping-status lookup and a later token-status lookup can reach
        // different services if the flag changes in between.
        return if (shouldUseDhpFlag.variation()) {
            dhpService.getTokenRemappingStatus(
                cardNumberHash = cardNumberHash,
                flow = flow
            )
        } else {
            dp2Service.getTokenRemappingStatus(
                cardNumberHash = cardNumberHash,
                flow = flow
            )
        }
    }

    override suspend fun getTokenStatus(request: TokenStatusRequest): Response<TokenStatusResponse> {
        return if (shouldUseDhpFlag.variation()) {
            dhpService.getTokenStatus(
                request = request
            )
        } else {
            dp2Service.getTokenStatus(
                request = request
            )
        }
    }

}
