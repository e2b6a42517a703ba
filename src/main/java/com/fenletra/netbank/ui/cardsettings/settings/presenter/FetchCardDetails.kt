/*
 * Loads card details by passing fields of the given Card, plus the current session id from
 * meltaTecSessionManager, to cardModel.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.fetchCardDetails(card: Card, digitalCvcEnabled: Boolean): CardDetailsResult {
    // Arguments are positional, so their order must match the parameter order of getCardDetails.
    return cardModel.getCardDetails(
        card.unformattedNumber,
        digitalCvcEnabled,
        card.isYouthCard,
        meltaTecSessionManager.sessionId,
        card.isTravelMoney)
}
