/*
 * Returns the presenter's getYouthData result for a debit card, typed as a non-nullable
 * GetCardSpendLimitResult, unlike the nullable neighbouring lookups.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardSpendLimitResult
import com.fenletra.netbank.domain.Card

suspend fun CardSettingsPresenter.debitCardYouthData(card: Card): GetCardSpendLimitResult =
    getYouthData(card)
