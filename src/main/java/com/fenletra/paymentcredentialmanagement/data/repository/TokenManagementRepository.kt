/*
 * Contract for deleting tokens and for searching the tokens of a card by its hashed number.
 */
package com.fenletra.paymentcredentialmanagement.data.repository

import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteRequest
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse

interface TokenManagementRepository {

    suspend fun deleteTokens(deleteRequest: TokenDeleteRequest): TokenDeleteResponse

    /**
     * The card is identified only by its hashed number.
     */
    suspend fun getTokens(hashedCardNumber: String): TokenSearchResponse
}
