/*
 * Builds the intent that opens the shopping hub's eligible-cards screen inside the shared
 * navigation host activity. The host is given the nav graph to load, the destination to start at,
 * the fragment arguments as a bundle and a theme without a toolbar.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersOutbound
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view.EligibleCardsFragmentArgs
import javax.inject.Inject

/**
 * Implementation of RewardsAndOffers contract so that RewardsAndOffers can tell Netbank to
 * navigate to other modules
 */
class RewardsAndOffersOutboundImpl @Inject constructor(
    private val appContext: Context
) : RewardsAndOffersOutbound {

    override fun eligibleCardsNavIntent(isLaunchedFromYelloHub: Boolean): Intent {
        // The flag reaches the screen only through the args bundle, so the start destination must
        // read EligibleCardsFragmentArgs to see it.
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = ShoppingHubResources.navigation.nav_graph_shopping_hub,
                startDest = ShoppingHubResources.ViewIdentifiers.eligibleCards,
                args = EligibleCardsFragmentArgs(
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub
                ).toBundle(),
                theme = Theme.NO_TOOLBAR
            )
        )
    }
}
