/*
 * Routes shopping hub navigation requests to the rewards-and-offers inbound navigator or the Yello
 * navigator, supplying the application context each time. Offer details, pre-activation and offer
 * history all go to the rewards-and-offers side. Which history screen is built depends on a switch
 * that is read at call time. Nothing is cached, so each call builds a fresh intent from its
 * arguments.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound
import com.fenletra.yello.ui.nav.YelloNav
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Implementation of ShoppingHub contract so that ShoppingHub can tell Netbank to navigate to other
 * modules
 */
class ShoppingHubOutboundImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val uiRewardsAndOffersInboundNav: RewardsAndOffersInbound,
    private val yelloNav: YelloNav,
    private val shoppingHubSwitch: ShoppingHubSwitch
) : ShoppingHubOutbound {

    /**
     * Every argument is forwarded by name, so the parameter order here need not match the inbound
     * navigator's signature. Nullable values such as contentPath or customerCategory pass through
     * as null.
     */
    override fun offerDetailsNavIntent(
        offerId: String,
        contentPath: String?,
        offerPosition: Int,
        subSection: String?,
        isLaunchedFromYelloHub: Boolean?,
        offerLocation: String?,
        offerContentReference: String?,
        customerCategory: String?,
        decisionId: String?,
        isLaunchedFromOBB: Boolean,
    ): Intent {
        // decisionId is passed through unchanged.
        return uiRewardsAndOffersInboundNav.offerDetailsNavIntent(
            context = appContext,
            contentPath = contentPath,
            offerId = offerId,
            offerPosition = offerPosition,
            subSection = subSection,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference,
            customerCategory = customerCategory,
            decisionId = decisionId,
            isLaunchedFromOBB = isLaunchedFromOBB
        )
    }

    /**
     * This returns nothing and instead hands the caller's result launcher to the inbound
     * navigator. Because a positional argument follows named ones, each named argument must stay
     * at its declared position in offerDetailsNavStartActivity. Reordering them would stop this
     * call from compiling.
     */
    override fun offerDetailsStartActivity(
        offerId: String,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        contentPath: String?,
        offerPosition: Int,
        subSection: String
    ) {
        // subSection is passed by position as the last argument.
        uiRewardsAndOffersInboundNav.offerDetailsNavStartActivity(
            context = appContext,
            activityResultLauncher = activityResultLauncher,
            contentPath = contentPath,
            offerId = offerId,
            offerPosition = offerPosition,
            subSection
        )
    }

    /**
     * Navigate to Shopping Hub offer history UI
     */
    override fun offerHistoryNavIntent(isUserEligible: Boolean): Intent {
        // The switch is checked on every call, so a change takes effect on the next request
        // without rebuilding this object. When the switch is on, the Lumen history intent is
        // built; otherwise the standard offerHistoryNavIntent is used. Both get the same context
        // and eligibility flag.
        return if (shoppingHubSwitch.isOffersHubActivatedHistoryLumenEnabled()) {
            uiRewardsAndOffersInboundNav.offerHistoryLumenNavIntent(appContext, isUserEligible)
        } else {
            uiRewardsAndOffersInboundNav.offerHistoryNavIntent(appContext, isUserEligible)
        }
    }

    /**
     * Navigate to Shopping Hub pre-activation page UI
     */
    override fun preActivationDetailsNavIntent(
        offerId: String,
        offerPosition: Int,
        offerLocation: String,
        offerContentReference: String,
        isLaunchedFromYelloHub: Boolean?,
        customerCategory: String?,
        decisionId: String?,
        isLaunchedFromOBB: Boolean,
    ): Intent =
        uiRewardsAndOffersInboundNav.preActivationDetailsNavIntent(
            context = appContext,
            offerId = offerId,
            offerPosition = offerPosition,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            customerCategory = customerCategory,
            decisionId = decisionId,
            isLaunchedFromOBB = isLaunchedFromOBB,
        )

    /**
     * Navigate to Yello Hub in Shopping Hub
     */
    override fun yelloHubNavIntent(tab: String): Intent =
        yelloNav.yelloHubNavIntent(appContext, tab)
}
