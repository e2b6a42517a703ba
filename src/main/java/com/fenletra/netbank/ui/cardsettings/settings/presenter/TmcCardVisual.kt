/*
 * Returns retrieveCardVisual for a card, the same call fetchInactiveDebitCardVisual makes.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.fetchTmcCardVisual(card: Card) = retrieveCardVisual(card)
