/*
 * Loads a domain Card from one of two sources, chosen on each call by the feature flag:
 * FetchCardsUseCase by number hash when the flag is enabled, or CardModel by id when it is not.
 */
package com.fenletra.netbank.business.cardsettings.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.domain.Card

@Suppress("StopShip")
internal class CardSettingsUseCaseImpl(
    val fetchCardsUseCase: FetchCardsUseCase,
    val cardModel: CardModel,
    val cardsModernisationApiEnabledFlag: CardsModernisationApiEnabledFlag
) : CardSettingsUseCase {

    /**
     * Only one argument is used per call, cardNumberHash when the flag is on and cardId when it is
     * off, so callers must supply both.
     */
    override suspend fun getDomainCard(cardId: Int, cardNumberHash: String): Result<Card, ReasonStatus>? {
        return if (cardsModernisationApiEnabledFlag.variation()) {
            fetchCardsUseCase.getCardByNumberHash(cardNumberHash)
        } else {
            cardModel.getDomainCard(cardId)
        }
    }
}
