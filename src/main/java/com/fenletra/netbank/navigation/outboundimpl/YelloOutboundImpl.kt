/*
 * Builds the Intents the Yello module uses to open rewards, offers and shopping-hub screens. Every
 * method returns an Intent for NavigationHostActivity, made from the injected application context
 * and a NavigationParameters. That NavigationParameters names a navigation graph, the start
 * destination within it, an optional argument Bundle and Theme.NO_TOOLBAR. Three methods target
 * the rewards-and-offers graph and pack their inputs with an Args class's toBundle. The
 * eligible-cards method targets the shopping-hub graph with no arguments. No method starts an
 * activity: the caller decides when to launch the returned Intent.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.ActivationConfirmationFragmentArgs
import com.fenletra.offershub.rewardsandoffers.ui.details.view.PostActivationDetailsFragmentArgs
import com.fenletra.offershub.rewardsandoffers.ui.intercept.view.InterceptFragmentArgs
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import com.fenletra.yello.ui.nav.YelloOutbound
import javax.inject.Inject

/**
 * Implementation for [YelloOutbound].
 */
class YelloOutboundImpl @Inject constructor(private val appContext: Context) : YelloOutbound {
    /**
     * Opens the rewards-and-offers graph at the pre-activation details destination, with the offer
     * id, its list position and activation state packed through PostActivationDetailsFragmentArgs.
     */
    override fun activationDetailsNavIntent(offerId: String, offerPosition: Int, isActivated: Boolean): Intent {
        // The application context is used rather than an activity context, so the Intent can be
        // built without holding onto any screen.
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = ShoppingHubResources.navigation.nav_graph_rewards_and_offers,
                startDest = ShoppingHubResources.ViewIdentifiers.preActivationDetails,
                args = PostActivationDetailsFragmentArgs(offerId, offerPosition, isActivated).toBundle(),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * The whole ActivatedOfferDetails object goes into the Bundle through
     * ActivationConfirmationFragmentArgs, so the confirmation destination receives it as one
     * argument.
     */
    override fun activationConfirmationNavIntent(activatedOfferDetails: ActivatedOfferDetails): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = ShoppingHubResources.navigation.nav_graph_rewards_and_offers,
                startDest = ShoppingHubResources.ViewIdentifiers.activationConfirmation,
                args = ActivationConfirmationFragmentArgs(activatedOfferDetails).toBundle(),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * The three strings are passed unchanged to InterceptFragmentArgs in the order logo URL,
     * target URL, interceptor text.
     */
    override fun interceptPageNavIntent(logoUrl: String, targetUrl: String, interceptorText: String): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = ShoppingHubResources.navigation.nav_graph_rewards_and_offers,
                startDest = ShoppingHubResources.ViewIdentifiers.interceptPage,
                args = InterceptFragmentArgs(logoUrl, targetUrl, interceptorText).toBundle(),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * This is the only method that uses the shopping-hub graph, and the only one whose start
     * destination gets a null Bundle because it takes no input.
     */
    override fun eligibleCardsNavIntent(): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = ShoppingHubResources.navigation.nav_graph_shopping_hub,
                startDest = ShoppingHubResources.ViewIdentifiers.eligibleCards,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }
}
