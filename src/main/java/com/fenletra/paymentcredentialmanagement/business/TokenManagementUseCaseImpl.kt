package com.fenletra.paymentcredentialmanagement.business

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.paymentcredentialmanagement.business.mapper.TokenManagementMapper
import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.business.model.TokenDelete
import com.fenletra.paymentcredentialmanagement.business.model.TokenSearch
import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementContentRepository
import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementRepository
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteRequest
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenInfo

import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * All three operations switch to the I/O dispatcher, so callers may invoke them from the main
 * thread.
 */
class TokenManagementUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: TokenManagementRepository,
    private val contentRepository: TokenManagementContentRepository,
    private val mapper: TokenManagementMapper,
) : TokenManagementUseCase {

    /**
     * Fetches a list of tokens associated with the given hashed card number.
     * Executes within a background I/O dispatcher.
     *
     * @param hashedCardNumber The hashed card number used to retrieve the tokens.
     * @return A [TokenSearch] object containing the retrieved tokens.
     */
    override suspend fun getTokens(hashedCardNumber: String) = withContext(dispatcherProvider.io) {
        // Repository and mapper failures propagate to the caller; only content loading is caught.
        repository.getTokens(hashedCardNumber).let { mapper.mapToTokenSearch(it) }
    }

    /**
     * Retrieves the token deletion content from the content repository.
     * If an exception occurs, returns null instead of throwing.
     * Executes within a background I/O dispatcher.
     *
     * @return A [DeleteTokenContent] object if successful, or null if an error occurs.
     */
    override suspend fun getDeleteTokenContent() = withContext(dispatcherProvider.io) {
        // Any exception from the repository or the mapper, including a malformed content mapping,
        // yields null, so callers must handle missing deletion content.
        try {
            contentRepository.getDeleteTokenContent().let { mapper.mapToDeleteTokenContent(it) }
        } catch (e: Exception) {
            // Catching Exception also absorbs CancellationException, so a cancelled load can
            // return null instead of ending the coroutine.
            null
        }
    }

    /**
     * Deletes the specified list of tokens associated with a hashed card number.
     * Each [Token] is transformed into a [TokenInfo] object as part of the request.
     * Executes within a background I/O dispatcher.
     *
     * @param hashedCardNumber The hashed card number used to identify the card.
     * @param tokens The list of [Token] objects to be deleted.
     * @return A [TokenDelete] object indicating the result of the deletion.
     */
    override suspend fun deleteTokens(hashedCardNumber: String, tokens: List<Token>) =
        withContext(dispatcherProvider.io) {
            // Each token is reduced to its requestor id, reference and scheme; an empty list still
            // sends a request carrying only the card hash.
            TokenDeleteRequest(
                hashedCardNumber,
                tokens.map { TokenInfo(it.tokenRequestorId, it.tokenReference, it.scheme) },
            )
                .let { repository.deleteTokens(it) }
                .let { mapper.mapToTokenDelete(it) }
        }
}
