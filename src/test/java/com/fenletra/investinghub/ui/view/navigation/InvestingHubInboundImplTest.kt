/*
 * Runs on Robolectric so a real Uri and Intent can be built, then reads back the
 * NavigationParameters that the inbound handler packs under the "NavParameters" extra.
 */
package com.fenletra.investinghub.ui.view.navigation

import android.app.Application
import android.net.Uri
import androidx.core.content.IntentCompat
import com.fenletra.investinghub.ui.R
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An investing hub deep link opens the hub's graph on the screen its first path segment names,
 * with the link's query as the screen's arguments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestingHubInboundImplTest {

    @Test
    fun watchlistLinkOpensTheWatchlistWithTheQuery() {
        val intent = InvestingHubInboundImpl().createDeeplinkIntent(
            RuntimeEnvironment.getApplication(),
            Uri.parse("netbank://investinghub/watchlist?symbol=XYZ")
        )

        // The intent targets the shared navigation host activity, which receives the graph and
        // start destination checked below.
        assertEquals(NavigationHostActivity::class.java.name, intent.component?.className)
        val parameters = IntentCompat.getParcelableExtra(intent, "NavParameters", NavigationParameters::class.java)!!
        assertEquals(R.navigation.nav_graph_investing_hub, parameters.navGraph)
        assertEquals(R.id.investingHubWatchlistFragment, parameters.startDest)
        assertEquals(Theme.NO_TOOLBAR, parameters.theme)
        // The symbol query parameter arrives as a string argument under the same name.
        assertEquals("XYZ", parameters.args!!.getString("symbol"))
    }
}
