/*
 * Chooses which screen the offer history entry point opens. Both intents start
 * NavigationHostActivity on the same rewards-and-offers navigation graph with no toolbar. They
 * differ only in their start destination, which a ShoppingHubSwitch check picks.
 */
package com.fenletra.offershub.rewardsandoffers.ui.nav

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.RewardsAndOffersNav
import com.fenletra.netbank.navigation.Theme
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.R
import javax.inject.Inject

class RewardsAndOffersNavImpl @Inject constructor(
    private val appContext: Context,
    private val shoppingHubSwitch: ShoppingHubSwitch,
) : RewardsAndOffersNav {

    override fun createOfferHistoryIntent(): Intent {
        // The switch is read on every call, so the next intent follows the switch's current value
        // without recreating this object.
        return if (shoppingHubSwitch.isOffersHubActivatedHistoryLumenEnabled()) offerHistoryLumenNavIntent() else offerHistoryNavIntent()
    }

    /**
     * Used when the switch is off; this path starts at the offers history destination.
     */
    private fun offerHistoryNavIntent() = NavigationHostActivity.createIntent(
        context = appContext,
        parameters = NavigationParameters(
            navGraph = R.navigation.nav_graph_rewards_and_offers,
            startDest = R.id.offersHistory,
            null,
            theme = Theme.NO_TOOLBAR,
        )
    )

    /**
     * This path starts at the activated offers screen.
     */
    private fun offerHistoryLumenNavIntent() = NavigationHostActivity.createIntent(
        context = appContext,
        parameters = NavigationParameters(
            navGraph = R.navigation.nav_graph_rewards_and_offers,
            startDest = R.id.activatedoffers,
            null,
            theme = Theme.NO_TOOLBAR
        )
    )

}
