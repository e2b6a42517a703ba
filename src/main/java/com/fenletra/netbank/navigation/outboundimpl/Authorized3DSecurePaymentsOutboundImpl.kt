/*
 * Supplies the 3D Secure payment authorisation feature with login and card settings Intents, built
 * by LoginNav and CardsNav.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent

import com.fenletra.authorize3dsecure.payments.ui.view.navigation.Authorize3DSecurePaymentsOutbound
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import javax.inject.Inject

internal class Authorized3DSecurePaymentsOutboundImpl @Inject constructor(
    private val cardsNav: CardsNav,
    private val loginNav: LoginNav,
) : Authorize3DSecurePaymentsOutbound {
    /**
     * Passes the fixed value true as the first argument to createLoginIntentNoFlags, together with
     * the caller's context.
     */
    override fun createLoginIntent(context: Context): Intent =
        loginNav.createLoginIntentNoFlags(true, context)

    override fun createCardSettingsIntent(context: Context, cardsId: Int): Intent {
        // Card settings always open with the ACCOUNTS entry point. FLAG_ACTIVITY_CLEAR_TOP makes
        // Android clear the activities above an existing instance of the target instead of
        // stacking a new copy on top.
        return cardsNav.createCardSettingsIntent(cardsId, EntryPoint.ACCOUNTS).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
