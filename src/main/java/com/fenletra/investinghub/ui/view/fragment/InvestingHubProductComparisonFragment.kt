/*
 * Hosts the product comparison screen in Compose, driven by the state flow of a fragment-scoped
 * ProductComparisonViewModel. Each time the state carries a pending navigation URL, the fragment
 * opens it as a deep link and then reports NavigatedAway back to the view model. The comparison
 * nav graph is drawn only while product overviews exist and no URL is pending. Every onStart asks
 * the view model to refresh, so data reloads whenever the screen becomes visible again.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.composable.ProductComparisonNavGraph
import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent
import com.fenletra.investinghub.ui.view.model.ProductComparisonViewState
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import com.fenletra.investinghub.ui.viewmodel.ProductComparisonViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestingHubProductComparisonFragment : Hilt_InvestingHubProductComparisonFragment() {

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    override val sessionName = "InvestingHubProductComparison"

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is shared
     * with the nav graph below.
     */
    private val viewModel: ProductComparisonViewModel by viewModels()

    @Composable
    override fun ComposableContent() {
        val state = viewModel.viewState.collectAsStateWithLifecycle().value

        // Keyed on the URL, so the effect restarts only when the pending URL changes;
        // NavigatedAway is sent after the deep link has been opened.
        LaunchedEffect(state.pendingNavigationUrl) {
            state.pendingNavigationUrl?.let {
                navUtil.openDeepLink(it)
                viewModel.onUiEvent(ProductComparisonUiEvent.NavigatedAway)
            }
        }

        // Content is only shown once products are loaded and no deep link is pending
        if (state.productOverviews.isNotEmpty()) {
            if (state.pendingNavigationUrl.isNullOrEmpty()) {
                SuccessScreenContent(state)
            }
        }
    }

    @Composable
    private fun SuccessScreenContent(state: ProductComparisonViewState) {
        // The nav graph starts at the page index held in state and receives the view model itself,
        // so page changes inside it go back through the same model; back pops this fragment's
        // navigation stack.
        ProductComparisonNavGraph(
            model = viewModel,
            lifecycleOwner = this@InvestingHubProductComparisonFragment,
            initialPageIndex = state.pageIndex,
            productOverviews = state.productOverviews,
            onBackClicked = { findNavController().popBackStack() }
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a deep link or from the background, not
        // only on first creation.
        viewModel.onUiEvent(ProductComparisonUiEvent.RefreshContent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the activity title once per view creation so accessibility services announce the
        // screen name.
        AccessibilityUtils.setTitle(requireActivity(), R.string.investing_hub_investing_products)
    }
}
