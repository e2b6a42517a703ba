/*
 * Builds the launch intents for the three order pad variants from OrderPadLaunchParams, and starts
 * or opens them through the injected activity. Starting an intent and opening a link are handed to
 * the activity only when it is a BaseMvpActivity; for any other activity those calls finish it
 * instead. Everyday investing intents target the Compose navigation host and carry their arguments
 * as an extra. Pocket and domestic intents target NavigationHostActivity, using parameters built
 * by the extension functions in the companion navutil file.
 */
package com.fenletra.netbank.ui.investmenttrading.view.navutil

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadLaunchParams
import com.fenletra.netbank.ui.investmenttrading.view.composable.navigation.EverydayInvestingNavigation
import com.fenletra.netbank.ui.investmenttrading.view.composable.navigation.EverydayInvestingRoute
import javax.inject.Inject

class InvestmentTradingProxyNavigationDelegate @Inject constructor(
    private val activity: Activity
) {
    /**
     * Safe cast gives null for any activity that is not a BaseMvpActivity, and that null sends
     * navigateWithAuthenticationCheck and openLink to finish().
     */
    private val mvpActivity = activity as? BaseMvpActivity<*, *>

    fun navigateWithAuthenticationCheck(intent: Intent) {
        mvpActivity?.startActivityWithAuthenticationCheck(intent)
            ?: activity.finish()
    }

    /**
     * Building the arguments throws IllegalStateException when the params have no assetName.
     */
    fun createIntentForEveryday(params: OrderPadLaunchParams): Intent {
        return createEverydayInvestingIntent(
            activity,
            params.getEverydayInvestingNavigationParameters(),
        )
    }

    fun openLink(url: String) = mvpActivity?.openLink(url) ?: activity.finish()

    fun createIntentForPocket(params: OrderPadLaunchParams): Intent {
        return NavigationHostActivity.createIntent(
            activity,
            params.getPocketNavigationParameters(),
        )
    }

    fun createIntentForDomestic(params: OrderPadLaunchParams): Intent {
        return NavigationHostActivity.createIntent(
            activity,
            params.getDomesticNavigationParameters(),
        )
    }

    companion object {
        /**
         * The same start destination seeds EverydayInvestingNavigation and, through its
         * routeGroup, the host's start destination, so the two stay aligned; callers that omit it
         * start at AccountSelector.
         */
        fun createEverydayInvestingIntent(
            context: Context,
            args: OrderPadEverydayInvestingArguments,
            startDestination: ComponentRoute = EverydayInvestingRoute.AccountSelector,
        ): Intent {
            val navigation = EverydayInvestingNavigation(startDestination)

            return ComposeNavigationHostActivity.createIntent(
                context = context,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = navigation,
                    startDestination = startDestination.routeGroup,
                ),
                configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(
                    isEdgeToEdgeEnabled = true,
                ),
            ).apply {
                // The arguments travel under the "orderPadArguments" key, so any lookup of them
                // must use this exact string.
                putExtra("orderPadArguments", args)
            }
        }
    }
}
