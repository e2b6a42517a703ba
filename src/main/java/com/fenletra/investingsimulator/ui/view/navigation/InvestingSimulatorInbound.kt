package com.fenletra.investingsimulator.ui.view.navigation

import android.content.Intent
import android.net.Uri

/**
 * Entry point that other modules use to open the Investing Simulator from a deeplink.
 */
interface InvestingSimulatorInbound {
    /**
     * Creates an intent that opens the Investing Simulator navigation host.
     */
    fun createDeeplinkIntent(uri: Uri): Intent
}
