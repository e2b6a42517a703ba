/*
 * Declares the suspending calls that find, and then delete, the payment tokens linked to a hashed
 * card number.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.repository

import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteRequest
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse

interface TokenManagementServiceManager {
    suspend fun getTokens(hashedCardNumber: String): TokenSearchResponse
    /**
     * The response can report partial success and list the references that were not deleted.
     */
    suspend fun deleteTokens(deleteRequest: TokenDeleteRequest): TokenDeleteResponse
}
