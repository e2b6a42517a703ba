/*
 * Declares how the hub builds Android intents: for an error page, a deep link, the first-version
 * hub screen with optional offer tracking fields, and a plain URI.
 */
package com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface ShoppingHubNav {

    fun createShoppingHubErrorPageIntent(
        context: Context
    ): Intent

    fun createShoppingHubDeepLinkIntent(
        context: Context,
        deepLinkUri: Uri?
    ): Intent

    /**
     * Every parameter has a default, so callers pass only the offer fields they know; positions
     * default to -1 and flags to false.
     */
    fun createShoppingHubV1Intent(
        context: Context? = null,
        offerId: String? = null,
        isFromHub: Boolean? = false,
        contentPath: String? = null,
        offerPosition: Int? = -1,
        subSection: String? = null,
        isLaunchedFromYelloHub: Boolean? = false,
        offerLocation: String? = null,
        offerContentReference: String? = null,
        decisionId: String? = null,
        pagePosition: Int? = -1,
        customerCategory: String? = null,
        isFromTab: Boolean = false,
        isLaunchedFromOBB: Boolean = false,
    ): Intent

    fun createIntent(uri: Uri): Intent

    companion object {
        const val OFFERS_DEEPLINK = "cba.fenletra.phone://commbankrewards?tab=offers"
    }
}
