/*
 * Declares the entry points that callers use to open rewards-and-offers screens. Every screen has
 * a method that returns an Intent. Four of the six screens also have a start method, which
 * launches the screen either directly or through a Compose activity-result launcher so that the
 * caller receives the result.
 */
package com.fenletra.offershub.rewardsandoffers.ui.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails

interface RewardsAndOffersInbound {
    fun interceptPageNavIntent(context: Context, logoUrl:String, targetUrl:String, interceptorText:String): Intent
    fun interceptPageNavStartActivity(context: Context, logoUrl:String, targetUrl:String, interceptorText:String): Unit
    fun offerHistoryNavIntent(context: Context, isUserEligible:Boolean): Intent
    fun offerHistoryLumenNavIntent(context: Context, isUserEligible:Boolean): Intent

    /**
     * Overrides cannot restate defaults, so the defaults declared here are the ones every caller
     * gets. Apart from context, only offerId and offerPosition are required.
     */
    @SuppressLint("VisibleForTests")
    fun offerDetailsNavIntent(
        context: Context,
        contentPath:String? = "",
        offerId: String,
        offerPosition:Int,
        subSection:String? = "",
        isLaunchedFromYelloHub: Boolean? = false,
        offerLocation:String? = "",
        offerContentReference:String? = "",
        customerCategory:String? = "",
        decisionId: String? = "",
        isLaunchedFromOBB: Boolean = false
    ): Intent

    /**
     * This is the only start method that accepts a null launcher. subSection is non-null here,
     * although it is nullable in offerDetailsNavIntent.
     */
    fun offerDetailsNavStartActivity(
        context: Context,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
        contentPath:String? = "",
        offerId: String,
        offerPosition:Int,
        subSection:String
    )

    /**
     * Unlike in offerDetailsNavIntent, offerLocation, offerContentReference and decisionId have no
     * defaults, so callers must pass them, though decisionId may be null.
     */
    @SuppressLint("VisibleForTests")
    fun preActivationDetailsNavIntent(
        context: Context,
        offerId: String,
        offerPosition: Int,
        offerLocation: String,
        offerContentReference: String,
        isLaunchedFromYelloHub: Boolean? = false,
        customerCategory: String? = "",
        decisionId: String?,
        isLaunchedFromOBB: Boolean = false
    ): Intent

    /**
     * Takes only the offer's id and position, so launch-context values such as offerLocation or
     * decisionId cannot be passed through this path.
     */
    fun preActivationDetailsNavStartActivity(
        context: Context,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        offerId: String,
        offerPosition: Int
    )

    @SuppressLint("VisibleForTests")
    fun activationConfirmationIntent(
        context: Context,
        activatedOfferDetails: ActivatedOfferDetails
    ): Intent

    /**
     * The launcher is required, so the caller always receives the confirmation screen's result.
     */
    fun activationConfirmationStartActivity(
        context: Context,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        activatedOfferDetails: ActivatedOfferDetails
    )
}
