/*
 * Routes card fetching and the card-list flow to one of two sources chosen by a feature flag: the
 * modernised fetch use case when it is on, otherwise the card model. Only the modernised flow is
 * filtered for the carousel.
 */
package com.fenletra.cards.carousel.business.usecase.impl

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase
import com.fenletra.cards.carousel.business.usecase.CarouselUseCase
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.domain.Card
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class CarouselUseCaseImpl @Inject constructor(
    private val fetchCardUseCase: FetchCardsUseCase,
    private val cardModel: CardModel,
    private val cardsModernisationApiEnabledFlag: CardsModernisationApiEnabledFlag
) : CarouselUseCase {

    override suspend fun fetchCards(forceRefresh: Boolean) {
        // The flag is read on every call, so the two methods can use different sources if it
        // changes between calls.
        if (cardsModernisationApiEnabledFlag.variation()) {
            fetchCardUseCase.fetchCards(forceRefresh)
        } else {
            cardModel.fetchCards(forceRefresh)
        }
    }

    override fun getDomainCardsFlow(): Flow<Result<List<Card>, ReasonStatus>?> {
        return if (cardsModernisationApiEnabledFlag.variation()) {
            // A null emission stays null; other results keep only carousel-eligible cards.
            fetchCardUseCase.getDomainCardsFlow().map { it?.filteredForCarousel() }
        } else {
            cardModel.getDomainCardsFlow()
        }
    }
}
