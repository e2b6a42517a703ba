/*
 * Sends the investing hub to its screens. In-graph screens go through the injected fragment's
 * NavController, using generated direction objects. Account details and deep links go through the
 * hosting activity, but only when that activity is a BaseMvpActivity. Leaving the hub finishes the
 * hosting activity.
 */
package com.fenletra.investinghub.ui.view.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenletra.investinghub.ui.view.fragment.InvestingHubFragmentDirections
import com.fenletra.investinghub.ui.view.fragment.InvestingHubLandingFragmentDirections
import com.fenletra.investinghub.ui.view.model.ProductComparisonArguments
import com.fenletra.investinghub.ui.view.navigation.InvestingHubOutbound
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import javax.inject.Inject

class InvestingHubNavUtil @Inject constructor(
    private val fragment: Fragment,
    private val uiDeepLink: UiDeepLink,
    private val investingHubOutbound: InvestingHubOutbound
) {
    /**
     * Read once, when this helper is built; if the host is not a BaseMvpActivity this is null, and
     * navigateToAccount and openDeepLink then do nothing.
     */
    private val mvpActivity: BaseMvpActivity<*, *>? = fragment.activity as? BaseMvpActivity<*, *>

    fun navigateToInvestingHub(selectedTab: String) {
        fragment.findNavController().navigate(InvestingHubLandingFragmentDirections.startInvestingHub(selectedTab))
    }

    /**
     * Same landing direction as above, but also carries the product to preselect.
     */
    fun navigateToInvestingHub(selectedTab: String, selectedProduct: String) {
        fragment.findNavController().navigate(InvestingHubLandingFragmentDirections.startInvestingHub(selectedTab, selectedProduct))
    }

    fun exitInvestingHub() {
        fragment.activity?.finish()
    }

    fun navigateToAccount(accountIdHash: String) {
        mvpActivity?.startActivityWithAuthenticationCheck(
            investingHubOutbound.createAccountDetailsIntent(accountIdHash)
        )
    }

    fun navigateToCvp() {
        fragment.findNavController().navigate(InvestingHubFragmentDirections.startCvp())
    }

    fun navigateToProductComparison(userOwnedProductIds: List<String>) {
        // The owned product ids travel wrapped in ProductComparisonArguments.
        fragment.findNavController().navigate(InvestingHubFragmentDirections.compareProducts(ProductComparisonArguments(userOwnedProductIds)))
    }

    fun navigateToSettlementEducation() {
        fragment.findNavController().navigate(InvestingHubFragmentDirections.goToSettlementEducation())
    }

    /**
     * Returns the result of uiDeepLink.openDeepLink, or null when there is no BaseMvpActivity
     * host.
     */
    fun openDeepLink(deepLinkUrl: String) = mvpActivity?.let {
        uiDeepLink.openDeepLink(it, deepLinkUrl)
    }
}
