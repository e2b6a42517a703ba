/*
 * Builds the fraud response launch Intent. When the migration switch is on, it uses the Compose
 * navigation host with the fraud response route group; otherwise it uses FraudTransactionActivity.
 */
package com.fenletra.netbank.twowaypush.ui.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudTransactionActivity
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseMVVMMigrationSwitch

class FraudResponseNavImpl(
    private val appContext: Context,
    private val digitalFraudResponseMVVMMigrationSwitch: DigitalFraudResponseMVVMMigrationSwitch,
) : FraudResponseNav {
    override fun createFraudResponseNavIntent(uri: Uri): Intent =
        if (digitalFraudResponseMVVMMigrationSwitch.isDigitalFraudResponseMVVMMigration) {
            ComposeNavigationHostActivity.createIntent(
                appContext,
                ComposeNavigationHostActivity.NavigationParameters(
                    FraudResponseNavigation(),
                    fraudResponseRouteGroup
                )
            )
        } else {
            Intent(appContext, FraudTransactionActivity::class.java)
        }.apply { data = uri }
}
