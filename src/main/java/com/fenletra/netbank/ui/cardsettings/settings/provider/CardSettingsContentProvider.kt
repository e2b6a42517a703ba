package com.fenletra.netbank.ui.cardsettings.settings.provider

import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent

/**
 * Supplies the fixed copy for the card lock result screen. The buy now pay later variant differs
 * only in its title and body.
 */
interface CardSettingsContentProvider {
    // Setup default content to show in the card lock result screen
    val cardLockResultContent: CardLockResultContent

    val buyNowPayLaterCardLockResultContent: CardLockResultContent
}
