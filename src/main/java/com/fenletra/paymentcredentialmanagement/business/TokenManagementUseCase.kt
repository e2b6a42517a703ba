package com.fenletra.paymentcredentialmanagement.business

import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.business.model.TokenDelete
import com.fenletra.paymentcredentialmanagement.business.model.TokenSearch

/**
 * Use case interface for token management operations.
 * Provides methods to retrieve and delete tokens and content associated with a hashed card number.
 */
interface TokenManagementUseCase {

    /**
     * Retrieves a list of tokens associated with the given hashed card number.
     *
     * @param hashedCardNumber The hashed representation of the card number used as a search parameter.
     * @return [TokenSearch] containing the retrieved tokens.
     */
    suspend fun getTokens(hashedCardNumber: String): TokenSearch

    /**
     * Retrieves the content associated with deleting tokens.
     *
     * @return [DeleteTokenContent] containing the content related to token deletion, or null if unavailable.
     */
    suspend fun getDeleteTokenContent(): DeleteTokenContent?

    /**
     * Deletes a list of tokens related to a specific card.
     *
     * @param hashedCardNumber The hashed card number associated with the tokens.
     * @param tokens A list of [Token] objects to be deleted.
     * @return [TokenDelete] object indicating the result of the deletion operation.
     */
    suspend fun deleteTokens(hashedCardNumber: String, tokens: List<Token>): TokenDelete
}
