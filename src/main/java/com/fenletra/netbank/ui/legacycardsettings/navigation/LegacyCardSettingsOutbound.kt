/*
 * Declares an outbound hook that builds an optional intent for youth card control.
 */
package com.fenletra.netbank.ui.legacycardsettings.navigation

import android.content.Intent

interface LegacyCardSettingsOutbound {

    fun createYouthCardControlIntent(cardId: Int?, isLocked: Boolean?): Intent?
}
