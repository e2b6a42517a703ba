/*
 * Fetches a card's lock collection by number hash, exactly as fetchInactiveDebitCardLocks does.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.fetchSecurityLocksResult(card: Card) = cardLockModel.getCardLocksCollection(card.numberHash)
