/*
 * Suspending shortcut that returns the presenter's retrieveCardVisual result for one card.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.fetchInactiveDebitCardVisual(card: Card) = retrieveCardVisual(card)
