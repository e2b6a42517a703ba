/*
 * Hosts the cash flow hub dashboard as Compose content inside a Hilt-injected fragment and turns
 * the screen's click callbacks into navigation. Taps on available funds, the graph tile and the
 * disclaimer move through this fragment's nav controller. A bar chart tap instead starts an
 * activity whose intent comes from the injected BusinessCashFlowNav. Once the view exists, the
 * fragment sets the host activity's title and the up button's content description.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenletra.businessinsights.ui.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Argument key that navigateToDisclaimerScreen always sends with the value true when it opens the
 * global terms and conditions destination.
 */
const val SHOW_MY_BUSINESS_CONTENT = "showMyBusinessContent"

/**
 * Fragment for the cashflow hub screen.
 */
@AndroidEntryPoint
class CashFlowHubDashboardFragment : Hilt_CashFlowHubDashboardFragment() {

    /**
     * Hilt fills this field, so it is read only from the bar chart callback, after injection has
     * run.
     */
    @Inject
    lateinit var businessCashFlowNav: BusinessCashFlowNav

    override val sessionName = "CashFlowHubDashboard"

    @Composable
    override fun ComposableContent() {
        CashFlowHubDashboardScreen(
            modifier = Modifier
                .semantics {
                    // Exposes the Compose test tags in this tree as resource IDs, so UI automation
                    // can find them by ID.
                    testTagsAsResourceId = true
                }
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
            onBack = { navigateBack() },
            onAvailableFundsClick = ::navigateToAvailableFundsDetails,
            onGraphTileClick = ::navigateToCashFlowInsightDetails,
            onBarChartClick = ::navigateToBusinessCashFlowSummary,
            navigateToDisclaimer = ::navigateToDisclaimerScreen,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment is not attached, the safe call skips setting the title and the
        // description.
        activity?.setTitle(getString(R.string.my_business))
        AccessibilityUtils.setNavigateUpContentDescription(activity, getString(R.string.back))
    }

    private fun navigateToBusinessCashFlowSummary() {
        // Leaves the nav graph and starts a separate activity, so back from the summary returns to
        // this screen's activity.
        startActivity(businessCashFlowNav.createSummaryIntent())
    }

    private fun navigateToAvailableFundsDetails() {
        findNavController().navigate(R.id.action_toAvailableFundsDetailsFragment)
    }

    private fun navigateToCashFlowInsightDetails() {
        findNavController().navigate(R.id.action_toCashFlowInsightDetails)
    }

    private fun navigateToDisclaimerScreen() {
        // Uses the global action id with a hand-built bundle, so the flag reaches the destination
        // without generated argument classes.
        findNavController()
            .navigate(
                R.id.action_global_termsConditionsFragment,
                bundleOf(SHOW_MY_BUSINESS_CONTENT to true),
            )
    }
}
