/*
 * Delegates to the presenter's retrieveCardVisual for a credit card's visual data, passing through
 * any null.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.domain.Card

suspend fun CardSettingsPresenter.creditCardVisual(card: Card): CardVisualDataItem? =
    retrieveCardVisual(card)
