package com.fenletra.netbank.ui.digiconsent.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.digiconsent.view.navigation.DigiConsentNavigation
import com.fenletra.netbank.ui.digiconsent.view.navigation.DigiConsentRoutes
import javax.inject.Inject

/**
 * Implementation of [DigiConsentInbound] for navigating within the Digi Consent module.
 */
class DigiConsentInboundImpl @Inject constructor(
    private val appContext: Context
) : DigiConsentInbound {
    /**
     * The whole Uri string becomes the consent process id; a null Uri yields the literal "null"
     * through Kotlin's nullable toString.
     */
    override fun createDeeplinkIntent(data: Uri?): Intent {
        return ComposeNavigationHostActivity.createIntent(
            appContext,
            ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = DigiConsentNavigation(
                    consentProcessId = data.toString()
                ),
                startDestination = DigiConsentRoutes.DigiConsentRouteGroup
            ),
            ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }
}
