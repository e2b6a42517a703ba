/*
 * Token repository that forwards deletes and searches unchanged to the service manager, which
 * chooses the backend. It adds no caching, mapping or error handling, so failures reach callers
 * exactly as the manager throws them.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.impl

import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementRepository
import com.fenletra.paymentcredentialmanagement.dataapi.repository.TokenManagementServiceManager
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteRequest
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse
import javax.inject.Inject

class TokenManagementRepositoryImpl @Inject constructor(
    private val serviceManager: TokenManagementServiceManager
) : TokenManagementRepository {

    override suspend fun deleteTokens(deleteRequest: TokenDeleteRequest): TokenDeleteResponse {
        return serviceManager.deleteTokens(deleteRequest)
    }

    /**
     * Passes the hashed card number through as given.
     */
    override suspend fun getTokens(hashedCardNumber: String): TokenSearchResponse {
        return serviceManager.getTokens(hashedCardNumber)
    }
}
