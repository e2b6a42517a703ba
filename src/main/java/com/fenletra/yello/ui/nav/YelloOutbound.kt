/*
 * Top-level helpers that start Yello screens from an Activity. Most build NavigationParameters for
 * a Yello nav graph with Theme.NO_TOOLBAR and launch NavigationHostActivity; two ask a
 * YelloOutbound implementation for the Intent instead, and navigateToDeeplink hands a url to
 * BaseMvpActivity.openLink. Every helper does nothing when the activity is null.
 */
package com.fenletra.yello.ui.nav

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.yello.business.models.Disclosure
import com.fenletra.yello.ui.YelloUiResources
import com.fenletra.yello.ui.view.details.DetailsFragmentArgs
import com.fenletra.yello.ui.view.explainer.EligibilityExplainerFragmentArgs

/**
 * Intent factories for eligible cards, offer activation and intercept pages; only the last two are
 * called by the helpers below.
 */
interface YelloOutbound {
    fun eligibleCardsNavIntent(): Intent
    fun activationDetailsNavIntent(offerId: String, offerPosition: Int, isActivated: Boolean): Intent
    fun activationConfirmationNavIntent(activatedOfferDetails: ActivatedOfferDetails): Intent
    fun interceptPageNavIntent(logoUrl: String, targetUrl: String, interceptorText: String): Intent
}

const val HELP_DEEPLINK = "cba.fenletra.phone://help"

/**
 * Starts the welcome graph with an empty Bundle; the null check lets callers pass
 * Fragment.activity directly.
 */
fun navigateToWelcome(activity: Activity?) {
    activity ?: return
    val params = NavigationParameters(
        navGraph = YelloUiResources.navigation.nav_graph_yello_welcome,
        args = bundleOf(),
        theme = Theme.NO_TOOLBAR
    )
    activity.startActivity(NavigationHostActivity.createIntent(activity, params))
}

/**
 * Opens the onboarding graph in the shared navigation host, without a toolbar.
 */
fun navigateToOnboarding(activity: Activity?) {
    activity ?: return
    val params = NavigationParameters(
        navGraph = YelloUiResources.navigation.nav_graph_yello_onboarding,
        args = bundleOf(),
        theme = Theme.NO_TOOLBAR
    )
    activity.startActivity(NavigationHostActivity.createIntent(activity, params))
}

fun navigateToAbout(activity: Activity?, switchEnabled: Boolean) {
    activity ?: return
    // switchEnabled true opens the new about graph, false the legacy one, which is also what the
    // "/eligibility" link route opens.
    val graphId = if (switchEnabled) {
        YelloUiResources.navigation.nav_graph_yello_about
    } else {
        YelloUiResources.navigation.nav_graph_yello_legacy_about
    }
    val params = NavigationParameters(
        navGraph = graphId,
        args = bundleOf(),
        theme = Theme.NO_TOOLBAR
    )
    activity.startActivity(NavigationHostActivity.createIntent(activity, params))
}

/**
 * Opens the benefit details graph in the shared navigation host, as the "/benefit" link route does.
 */
fun navigateToDetails(activity: Activity?, benefitId: String) {
    activity ?: return
    // benefitId is not checked for emptiness here, unlike the link route, which returns no Intent
    // for an empty id.
    val params = NavigationParameters(
        navGraph = YelloUiResources.navigation.nav_graph_yello_details,
        args = DetailsFragmentArgs(benefitId).toBundle(),
        theme = Theme.NO_TOOLBAR
    )
    activity.startActivity(NavigationHostActivity.createIntent(activity, params))
}

fun navigateToSettings(activity: Activity?, switchEnabled: Boolean) {
    activity ?: return
    // Here true selects the uplift settings graph and false the plain settings graph.
    val graphId = if (switchEnabled) {
        YelloUiResources.navigation.nav_graph_yello_uplift_settings
    } else {
        YelloUiResources.navigation.nav_graph_yello_settings
    }
    val params = NavigationParameters(
        navGraph = graphId,
        args = bundleOf(),
        theme = Theme.NO_TOOLBAR
    )
    activity.startActivity(NavigationHostActivity.createIntent(activity, params))
}

fun navigateToExplainerSheet(activity: Activity?, disclosure: Disclosure) {
    activity ?: return
    // The Disclosure is packed into the bundle through EligibilityExplainerFragmentArgs.
    val params = NavigationParameters(
        navGraph = YelloUiResources.navigation.nav_graph_yello_tracker_explainer,
        args = EligibilityExplainerFragmentArgs(
            disclosure = disclosure
        ).toBundle(),
        theme = Theme.NO_TOOLBAR
    )
    activity.startActivity(NavigationHostActivity.createIntent(activity, params))
}

fun handleInterceptPage(
    activity: Activity?, yelloOutbound: YelloOutbound, logoUrl: String, targetUrl: String,
    interceptorText: String
) {
    activity ?: return
    // The Intent comes from the injected YelloOutbound, so this helper only adds the null check
    // and the launch.
    val intent = yelloOutbound.interceptPageNavIntent(
        logoUrl = logoUrl,
        targetUrl = targetUrl,
        interceptorText = interceptorText
    )
    activity.startActivity(intent)
}

fun openActivationConfirmation(
    activity: Activity?,
    yelloOutbound: YelloOutbound,
    activatedOfferDetails: ActivatedOfferDetails
) {
    activity ?: return
    // As with intercept pages, the Intent is built by YelloOutbound.
    val intent = yelloOutbound.activationConfirmationNavIntent(activatedOfferDetails)
    activity.startActivity(intent)
}

/**
 * Safe cast: if the activity is null or not a BaseMvpActivity, the url is silently ignored.
 */
fun navigateToDeeplink(activity: Activity?, url: String) {
    (activity as? BaseMvpActivity<*, *>)?.openLink(url)
}
