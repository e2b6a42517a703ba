/*
 * Builds the intent that opens the welcome flow. A launcher switch picks between the IdvNav ZPO
 * flow intent and the zero-product origination intent. The caller can ask for the flow to start in
 * a fresh task.
 */
package com.fenletra.netbank.feature.welcome

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.idv.ui.nav.IdvNav
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch
import com.fenletra.netbank.navigation.WelcomeNav
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav

internal class WelcomeNavigationImpl(
    private val appContext: Context,
    private val idvSwitch: IdvLauncherSwitch,
    private val zeroProductOriginationNav: ZeroProductOriginationNav,
    private val idvNav: IdvNav
) : WelcomeNav {
    /**
     * Both branches build the intent from the injected appContext; the context argument is not
     * read.
     */
    override fun createWelcomeIntent(context: Context?, shouldClearTask: Boolean): Intent =
        if (idvSwitch.isIdvLauncherEnabled()) {
            idvNav.createZpoFlowIntent(appContext, "examplebank.phone://help", "FIXME")
        } else {
            zeroProductOriginationNav.createZPOIntent(appContext)
        }.apply {
            // The flags are assigned, not added, so this replaces any flags the navigator set.
            // NEW_TASK is what lets an application context start the activity.
            if (shouldClearTask) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
}
