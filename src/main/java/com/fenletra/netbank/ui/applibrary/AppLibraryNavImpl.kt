/*
 * Turns an app library deep-link URI into an intent for the navigation host activity, which starts
 * the app library uplift graph with the no-toolbar theme.
 */
package com.fenletra.netbank.ui.applibrary

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.applibrary.ui.R
import com.fenletra.netbank.navigation.AppLibraryNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppLibraryNavImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : AppLibraryNav {

    override fun createAppLibraryIntent(uri: Uri): Intent {
        // A URI such as ...?tab=x yields "x", which becomes the fragment's argument bundle;
        // without the parameter, args is null.
        val selectedTabId = uri?.getQueryParameter(PARAM_TAB)
        return NavigationHostActivity.createIntent(
            appContext,
            NavigationParameters(
                R
                    .navigation
                    .nav_graph_app_library_uplift,
                args = selectedTabId?.let { AppLibraryUpliftFragmentArgs(it).toBundle() },
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    companion object {
        private const val PARAM_TAB = "tab"
    }
}
