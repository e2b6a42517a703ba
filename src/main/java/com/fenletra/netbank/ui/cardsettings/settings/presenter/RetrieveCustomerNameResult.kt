/*
 * Presenter extension that suspends on the card model and returns its customer name result
 * unchanged.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.business.cardsettings.card.model.CardCustomerNameResult

internal suspend fun CardSettingsPresenter.retrieveCustomerNameResult(): CardCustomerNameResult {
    return cardModel.getCardCustomerName()
}
