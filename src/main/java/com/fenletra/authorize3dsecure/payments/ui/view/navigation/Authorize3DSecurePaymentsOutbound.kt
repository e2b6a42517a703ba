/*
 * Builds intents that leave the payments flow, one for login and one for a given card's settings.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import android.content.Context
import android.content.Intent

interface Authorize3DSecurePaymentsOutbound {

    fun createLoginIntent(context: Context): Intent

    fun createCardSettingsIntent(
        context: Context,
        cardsId: Int
    ): Intent
}
