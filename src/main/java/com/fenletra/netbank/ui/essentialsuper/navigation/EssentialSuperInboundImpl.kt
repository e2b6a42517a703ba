/*
 * Builds an Intent for the shared navigation host activity that opens the Essential Super graph at
 * the consolidate intercept fragment, with the logo, URL and optional page text packed as that
 * fragment's arguments bundle.
 */
package com.fenletra.netbank.ui.essentialsuper.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptFragmentArgs
import com.fenletra.netbank.ui.essentialsuper.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EssentialSuperInboundImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : EssentialSuperInbound {

    override fun createConsolidateIntent(consolidateUrl: String, logoUrl: String, jumpPageText: String?): Intent {
        val graph = R.navigation.nav_graph_essential_super
        val fragment = R.id.consolidateInterceptFragment
        // Arguments go in as logo, URL, text, not in this method's parameter order; both URLs are
        // Strings, so a swap would still compile.
        val args = ConsolidateInterceptFragmentArgs(logoUrl, consolidateUrl, jumpPageText).toBundle()
        // Built from the application context, so the Intent holds no activity reference.
        return NavigationHostActivity.createIntent(appContext, NavigationParameters(graph, fragment, args))
    }
}
