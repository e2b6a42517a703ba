/*
 * Turns a card id and lock flag into the intent for the youth card control screen, built from the
 * injected application context.
 */
package com.fenletra.netbank.ui.cardsettings.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.ui.cardsettings.settings.view.activity.YouthCardControlActivity
import javax.inject.Inject

class CardSettingsInboundImpl @Inject constructor(
    private val appContext: Context
) : CardSettingsInbound {

    override fun createYouthCardControlIntent(
        cardId: Int?,
        isLocked: Boolean?
    ): Intent {
        // Callers going through the interface get its defaults, cardId null and isLocked false,
        // and both are passed on as given.
        return YouthCardControlActivity.createIntent(
            appContext,
            cardId,
            isLocked,
        )
    }
}
