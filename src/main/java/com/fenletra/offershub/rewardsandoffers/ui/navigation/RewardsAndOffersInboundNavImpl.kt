/*
 * Turns each inbound request into an Intent for NavigationHostActivity. The intent opens
 * nav_graph_rewards_and_offers at a single destination, carries that screen's typed fragment args
 * converted by toBundle(), and always uses Theme.NO_TOOLBAR. The Intent methods only build
 * intents. The start methods pass a built intent either to context.startActivity or to a Compose
 * activity-result launcher, and only the launcher carries a screen's result back to its caller.
 * Some start methods reuse their Intent method while others rebuild the intent inline, so any
 * change to a destination or its arguments must be checked in both places.
 */
package com.fenletra.offershub.rewardsandoffers.ui.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.ActivatedOffersFragmentArgs
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.ActivationConfirmationFragmentArgs
import com.fenletra.offershub.rewardsandoffers.ui.details.view.OfferDetailsFragmentArgs
import com.fenletra.offershub.rewardsandoffers.ui.details.view.PreActivationDetailsFragmentArgs
import com.fenletra.offershub.rewardsandoffers.ui.intercept.view.InterceptFragmentArgs
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.OfferHistoryFragmentArgs
import com.fenletra.offershub.shoppinghub.ui.R
import javax.inject.Inject

/**
 * Holds no state and has no dependencies, so one injected instance can serve any number of
 * callers.
 */
class RewardsAndOffersInboundNavImpl @Inject constructor() : RewardsAndOffersInbound {

