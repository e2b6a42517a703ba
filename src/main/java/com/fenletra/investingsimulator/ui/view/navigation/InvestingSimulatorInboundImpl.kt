package com.fenletra.investingsimulator.ui.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * The application context is held rather than an activity, so the created intent does not keep a
 * screen alive.
 */
@Suppress("ConstructorParameterNaming")
class InvestingSimulatorInboundImpl @Inject constructor(val appContext: Context) : InvestingSimulatorInbound {
    /**
     * Opens the Investing Simulator at its launch screen; the uri is not read.
     */
    override fun createDeeplinkIntent(uri: Uri): Intent {
        // The host activity is started with the default main navigation, so it always begins at
        // the launch route. The edge-to-edge layout is set here rather than by each screen.
        return ComposeNavigationHostActivity.createIntent(
            appContext,
            navigationParameters =
                ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = InvestingSimulatorMainNavigation(),
                ),
            configurationParameters =
                ComposeNavigationHostActivity.ConfigurationParameters(
                    isEdgeToEdgeEnabled = true,
                ),
        )
    }
}
