/*
 * Implements the inbound contract. The fragment path builds a properties fragment from the action
 * URL. The intent path opens the shared navigation host activity on the property-detail graph.
 */
package com.fenletra.homehubinlife.ui.view.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.view.myproperties.MyPropertiesFragment
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject

internal class HomeHubInLifeInboundImpl @Inject constructor() : HomeHubInLifeInbound {
    /**
     * The return type is narrowed to MyPropertiesFragment, which still meets the Fragment return
     * type declared in the interface.
     */
    override fun getHomeHubInLifeBaseView(actionUrl: String): MyPropertiesFragment =
        MyPropertiesFragment.newInstance(actionUrl)

    /**
     * Builds the intent from fixed parameters: the property-detail graph, starting at the
     * my-properties destination, with the NO_TOOLBAR theme and a setupToolBar argument of true.
     */
    override fun createMyPropertyIntent(context: Context, uri: Uri?): Intent =
        NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_property_detail,
                startDest = R.id.fragment_my_properties,
                args = bundleOf("setupToolBar" to true),
                theme = Theme.NO_TOOLBAR,
            ),
        )
}
