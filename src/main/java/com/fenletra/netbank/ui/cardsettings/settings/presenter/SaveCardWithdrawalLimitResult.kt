/*
 * Presenter extension that sends a card's new daily withdrawal limit to the card limit model, with
 * the sequence number converted to text, and returns the model's result.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.business.cardsettings.cardlimit.UpdateCardWithdrawalLimitResult
import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.saveCardWithdrawalLimitResult(card: Card, newLimit: String): UpdateCardWithdrawalLimitResult {
    return cardLimitModel.updateDailyWithdrawalLimit(card.unformattedNumber, card.productCode,
        card.sequenceNumber.toString(), newLimit, card.numberHash)
}
