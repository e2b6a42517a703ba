/*
 * Suspending shortcut that returns the presenter's retrieveWithdrawalLimit result for one card.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.fetchInactiveDebitWithdrawalLimit(card: Card) = retrieveWithdrawalLimit(card)
