package com.fenletra.offershub.shoppinghub.ui.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/**
 * Outbound routes the shopping hub uses to open screens outside its own nav graph, such as offer
 * details and the Yello hub.
 */
interface ShoppingHubOutbound {

    /**
     * This method creates a pre activation details page intent
     *
     * @param offerId offerId that has to display on the details page
     * @param offerPosition offer position in the carousel
     * @param offerLocation location of the offer in the list
     * @param offerContentReference content reference associated with the offer
     * @param isLaunchedFromYelloHub value to decide the indents from entry point analytics
     * @param customerCategory customer category
     * @param decisionId decision id
     * @param isLaunchedFromOBB value to decide the indents from entry point analytics
     */
    fun preActivationDetailsNavIntent(
        offerId: String,
        offerPosition: Int,
        offerLocation: String,
        offerContentReference: String,
        isLaunchedFromYelloHub: Boolean?,
        customerCategory: String?,
        decisionId: String?,
        isLaunchedFromOBB: Boolean = false
    ): Intent


    /**
     * This method creates post activation details page intent
     *
     * @param offerId offerId that has to display on the details page
     * @param contentPath content path of the offer
     * @param offerPosition offer position in the carousel
     * @param subSection offer position in sub section
     * @param isLaunchedFromYelloHub value to decide the indents from entry point analytics
     * @param offerLocation location of the offer in the list
     * @param offerContentReference content reference associated with the offer
     * @param customerCategory customer category
     * @param decisionId decision id
     * @param isLaunchedFromOBB value to decide the indents from entry point analytics
     */
    fun offerDetailsNavIntent(
        offerId: String,
        contentPath: String?,
        offerPosition: Int,
        subSection: String?,
        isLaunchedFromYelloHub: Boolean? = false,
        offerLocation: String?,
        offerContentReference: String?,
        customerCategory: String?,
        decisionId: String?,
        isLaunchedFromOBB: Boolean = false
    ): Intent

    /**
     * This method starts the offer details page
     *
     * @param offerId offerId that has to display on the details page
     * @param activityResultLauncher launcher used to start the details page
     * @param contentPath content path of the offer
     * @param offerPosition offer position in the carousel
     * @param subSection offer position in sub section
     * */
    fun offerDetailsStartActivity(
        offerId: String,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        contentPath: String?,
        offerPosition: Int,
        subSection: String
    )

    /**
     * This method creates the Yello hub intent for the given tab
     */
    fun yelloHubNavIntent(tab: String): Intent

    /**
     * This method creates offer history page intent
     * @param isUserEligible user eligible for the page
     */
    fun offerHistoryNavIntent(isUserEligible: Boolean): Intent
}
