/*
 * Serves tokenisation provisioning settings, content copy and the list of tokenisable accounts and
 * cards, most of them through read-through caches. Each cached method returns the value held in
 * CardsCache or TokenisationCache when it is non-null, and otherwise calls the content service or
 * a service manager and stores what comes back. getContent skips the caches and always calls the
 * service. Error handling differs per method: errors are either logged and swallowed, passed on to
 * the caller, or returned inside a Result.
 */
package com.fenletra.netbank.data.tokenisation.repository

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.digitalwallet.legacytapandpay.dataapi.repository.ProvisioningSettingServiceManager
import com.fenletra.netbank.data.tokenisation.cache.TokenisationCache
import com.fenletra.netbank.data.tokenisation.service.TokenisationContentService
import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContentResponse
import com.fenletra.netbank.data.tokenisation.service.model.RemoveWakeAndTapCvmInterceptorContentResponse
import com.fenletra.netbank.feature.cards.CardsCache
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountsAndCardsResponse

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.reactive.awaitSingle

import timber.log.Timber

internal class TokenisationRepositoryImpl @Inject constructor(
    private val contentService: TokenisationContentService,
    private val tokenisationServiceManager: TokenisationServiceManager,
    private val provisioningSettingServiceManager: ProvisioningSettingServiceManager,
    private val cardsCache: CardsCache,
    private val tokenisationCache: TokenisationCache
) : TokenisationRepository {

    /**
     * A non-null cached value is returned without a call. A fetched null is stored, so the next
     * call fetches again. Service errors reach the caller and leave the cache unchanged.
     */
    override suspend fun getCardsProvisioningSettings(clientId: String) =
        cardsCache.cardsProvisioningSettingsResponse ?: provisioningSettingServiceManager
        .getCardsProvisioningSettings(clientId).also {
            cardsCache.cardsProvisioningSettingsResponse = it
        }

    /**
     * Nothing is cached here, so each call reaches the content service.
     */
    override fun getContent(payload: CQ5CopyRequest) = contentService.getTokenisationPaymentOptionsCopy(payload)

    /**
     * Any failure is logged and turned into null, so callers must handle missing payment options
     * content.
     */
    override suspend fun getPaymentOptionsContent(payload: CQ5CopyRequest) = try {
        tokenisationCache.paymentOptionsContentResponse
            ?: contentService.getTokenisationPaymentOptionsContent(payload).also {
                tokenisationCache.paymentOptionsContentResponse = it
            }
    } catch (e: CancellationException) {
        // This rethrow keeps coroutine cancellation working; without it, the Throwable branch
        // below would turn a cancellation into a null result.
        throw e
    } catch (e: Throwable) {
        Timber.e(e)
        null
    }

    /**
     * This uses the same read-through pattern as the payment options content, but there is no
     * catch, so service errors reach the caller.
     */
    override suspend fun getRemoveWakeAndTapCvmInterceptorContent(payload: CQ5CopyRequest) =
        tokenisationCache.removeWakeAndTapCvmInterceptorContentResponse
            ?: contentService.getRemoveWakeAndTapCvmInterceptorContent(payload).also {
                tokenisationCache.removeWakeAndTapCvmInterceptorContentResponse = it
            }

    // Only successful responses are cached; failures carry the HTTP status message.
    override suspend fun getTokenisableAccountsAndCards(clientId: String) =
        cardsCache.tokenisableAccountsAndCards
            ?: tokenisationServiceManager.getTokenisableAccountsAndCards(clientId).awaitSingle()
            .let { response ->
                when (response.isSuccessful) {
                    // A successful response with a null body still becomes a success holding null
                    // and is cached, so later calls return it without fetching again.
                    true -> Result.success(response.body()).also {
                        cardsCache.tokenisableAccountsAndCards = it
                    }
                    // No exception is thrown, so callers must inspect the Result to notice the
                    // failure.
                    false -> Result.failure(Throwable(response.message()))
                }
            }
}
