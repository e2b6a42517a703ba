/*
 * Manages click to pay cards: it adds or deletes a card by number, loads the management screen
 * content, and builds the eligible or enrolled card lists for display. Each repository call sits
 * in a try block that logs the failure with Timber and turns it into ClickToPayResult.Error or
 * fallback content from contentProvider. CancellationException is caught first and rethrown, so a
 * cancelled coroutine is not reported as an ordinary failure. The two list builders run on the io
 * dispatcher and fetch content and cards at the same time. They fetch the visual map and the
 * customer's full card list only when the card list is not empty.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository
import com.fenletra.cards.carousel.dataapi.CardsRepository
import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayCard
import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfile
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.ManageCardsData
import com.fenletra.cards.clicktopay.business.usecases.ManageCardsUseCase
import com.fenletra.cards.clicktopay.business.usecases.toDomainObject
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.model.ManageCardRequest
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.data.model.Card
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class ManageCardsUseCaseImpl @Inject constructor(private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val cardsRepository: CardsRepository,
    private val repository: ClickToPayRepository,
    private val mapper: ClickToPayMapper,
    private val cardVisualMapRepository: CardVisualMapRepository,
    private val contentRepository: ClickToPayContentRepository,
    private val validator: ClickToPayValidator,
    private val contentMapper: ClickToPayContentMapper,
    private val contentProvider: ClickToPayContentProvider) : ManageCardsUseCase {

override suspend fun addCard(cardNumber: String): ClickToPayResult {
    val addCardResponse = try {
        repository.addCard(ManageCardRequest(cardNumber))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        return ClickToPayResult.Error
    }

    return try {
        // A null response is treated the same as a thrown exception; conversion errors are caught
        // separately from network errors.
        addCardResponse?.toDomainObject() ?: ClickToPayResult.Error
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        ClickToPayResult.Error
    }
}


/**
 * Uses the same two-stage handling as addCard: the call fails fast with Error, then the conversion
 * of a null or unreadable response also yields Error.
 */
override suspend fun deleteCard(cardNumber: String): ClickToPayResult {
    val deleteCardResponse = try {
        repository.deleteCard(ManageCardRequest(cardNumber))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        return ClickToPayResult.Error
    }

    return try {
        deleteCardResponse?.toDomainObject() ?: ClickToPayResult.Error
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        ClickToPayResult.Error
    }
}

/**
 * Falls back to contentProvider's management content in three cases: the fetch throws, the
 * validator rejects the data, or mapping throws. Callers therefore always get content unless the
 * coroutine is cancelled.
 */
override suspend fun getClickToPayManagementContent(): ClickToPayManagementContent {
    val contentData = try {
        contentRepository.getClickToPayManagementContent()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        return contentProvider.getManagementFlowContent()
    }
    return try {
        if (validator.isManagementContentValid(contentData)) {
            contentMapper.mapToClickToPayManagementContent(contentData)
        } else {
            contentProvider.getManagementFlowContent()
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        contentProvider.getManagementFlowContent()
    }
}

override suspend fun getEligibleCardsData(): ManageCardsData? = withContext(dispatcherProvider.io) {

    // Both async blocks are children of the withContext scope. If getEligibleCards throws, the
    // exception is not caught here, so it cancels the content request and leaves this method.
    val clickToPayContentResponse = async { getClickToPayManagementContent() }

    val eligibleCards = async {
        repository.getEligibleCards().toDomainObject()
    }

    val eligibleCardData = eligibleCards.await()
    val clickToPayManagementContent = clickToPayContentResponse.await()

    // An empty list returns data with no cards and skips the two fetches below. A null list falls
    // through instead, and createManageCardsData then yields null.
    if (eligibleCardData != null && eligibleCardData.isEmpty()) {
        return@withContext emptyList<ClickToPayCard>()
            .createManageCardsData(clickToPayManagementContent = clickToPayManagementContent)
    }

    // These two calls run one after the other, and only after both awaits above have finished.
    val cardVisualMapResponse = cardVisualMapRepository.getCardVisualMap()
    val allCards = getCustomerAllCards()

    eligibleCardData
        .createManageCardsData(allCards, cardVisualMapResponse, clickToPayManagementContent)
}

override suspend fun getEnrolledCardsData(): ManageCardsData? = withContext(dispatcherProvider.io) {

    val clickToPayManagementContent = async { getClickToPayManagementContent() }

    val clickToPayProfile = async {
        repository.getClickToPayProfile().toDomainObject()
    }

    val clickToPayProfileData: ClickToPayProfile? = clickToPayProfile.await()
    val clickToPayContent = clickToPayManagementContent.await()

    // The result is null when the profile or its enrolledCards is null. An empty enrolled list
    // returns early, the same way as the eligible path.
    if (clickToPayProfileData?.enrolledCards != null && clickToPayProfileData.enrolledCards.isEmpty()) {
        return@withContext clickToPayProfileData.enrolledCards
            .createManageCardsData(clickToPayManagementContent = clickToPayContent)
    }

    val cardVisualMapResponse = cardVisualMapRepository.getCardVisualMap()
    val allCards = getCustomerAllCards()

    clickToPayProfileData?.enrolledCards.createManageCardsData(allCards, cardVisualMapResponse, clickToPayContent)
}

/**
 * Returns an empty list when the response is unsuccessful or its data is null, so mapping still
 * goes ahead without the customer's card details.
 */
private suspend fun getCustomerAllCards(): List<Card> {
    val getAllCardsResponse = cardsRepository.getAllCards()

    return if (!getAllCardsResponse.isSuccessful) {
        emptyList()
    } else {
        val data = getAllCardsResponse.data as GetCardsResponse?
        data?.cards ?: emptyList()
    }
}

/**
 * A null receiver gives null. Otherwise the mapper merges these cards with allCards and the visual
 * map, and only the manageCards part of the content is kept. The defaults let the empty-list paths
 * pass only content.
 */
private fun List<ClickToPayCard>?.createManageCardsData(allCards: List<Card> = emptyList(),
    cardVisualMapResponse: CardVisualMapResponse? = null,
    clickToPayManagementContent: ClickToPayManagementContent): ManageCardsData? =
    if (this != null) {
        ManageCardsData(mapper.mapToClickToPayCardWithData(allCards, this, cardVisualMapResponse), clickToPayManagementContent.manageCards)
    } else {
        null
    }
}