    /**
     * logoUrl, targetUrl and interceptorText go into InterceptFragmentArgs by position, so their
     * order must match that class's constructor.
     */
    override fun interceptPageNavIntent(
        context: Context,
        logoUrl: String,
        targetUrl: String,
        interceptorText: String
    ): Intent =
        NavigationHostActivity.createIntent(
            context,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_rewards_and_offers,
                startDest = R.id.interceptPage,
                args = InterceptFragmentArgs(
                    logoUrl,
                    targetUrl,
                    interceptorText
                ).toBundle(),
                theme = Theme.NO_TOOLBAR,
            )
        )

    /**
     * Builds the same intent as interceptPageNavIntent inline instead of calling it, so a change
     * to the destination, arguments or theme has to be made in both places.
     */
    override fun interceptPageNavStartActivity(
        context: Context,
        logoUrl: String,
        targetUrl: String,
        interceptorText: String
    ) {
        // Started without a result launcher: no caller waits on the result.
        context.startActivity(
            NavigationHostActivity.createIntent(
                context,
                parameters = NavigationParameters(
                    navGraph = R.navigation.nav_graph_rewards_and_offers,
                    startDest = R.id.interceptPage,
                    args = InterceptFragmentArgs(
                        logoUrl,
                        targetUrl,
                        interceptorText
                    ).toBundle(),
                    theme = Theme.NO_TOOLBAR
                )
            )
        )
    }

    /**
     * Both history methods pass isUserEligible as their only argument. They differ only in start
     * destination and args class: this one opens offersHistory, and the next opens
     * activatedoffers.
     */
    override fun offerHistoryNavIntent(context: Context, isUserEligible: Boolean): Intent =
            NavigationHostActivity.createIntent(
                    context,
                    parameters = NavigationParameters(
                            navGraph = R.navigation.nav_graph_rewards_and_offers,
                            startDest = R.id.offersHistory,
                            args = OfferHistoryFragmentArgs(
                                    isUserEligible
                            ).toBundle(),
                            theme = Theme.NO_TOOLBAR
                    )
            )

    override fun offerHistoryLumenNavIntent(context: Context, isUserEligible: Boolean): Intent =
            NavigationHostActivity.createIntent(
                    context,
                    parameters = NavigationParameters(
                            navGraph = R.navigation.nav_graph_rewards_and_offers,
                            startDest = R.id.activatedoffers,
                            args = ActivatedOffersFragmentArgs(
                                isUserEligible
                            ).toBundle(),
                            theme = Theme.NO_TOOLBAR,
                    )
            )

    /**
     * A null isLaunchedFromYelloHub becomes false, because the fragment argument is a plain
     * Boolean.
     */
    @SuppressLint("VisibleForTests")
    override fun offerDetailsNavIntent(
        context: Context,
        contentPath:String? ,
        offerId: String,
        offerPosition:Int,
        subSection:String?,
        isLaunchedFromYelloHub: Boolean?,
        offerLocation:String?,
        offerContentReference: String?,
        customerCategory: String?,
        decisionId: String?,
        isLaunchedFromOBB: Boolean
    ): Intent =
        NavigationHostActivity.createIntent(
            context,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_rewards_and_offers,
                startDest = R.id.offerDetails,
                args = OfferDetailsFragmentArgs(
                    offerId,
                    contentPath,
                    offerPosition,
                    subSection,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub ?: false,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    decisionId = decisionId,
                    customerCategory = customerCategory,
                    isLaunchedFromOBB = isLaunchedFromOBB
                ).toBundle(),
                theme = Theme.NO_TOOLBAR,
            )
        )

    /**
     * Goes through offerDetailsNavIntent, so the details screen's destination and argument mapping
     * are defined in one place for both launch paths.
     */
    override fun offerDetailsNavStartActivity(
        context: Context,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
        contentPath:String? ,
        offerId: String,
        offerPosition:Int,
        subSection:String
    ) {
        // Only five arguments are passed, so the rest take the interface defaults.
        // isLaunchedFromYelloHub and isLaunchedFromOBB become false, and offerLocation,
        // offerContentReference, customerCategory and decisionId become empty strings. Note that
        // OfferDetailsFragmentArgs takes offerId before contentPath by position, which is the
        // reverse of this call's order.
        val intent = offerDetailsNavIntent(context, contentPath, offerId, offerPosition, subSection)
        // With a launcher, the finished screen's result returns to whoever registered that
        // launcher. Without one, the activity starts plainly and no result reaches the caller.
        if (activityResultLauncher != null)
            activityResultLauncher.launch(intent)
        else
            context.startActivity(intent)
    }

    /**
     * Keeps the same null-to-false rule as offerDetailsNavIntent, so both detail screens get the
     * same launch context.
     */
    @SuppressLint("VisibleForTests")
    override fun preActivationDetailsNavIntent(
        context: Context,
        offerId: String,
        offerPosition: Int,
        offerLocation: String,
        offerContentReference: String,
        isLaunchedFromYelloHub: Boolean?,
        customerCategory: String?,
        decisionId: String?,
        isLaunchedFromOBB: Boolean
    ): Intent =
        NavigationHostActivity.createIntent(
            context,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_rewards_and_offers,
                startDest = R.id.preActivationDetails,
                args = PreActivationDetailsFragmentArgs(
                    offerId = offerId,
                    offerPosition = offerPosition,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub ?: false,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    decisionId = decisionId,
                    customerCategory = customerCategory,
                    isLaunchedFromOBB = isLaunchedFromOBB
                ).toBundle(),
                theme = Theme.NO_TOOLBAR,
            )
        )

    /**
     * Builds its intent directly instead of through preActivationDetailsNavIntent, so the
     * interface defaults declared there do not apply. Only offerId and offerPosition are set, and
     * every other PreActivationDetailsFragmentArgs field takes that class's own default.
     */
    override fun preActivationDetailsNavStartActivity(
        context: Context,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        offerId: String,
        offerPosition: Int
    ) {
        // Always launches through the launcher, so the caller's result callback runs when the
        // pre-activation screen returns.
        activityResultLauncher.launch(
            NavigationHostActivity.createIntent(
                context,
                parameters = NavigationParameters(
                    navGraph = R.navigation.nav_graph_rewards_and_offers,
                    startDest = R.id.preActivationDetails,
                    args = PreActivationDetailsFragmentArgs(
                        offerId = offerId,
                        offerPosition = offerPosition
                    ).toBundle(),
                    theme = Theme.NO_TOOLBAR,
                )
            )
        )
    }

    /**
     * The whole ActivatedOfferDetails object travels as one navigation argument, so it must stay a
     * type that the args class can place in a Bundle.
     */
    override fun activationConfirmationIntent(
        context: Context,
        activatedOfferDetails: ActivatedOfferDetails
    ): Intent =
        NavigationHostActivity.createIntent(
            context,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_rewards_and_offers,
                startDest = R.id.activationConfirmation,
                args = ActivationConfirmationFragmentArgs(
                    activatedOfferDetails = activatedOfferDetails
                ).toBundle(),
                theme = Theme.NO_TOOLBAR,
            )
        )

    override fun activationConfirmationStartActivity(
        context: Context,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        activatedOfferDetails: ActivatedOfferDetails
    ) {
        // Reuses activationConfirmationIntent, so only that method defines this screen's
        // destination, arguments and theme.
        activityResultLauncher.launch(
            activationConfirmationIntent(context, activatedOfferDetails)
        )
    }
}
