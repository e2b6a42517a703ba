/*
 * Builds the Click to Pay hub data and deletes the Click to Pay profile. getClickToPayHubData
 * fetches management content in parallel with the profile on the IO dispatcher, then loads the
 * card visual map and the customer's cards unless the profile has no enrolled cards, so the mapper
 * can merge them with the enrolled cards. Both content getters fall back to content from the
 * provider when remote content fails validation or throws. Every catch rethrows
 * CancellationException so coroutine cancellation still propagates, and logs other failures before
 * degrading.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository
import com.fenletra.cards.carousel.dataapi.CardsRepository
import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayHubData
import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfile
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutContent
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayHubUseCase
import com.fenletra.cards.clicktopay.business.usecases.toDomainObject
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.data.model.Card

import java.util.concurrent.CancellationException

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import timber.log.Timber

internal class ClickToPayHubUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val contentRepository: ClickToPayContentRepository,
    private val cardsRepository: CardsRepository,
    private val repository: ClickToPayRepository,
    private val contentMapper: ClickToPayContentMapper,
    private val mapper: ClickToPayMapper,
    private val contentProvider: ClickToPayContentProvider,
    private val validator: ClickToPayValidator,
    private val cardVisualMapRepository: CardVisualMapRepository
) : ClickToPayHubUseCase {

    /**
     * Yields null when there is no profile, so a missing profile surfaces to callers as null hub
     * data; the default empty card list and null visual map serve profiles with no enrolled cards.
     */
    private fun createHubData(
        content: ClickToPayManagementContent,
        profile: ClickToPayProfile?,
        rawCards: List<Card> = emptyList(),
        cardVisualMapResponse: CardVisualMapResponse? = null
    ): ClickToPayHubData? {
        return if (profile != null) {
            ClickToPayHubData(
                content = content,
                status = profile.status,
                customer = profile.customer,
                enrolledCards = mapper.mapToClickToPayCardWithData(
                    rawCards, profile.enrolledCards,
                    cardVisualMapResponse
                ),
                profileStatus = profile.profileStatus
            )
        } else {
            null
        }
    }

    /**
     * A failed card fetch, or a successful one without data, gives an empty list rather than an
     * error, so the hub still renders with no raw cards to merge.
     */
    private suspend fun getCustomerAllCards(): List<Card> {
        val result = cardsRepository.getAllCards()
        return if (result.isSuccessful) {
            result.data?.cards ?: emptyList()
        } else {
            emptyList()
        }
    }

    override suspend fun deleteClickToPayProfile(): ClickToPayResult {
        return try {
            val response = repository.deleteClickToPayProfile()
            // A null response makes the comparison false, so it goes to the retry just like a
            // non-completed status.
            if (response?.status.equals("Completed", ignoreCase = true)) {
                ClickToPayResult.Success

            } else {
                // Makes a retry call to opt-out
                val opsIdRetryResponse = repository.deleteClickToPayProfile()
                // Only "Pending" is accepted from the second call; any other status, or a null
                // response, maps to Error.
                if (opsIdRetryResponse?.status.equals("Pending", ignoreCase = true)) {
                    ClickToPayResult.Pending
                } else {
                    ClickToPayResult.Error
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            ClickToPayResult.Error
        }
    }

    override suspend fun getClickToPayHubData(): ClickToPayHubData? {
        return withContext(dispatcherProvider.io) {
            // Started with async so the content request overlaps the profile request; awaiting it
            // cannot fail except on cancellation, since getClickToPayManagementContent catches
            // other throwables.
            val managementContentJob = async { getClickToPayManagementContent() }

            val profile = repository.getClickToPayProfile().toDomainObject()
            val content = managementContentJob.await()
            // A profile without enrolled cards needs no card data
            val listCards = if (profile?.enrolledCards?.isEmpty() == true) {
                // Returns from withContext early, skipping the visual map and card calls. A null
                // profile makes the check false, so it takes the else branch and fetches both
                // before createHubData returns null.
                return@withContext createHubData(content, profile)
            } else {
                // The visual map is fetched before the card list, one after the other, not
                // concurrently.
                val cardVisualMap = cardVisualMapRepository.getCardVisualMap()
                getCustomerAllCards().let { allCards ->
                    createHubData(content, profile, allCards, cardVisualMap)
                }
            }
            return@withContext listCards
        }
    }

    override suspend fun getClickToPayManagementContent(): ClickToPayManagementContent =
        try {
            val content = contentRepository.getClickToPayManagementContent()

            // Invalid remote content is replaced by the provider's management flow content, so
            // callers always receive usable content.
            if (validator.isManagementContentValid(content)) {
                contentMapper.mapToClickToPayManagementContent(content)
            } else {
                contentProvider.getManagementFlowContent()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            // Exceptions take the same fallback, so this method only propagates cancellation.
            contentProvider.getManagementFlowContent()
        }

    override suspend fun getSecure3DContent(): Secure3DOptOutContent {
        return try {
            val content = contentRepository.getSecure3DOptOutContent()

            // Same validate-or-fallback rule as the management content, using the Secure 3D
            // validator and provider content.
            if (validator.isSecure3DContentValid(content)) {
                contentMapper.mapToSecure3DContent(content)
            } else {
                contentProvider.getSecure3DContent()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            contentProvider.getSecure3DContent()
        }
    }
}
