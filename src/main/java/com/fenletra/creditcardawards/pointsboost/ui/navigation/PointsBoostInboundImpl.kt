/*
 * Turns a deep-link Uri into an Intent that opens the Points Boost screen inside the navigation
 * host activity. createDeepLinkIntent picks the target by the Uri path alone and, for the one
 * recognised path, hands off to createPointsBoostIntent, which copies the Uri's query parameters
 * into the fragment arguments. Any other path, or a null Uri, gives null after a warning log.
 */
package com.fenletra.creditcardawards.pointsboost.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragmentArgs
import com.fenletra.creditcardawards.pointsboost.ui.R
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject
import timber.log.Timber

/**
 * Implementation of [PointsBoostInbound]
 */
class PointsBoostInboundImpl @Inject constructor() : PointsBoostInbound {

    /**
     * Each query parameter is read on its own, so a missing parameter gives a null argument
     * instead of an error, and the fragment receives whatever subset the link supplied. Values
     * stay as raw strings, with no parsing of points or amounts here.
     */
    private fun createPointsBoostIntent(context: Context, uri: Uri?): Intent {
        return NavigationHostActivity.createIntent(
            context = context,
            parameters = NavigationParameters(
                navGraph = R.navigation.awards_hub_nav_graph,
                startDest = R.id.pointsBoosterFragment,
                args = PointsBoostFragmentArgs(
                    firstName = uri?.getQueryParameter(PARAM_FIRST_NAME),
                    points = uri?.getQueryParameter(PARAM_POINTS),
                    pointsRate = uri?.getQueryParameter(PARAM_POINTS_RATE),
                    pointsCap = uri?.getQueryParameter(PARAM_POINTS_CAP),
                    productName = uri?.getQueryParameter(PARAM_PRODUCT_NAME),
                    last4Digits = uri?.getQueryParameter(PARAM_LAST_4_DIGITS),
                    transactionDesc = uri?.getQueryParameter(PARAM_TRANSACTION_DESC),
                    transactionAmount = uri?.getQueryParameter(PARAM_TRANSACTION_AMOUNT),
                    accountNumberHash = uri?.getQueryParameter(PARAM_ACCOUNT_NUMBER_HASH)
                ).toBundle(),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Matching is on the exact path string, so "/pointsboost/" or "/pointsBoost" falls to the else
     * branch; scheme and host are not checked.
     */
    override fun createDeepLinkIntent(context: Context, uri: Uri?): Intent? =
        when (uri?.path) {
            PATH_POINTS_BOOST -> createPointsBoostIntent(context, uri)
            else -> {
                Timber.w("Unable to identify intent for deeplink: $uri")
                // Callers must handle this null return when no screen matches.
                null
            }
        }

    companion object {
        private const val PATH_POINTS_BOOST = "/pointsboost"

        /**
         * These keys must match the query parameter names used in the incoming deep link, or the
         * matching argument arrives as null.
         */
        private const val PARAM_FIRST_NAME = "firstName"
        private const val PARAM_POINTS = "points"
        private const val PARAM_POINTS_RATE = "pointsRate"
        private const val PARAM_POINTS_CAP = "pointsCap"
        private const val PARAM_PRODUCT_NAME = "productName"
        private const val PARAM_LAST_4_DIGITS = "last4Digits"
        private const val PARAM_TRANSACTION_DESC = "transactionDesc"
        private const val PARAM_TRANSACTION_AMOUNT = "transactionAmount"
        private const val PARAM_ACCOUNT_NUMBER_HASH = "accountNumberHash"
    }
}
