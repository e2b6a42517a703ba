/*
 * Shows the cash flow insight details Compose screen inside a Hilt-injected fragment and supplies
 * its navigation. The screen gets two lambdas, one going back and one opening the terms and
 * conditions destination, while onViewCreated sets the activity title and the up-button content
 * description.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.fragment.findNavController
import com.fenletra.businessinsights.ui.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment where we show detail of user cash flow
 */
@AndroidEntryPoint
class CashFlowInsightDetailsFragment : Hilt_CashFlowInsightDetailsFragment() {

    override val sessionName: String = "CashFlowInsightDetails"

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun ComposableContent() {
        // Exposing test tags as resource ids lets view-based UI automation find the composables;
        // this needs the experimental opt-in above.
        val modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxWidth()
            .background(HoneycombTheme.colors.background)
        // The lambdas delay navigation until the screen invokes them, instead of navigating during
        // composition.
        val navigateBack = { this.navigateBack() }
        val navigateToDisclaimerScreen = { navigateToDisclaimerScreen() }
        CashFlowInsightDetailsScreen(
            modifier = modifier,
            onBack = navigateBack,
            navigateToDisclaimer = navigateToDisclaimerScreen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no attached activity both calls here do nothing, because of the safe calls.
        activity?.title = getString(R.string.your_cash_balance_title)
        AccessibilityUtils.setNavigateUpContentDescription(activity, getString(R.string.back))
    }

    private fun navigateToDisclaimerScreen() {
        // The fragment's own arguments bundle is forwarded unchanged, and may be null.
        findNavController().navigate(R.id.action_global_termsConditionsFragment, arguments)
    }
}
