/*
 * Returns getYouthData for a card, the same call fetchInactiveDebitYouthData makes.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.fetchParentalControlResponse(card: Card) = getYouthData(card)
