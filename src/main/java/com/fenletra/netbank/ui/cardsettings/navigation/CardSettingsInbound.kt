package com.fenletra.netbank.ui.cardsettings.navigation

import android.content.Intent

/**
 * Entry point that other features use to open the card control screen without depending on its
 * activity class.
 */
interface CardSettingsInbound {
    /**
     * Create the intent which navigates to Youth card control screen.
     * @param cardId The id of the card.
     * @param isLocked The value true/false if the selected card is locked /UnLocked
     */
    open fun createYouthCardControlIntent(
        cardId: Int? = null,
        isLocked: Boolean? = false
    ): Intent
}
