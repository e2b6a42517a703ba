/*
 * Picks which settings screen a tapped card opens by turning a Card and two feature flags into a
 * CardActionListEvent.
 */
package com.fenletra.netbank.ui.cards.navigation

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.carousel.contract.CardActionListEvent
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardSettingsUpliftFlag
import javax.inject.Inject

class ExperienceCardListActionHandlerImpl @Inject constructor(
    private val cardsModernisationApiEnabledFlag: CardsModernisationApiEnabledFlag,
    private val tmcCardSettingsUpliftFlag: TMCCardSettingsUpliftFlag,
) : ExperienceCardListActionHandler {

    override fun getGoToCardSettingsAction(card: Card): CardActionListEvent =
        when {
            // Only this branch keys the event on cardDeviceId; every other branch uses card.id.
            cardsModernisationApiEnabledFlag.variation() -> {
                CardActionListEvent.GoToExperienceCardSettings(card.cardDeviceId)
            }
            card.isBuyNowPayLater -> {
                CardActionListEvent.GoToStepPayCardSettings(card.id)
            }
            card.isDebitCard || card.isCreditCard || (card.isTravelMoney && tmcCardSettingsUpliftFlag.variation()) -> {
                CardActionListEvent.GoToCardSettings(card.id, card.isActive)
            }
            else -> {
                CardActionListEvent.GoToLegacyCardSettings(card.id)
            }
        }
}
