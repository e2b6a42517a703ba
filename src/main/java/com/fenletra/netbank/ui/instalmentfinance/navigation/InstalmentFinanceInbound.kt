/*
 * Declares how an incoming URI, which may be null, is turned into an Intent that opens the
 * instalment finance flow.
 */
package com.fenletra.netbank.ui.instalmentfinance.navigation

import android.content.Intent
import android.net.Uri

interface InstalmentFinanceInbound {
    fun createDeepLinkIntentByUri(data: Uri?): Intent
}
