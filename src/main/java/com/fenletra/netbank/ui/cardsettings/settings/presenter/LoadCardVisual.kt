/*
 * Loads a card's visual data by delegating to retrieveCardVisual; a null result reaches the caller
 * unchanged.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.domain.Card

internal suspend fun CardSettingsPresenter.loadCardVisual(card: Card): CardVisualDataItem? {
    return retrieveCardVisual(card)
}
