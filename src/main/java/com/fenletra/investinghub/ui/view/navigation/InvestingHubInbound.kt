/*
 * Contract for building the Intent that opens the investing hub from a link.
 */
package com.fenletra.investinghub.ui.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface InvestingHubInbound {
    fun createDeeplinkIntent(context: Context, uri: Uri? = null): Intent
}
