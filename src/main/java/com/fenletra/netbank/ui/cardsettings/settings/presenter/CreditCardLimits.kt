/*
 * Delegates to the presenter's retrieveCreditLimit for a credit card, and a null result passes
 * through unchanged.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.domain.Card

suspend fun CardSettingsPresenter.creditCardLimits(card: Card): CreditLimitChange? =
    retrieveCreditLimit(card)
