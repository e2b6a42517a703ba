/*
 * Turns shopping hub deep links and direct requests into Intents that open the shopping hub
 * navigation graph, a Compose offers-by-brand screen, or an outbound hub screen.
 * createShoppingHubDeepLinkIntent picks a branch by the lower-cased host, then by the exact path,
 * then by the tab and pagePosition query parameters. Most branches end in
 * createShoppingHubV1Intent, which packs every value into the argument bundle. The companion
 * constants serve both as query parameter names read from the URI and as bundle keys, so one name
 * carries a value from the link to the screen. Two injected flags decide whether the offers and
 * activity tabs go to the outbound hub intent.
 */
package com.fenletra.offershub.shoppinghub.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.offershub.flag.ActivityTabFlag
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view.OffersNavigation
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav
import javax.inject.Inject

/**
 * Holds no mutable state; each call builds a fresh Intent from its inputs, the injected
 * application context and the flag variations read at that moment.
 */
class ShoppingHubNavImpl @Inject constructor(
    private val appContext: Context,
    private val shoppingHubOutbound: ShoppingHubOutbound,
    private val offersTabFlag: OffersTabFlag,
    private val activityTabFlag: ActivityTabFlag
) : ShoppingHubNav {

    override fun createIntent(uri: Uri): Intent {
        // Uses the injected application context, so a URI with an unsupported or null host throws
        // IllegalArgumentException here too.
        return createShoppingHubDeepLinkIntent(appContext, uri)
    }

    override fun createShoppingHubV1Intent(
        context: Context?,
        offerId: String?,
        isFromHub: Boolean?,
        contentPath: String?,
        offerPosition: Int?,
        subSection: String?,
        isLaunchedFromYelloHub: Boolean?,
        offerLocation: String?,
        offerContentReference: String?,
        decisionId: String?,
        pagePosition: Int?,
        customerCategory: String?,
        isFromTab: Boolean,
        isLaunchedFromOBB: Boolean
    ): Intent {
        // Every parameter is written under its companion key whether or not it is null, so null
        // values become null bundle entries rather than missing keys; a null context falls back to
        // the application context.
        return NavigationHostActivity.createIntent(
            context = context ?: appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_shopping_hub,
                args = bundleOf(
                    Pair(OFFER_ID, offerId),
                    Pair(IS_FROM_HUB, isFromHub),
                    Pair(CONTENT_PATH, contentPath),
                    Pair(OFFER_POSITION, offerPosition),
                    Pair(SUB_SECTION, subSection),
                    Pair(IS_LAUNCHED_FROM_YELLO_HUB, isLaunchedFromYelloHub),
                    Pair(OFFER_LOCATION, offerLocation),
                    Pair(OFFER_CONTENT_REFERENCE, offerContentReference),
                    Pair(DECISION_ID, decisionId),
                    Pair(PAGE_POSITION, pagePosition),
                    Pair(CUSTOMER_CATEGORY, customerCategory),
                    Pair(IS_FROM_TAB, isFromTab),
                    Pair(IS_LAUNCHED_FROM_OBB, isLaunchedFromOBB)
                ),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    override fun createShoppingHubErrorPageIntent(context: Context): Intent {
        // Opens the same graph directly at the error destination with no arguments, which is where
        // malformed detail links land.
        return NavigationHostActivity.createIntent(
            context = context ?: appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_shopping_hub,
                startDest = R.id.error,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Dispatches on the host only and leaves path and query handling to the two helpers.
     */
    override fun createShoppingHubDeepLinkIntent(context: Context, uri: Uri?): Intent {
        // Host matching ignores case, so "FenleTraRewards" and "commbankrewards" route the same
        // way; the path and query keys are still matched exactly.
        return when(uri?.host?.lowercase()){
            HOST_FENLETRA_REWARDS -> {
                createIntentForHub(context, uri)
            }
            HOST_REWARDS_HUB -> {
                createIntentForRewardsHubDetail(context,uri)
            }
            else -> {
                // A null URI or a null host also reaches this branch, since the when subject is
                // then null.
                throw IllegalArgumentException("Unsupported host for rewards hub")
            }
        }
    }

    private fun createIntentForHub(context: Context, deepLink: Uri?):Intent{
         // Path matching is exact and case-sensitive, so "/offersettings/" or "/OfferSettings"
         // finds no entry and falls through to the offers handling.
         val shoppingHubPath = deepLink?.path?.let { path ->
            ShoppingHubPaths.entries.find { it.path == path }
        }

        return when (shoppingHubPath) {
            ShoppingHubPaths.OFFER_SETTINGS -> createIntentForDestination(context, R.id.settings)
            ShoppingHubPaths.OFFER_NOTIFICATION_SUPPORT -> createIntentForDestination(context, R.id.cashBackSettings)
            ShoppingHubPaths.CASHBACK_SUPPORT -> createIntentForDestination(context, R.id.cashBackSupport)
            // The non-null assertion holds because a path entry is found only when deepLink and
            // its path are non-null.
            ShoppingHubPaths.OFFERS_BY_BRAND -> createOBBIntent(deepLink!!)
            else -> createIntentForOffers(deepLink, context)
        }
    }

    private fun createIntentForOffers(deepLink: Uri?, context: Context):Intent {
        // A missing, empty or non-numeric pagePosition becomes -1.
        val pagePosition = deepLink?.getQueryParameter(PAGE_POSITION)?.toIntOrNull() ?: -1
        // Tab values also match exactly, so "Offers" gives null and the link is then handled by
        // pagePosition alone.
        val tabEnum = deepLink?.getQueryParameter(TAB)?.let {key -> OffersTabs.entries.find { it.key == key }}

        // Tab wins over pagePosition: "?tab=activity&pagePosition=1" goes to createTabIntent,
        // while "?pagePosition=1" alone takes the activated cashback branch.
        return when{
            tabEnum != null -> createTabIntent(tabEnum, context, deepLink, pagePosition)
            // Only the context and the page position are passed, so any offer fields in the link
            // are ignored.
            pagePosition == ACTIVATED_CASHBACK_OFFERS -> createShoppingHubV1Intent(context = context, pagePosition = pagePosition)
            else -> createOffersHubIntent(context, deepLink, pagePosition)
        }
    }

    private fun createIntentForRewardsHubDetail(context: Context, deepLink: Uri?): Intent {
        val offerId = deepLink?.getQueryParameter(OFFER_ID)
        // Routes to the error page unless the path is exactly PATH_DETAIL and offerId is present
        // and non-empty; for example "/detail?offerId=" fails, while "/detail?offerId=42" builds
        // the offer intent.
        return if (deepLink?.path != PATH_DETAIL || offerId.isNullOrEmpty())
            createShoppingHubErrorPageIntent(context)
        else {
            // Unlike the offers branch, no page position or isFromTab is read here; an unparsable
            // offerPosition becomes -1.
            createShoppingHubV1Intent(
                context = context,
                offerId = offerId,
                isFromHub = deepLink.getBooleanQueryParameter(IS_FROM_HUB, false),
                contentPath = deepLink.getQueryParameter(CONTENT_PATH),
                offerPosition = deepLink.getQueryParameter(OFFER_POSITION)?.toIntOrNull() ?: -1,
                subSection = deepLink.getQueryParameter(SUB_SECTION),
                isLaunchedFromYelloHub = deepLink.getBooleanQueryParameter(
                    IS_LAUNCHED_FROM_YELLO_HUB, false
                ),
                offerLocation = deepLink.getQueryParameter(OFFER_LOCATION),
                offerContentReference = deepLink.getQueryParameter(OFFER_CONTENT_REFERENCE),
                decisionId = deepLink.getQueryParameter(DECISION_ID),
                customerCategory = deepLink.getQueryParameter(CUSTOMER_CATEGORY),
                isLaunchedFromOBB = deepLink.getBooleanQueryParameter(IS_LAUNCHED_FROM_OBB, false)
            )
        }
    }

    private fun createOffersHubIntent(
        context: Context?,
        deepLink: Uri?,
        pagePosition: Int
    ): Intent {

        // A value such as "offerPosition=abc", or a missing one, becomes -1, the same default used
        // for pagePosition.
        val offerPosition = deepLink?.getQueryParameter(OFFER_POSITION)?.toIntOrNull() ?: -1
        // Comparing isFromTab with true turns the null produced by a null deepLink into false,
        // because that parameter is non-nullable; the other Boolean? values pass null through.
        return createShoppingHubV1Intent(
            context = context,
            offerId = deepLink?.getQueryParameter(OFFER_ID),
            isFromHub = deepLink?.getBooleanQueryParameter(IS_FROM_HUB, false),
            contentPath = deepLink?.getQueryParameter(CONTENT_PATH),
            offerPosition = offerPosition,
            subSection = deepLink?.getQueryParameter(SUB_SECTION),
            isLaunchedFromYelloHub = deepLink?.getBooleanQueryParameter(IS_LAUNCHED_FROM_YELLO_HUB, false),
            offerLocation = deepLink?.getQueryParameter(OFFER_LOCATION),
            offerContentReference = deepLink?.getQueryParameter(OFFER_CONTENT_REFERENCE),
            decisionId = deepLink?.getQueryParameter(DECISION_ID),
            pagePosition =  pagePosition,
            customerCategory = deepLink?.getQueryParameter(CUSTOMER_CATEGORY),
            isFromTab = deepLink?.getBooleanQueryParameter(IS_FROM_TAB, false) == true
        )
    }

    private fun createTabIntent(
        tabEnum: OffersTabs,
        context: Context,
        deepLink: Uri?,
        pagePosition: Int
    ): Intent {
        // The when is exhaustive over OffersTabs, so adding a tab entry needs a branch here.
        return when (tabEnum) {
            OffersTabs.OFFERS -> {
                // When the offers flag variation is true, the outbound hub handles the tab by its
                // key "offers"; otherwise the link opens the offers hub with all of its query
                // values.
                if (offersTabFlag.variation()) {
                    shoppingHubOutbound.yelloHubNavIntent(tabEnum.key)
                } else {
                    createOffersHubIntent(context, deepLink, pagePosition)
                }
            }
            OffersTabs.ACTIVITY -> {
                // With the flag off, the activity tab opens the shopping hub with only the page
                // position, dropping any offer parameters.
                if (activityTabFlag.variation()){
                    shoppingHubOutbound.yelloHubNavIntent(tabEnum.key)
                } else {
                    createShoppingHubV1Intent(context = context, pagePosition = pagePosition)
                }
            }
        }
    }

    /**
     * Shared by the settings and support paths; the destination id becomes the graph's start
     * destination and no arguments are passed.
     */
    private fun createIntentForDestination(context: Context, destination: Int) : Intent {
        return NavigationHostActivity.createIntent(
            context = context,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_shopping_hub,
                startDest = destination,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    private fun createOBBIntent(uri: Uri): Intent {
        // A missing offerIds or merchantName becomes an empty string, so the screen always
        // receives non-null values; this intent is built with the injected application context.
        val offerIds = uri.getQueryParameter("offerIds") ?: ""
        val merchantName = uri.getQueryParameter("merchantName") ?: ""
        // Unlike the other branches, this one launches the Compose host with type-safe navigation
        // and edge-to-edge enabled instead of the shopping hub navigation graph.
        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(OffersNavigation(offerIds, merchantName)),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(
                isEdgeToEdgeEnabled = true
            )
        )
    }

    /**
     * Paths include the leading slash because they are compared with Uri.path as it is.
     */
    enum class ShoppingHubPaths(val path: String) {
        OFFER_SETTINGS("/offersettings"),
        OFFER_NOTIFICATION_SUPPORT("/offernotificationsandsupport"),
        CASHBACK_SUPPORT("/cashbacksupport"),
        OFFERS_BY_BRAND("/offersbybrand")
    }

    /**
     * The keys are the lower-case tab query values, and the same keys are passed to
     * yelloHubNavIntent.
     */
    enum class OffersTabs(val key: String) {
        OFFERS("offers"),
        ACTIVITY("activity")
    }

    /**
     * Renaming a key changes both the deep-link query parameter it reads and the bundle key the
     * screens receive.
     */
    companion object {
        const val IS_FROM_HUB = "isFromHub"
        const val OFFER_ID = "offerId"
        const val CONTENT_PATH = "contentPath"
        const val OFFER_POSITION = "offerPosition"
        const val SUB_SECTION = "subSection"
        const val IS_LAUNCHED_FROM_YELLO_HUB = "isLaunchedFromYelloHub"
        const val OFFER_LOCATION = "offerLocation"
        const val OFFER_CONTENT_REFERENCE = "offerContentReference"
        const val DECISION_ID = "decisionId"
        const val PAGE_POSITION = "pagePosition"
        const val CUSTOMER_CATEGORY = "customerCategory"
        const val IS_FROM_TAB = "isFromTab"
        const val IS_LAUNCHED_FROM_OBB = "isLaunchedFromOBB"
        const val HOST_REWARDS_HUB = "rewardshub"
        /**
         * Hosts are compared after lower-casing, so these host constants must stay lower case or
         * they never match.
         */
        const val HOST_FENLETRA_REWARDS = "commbankrewards"
        const val PATH_DETAIL = "/detail"
        const val TAB = "tab"
        /**
         * Compared with pagePosition; a link whose pagePosition equals this value and that has no
         * recognised tab opens the hub with only the page position.
         */
        const val ACTIVATED_CASHBACK_OFFERS = 1
    }

}
