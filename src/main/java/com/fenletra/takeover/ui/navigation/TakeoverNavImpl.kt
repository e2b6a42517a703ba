/*
 * Builds the intent that opens NavigationHostActivity on the notification feed graph with no
 * toolbar, copying takeover type, effect, aempath and numbered variable data from an optional
 * deeplink Uri into fragment arguments.
 */
package com.fenletra.takeover.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.takeover.ui.NotificationTakeoverFragmentArgs
import com.fenletra.takeover.ui.UiResources

/**
 * @see [TakeoverNav]
 */
internal class TakeoverNavImpl : TakeoverNav {

    /**
     * With a null uri, type, effect and aempath are null and the map is empty;
     * "?type=t&VAR_DATA_3=x" gives type "t" and map {varData3=x}.
     */
    override fun createNotificationTakeoverIntent(
        context: Context,
        uri: Uri?
    ): Intent = NavigationHostActivity.createIntent(
        context = context,
        parameters = NavigationParameters(
            navGraph = UiResources.navigation.nav_graph_notification_feed,
            args = NotificationTakeoverFragmentArgs(
                type = uri?.getQueryParameter(TAKEOVER_TYPE),
                effect = uri?.getQueryParameter(TAKEOVER_EFFECT),
                aempath = uri?.getQueryParameter(TAKEOVER_AEM_LOCATION),
                varData = VarData(
                    map = (1..MAX_VAR_DATA).fold(mutableMapOf<String, String>()) { map, index ->
                        val dpKey = TAKEOVER_NATIVE_VAR_DATA_PREFIX + index
                        val deeplinkKey = TAKEOVER_DEEPLINK_VAR_DATA_PREFIX + index
                        // Indexes missing from the uri are skipped, so the map holds only the
                        // indexes present, renamed from VAR_DATA_n to varDatan.
                        uri?.getQueryParameter(deeplinkKey)
                            ?.let { value -> map[dpKey] = value }
                        // fold needs the lambda to return the accumulator for the next index.
                        map
                    }
                )
            ).toBundle(),
            theme = Theme.NO_TOOLBAR
        )
    )
}
