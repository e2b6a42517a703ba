package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent

/**
 * The "Lock card" flow has 2 parts: The first confirmation screen and the second part, a lock result screen.
 * This second part requires some specific content that is fetched here when a card gets locked.
 */
internal suspend fun CardSettingsPresenter.fetchCardLockResultContent(): CardLockResultContent? {
    // A null return means no fetched content; doLockUnlock then falls back to the content
    // provider's lock result content.
    return cardLockModel.getCardLockResultContent()
}
