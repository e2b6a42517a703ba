/*
 * Returns retrieveWithdrawalLimit for a card, the same call fetchInactiveDebitWithdrawalLimit
 * makes.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.fetchRefreshWithdrawalLimit(card: Card) = retrieveWithdrawalLimit(card)
