/*
 * Delegates to the presenter's retrieveCardVisual for a debit card, the same call the credit card
 * variant makes.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.domain.Card

suspend fun CardSettingsPresenter.debitCardVisual(card: Card): CardVisualDataItem? =
    retrieveCardVisual(card)
