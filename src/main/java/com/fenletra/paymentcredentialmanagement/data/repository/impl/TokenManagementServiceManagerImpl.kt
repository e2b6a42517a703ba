/*
 * Routes token deletes and searches to one of two services according to a migration flag. Each
 * method reads the flag on every call, so a change to the flag takes effect on the next request
 * without rebuilding this object. Requests and responses pass through untouched, since both
 * services take and return the same types.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.impl

import com.fenletra.digitalwallet.tapandpay.dataapi.flag.DigitalWalletsTokenisationEndpointDHPMigrationFlag
import com.fenletra.paymentcredentialmanagement.data.service.DhpTokenManagementService
import com.fenletra.paymentcredentialmanagement.data.service.TokenManagementService
import com.fenletra.paymentcredentialmanagement.dataapi.repository.TokenManagementServiceManager
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteRequest
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse
import javax.inject.Inject

class TokenManagementServiceManagerImpl @Inject constructor(
    private val dp2Service: TokenManagementService,
    private val dhpService: DhpTokenManagementService,
    private val shouldUseDhpFlag: DigitalWalletsTokenisationEndpointDHPMigrationFlag
) : TokenManagementServiceManager {

    override suspend fun deleteTokens(deleteRequest: TokenDeleteRequest): TokenDeleteResponse {
        // True selects dhpService and false selects dp2Service. The same rule holds for getTokens
        // below.
        return if (shouldUseDhpFlag.variation()) {
            dhpService.deleteTokens(deleteRequest)
        } else {
            dp2Service.deleteTokens(deleteRequest)
        }
    }

    override suspend fun getTokens(hashedCardNumber: String): TokenSearchResponse {
        return if (shouldUseDhpFlag.variation()) {
            dhpService.getTokens(hashedCardNumber)
        } else {
            dp2Service.getTokens(hashedCardNumber)
        }
    }

}
