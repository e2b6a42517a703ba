/*
 * Turns an incoming URI into an Intent for the navigation host activity. The Intent opens the
 * instalment finance graph at the app-link destination and passes the URI string as that
 * destination's deeplink argument.
 */
package com.fenletra.netbank.ui.instalmentfinance.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.ui.instalmentfinance.R
import com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkFragmentArgs
import javax.inject.Inject

internal class InstalmentFinanceInboundImpl @Inject constructor(
    private val appContext: Context
) : InstalmentFinanceInbound {
    override fun createDeepLinkIntentByUri(data: Uri?): Intent {
        val parameters = NavigationParameters(
            R.navigation.instalment_finance_nav_graph,
            R.id.appLinkFragment,
            InstalmentFinanceAppLinkFragmentArgs(data?.toString()).toBundle()
        )
        return NavigationHostActivity.createIntent(appContext, parameters)
    }
}
