/*
 * Builds the Intent for the shared Compose host activity, passing it this feature's navigation
 * graph and default configuration parameters, with the injected Context as the launch context.
 */
package com.fenletra.screenshareprotect.ui.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.ConfigurationParameters
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.TypeSafeNavigationParameters

import javax.inject.Inject

/**
 * A new navigation object is created per intent, and its start destination is fixed, so every
 * intent opens the control main page.
 */
class ScreenShareProtectInboundImpl @Inject constructor(
    private val context: Context,
) :
    ScreenShareProtectInbound {

    /**
     * The host activity runs ScreenShareProtectNavigation.
     */
    override fun createScreenSharingIntent(): Intent = ComposeNavigationHostActivity
        .createIntent(
            context = context,
            navigationParameters = TypeSafeNavigationParameters(
                ScreenShareProtectNavigation(),
            ),
            configurationParameters = ConfigurationParameters(),
        )
}
