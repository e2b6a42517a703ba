/*
 * Suspends while cardLockModel fetches the card's lock collection by its number hash.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.fetchInactiveDebitCardLocks(card: Card) = cardLockModel.getCardLocksCollection(card.numberHash)
