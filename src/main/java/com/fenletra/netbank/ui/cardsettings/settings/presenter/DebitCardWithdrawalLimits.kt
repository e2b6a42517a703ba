/*
 * Delegates to the presenter's retrieveWithdrawalLimit for a debit card, and a null limit passes
 * through unchanged.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardWithdrawalLimit

suspend fun CardSettingsPresenter.debitCardWithdrawalLimits(card: Card): CardWithdrawalLimit? =
    retrieveWithdrawalLimit(card)
