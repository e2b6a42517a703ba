/*
 * Shows market movers to signed-in users. onCreate asks the authentication enforcer to check this
 * fragment, and onViewCreated sets the activity title for accessibility. The composable content
 * reads state from a Hilt view model and sends user actions back to it. Link clicks record
 * analytics and then open the deep link, filter clicks only record analytics, and dismiss
 * navigates back.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.composable.marketmovers.MarketMoversScreen
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversUiEvent
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import com.fenletra.investinghub.ui.viewmodel.MarketMoversViewModel
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment showing the market movers.
 */
@AndroidEntryPoint
internal class InvestingHubMarketMoversFragment : Hilt_InvestingHubMarketMoversFragment() {
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    override val sessionName = "InvestingHubMarketMovers"

    @Composable
    override fun ComposableContent() {
        val viewModel = hiltViewModel<MarketMoversViewModel>()
        // The flow is collected only while the lifecycle is at least STARTED, and each new state
        // recomposes the screen.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        MarketMoversScreen(
            viewState = viewState,
            onLinkClicked = { link, analyticsEvent ->
                viewModel.onUiEvent(MarketMoversUiEvent.SendAnalytics(analyticsEvent))
                navUtil.openDeepLink(link)
            },
            onFilterClicked = { analyticsIdentifier ->
                viewModel.onUiEvent(MarketMoversUiEvent.SendFilterAnalytics(analyticsIdentifier))
            },
            onDismiss = { navigateBack() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and the injected enforcer is already set by the time the
        // fragment is created.
        authenticationEnforcer.enforceAuthentication(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws when the fragment is not attached, which cannot happen once its
        // view exists.
        AccessibilityUtils.setTitle(requireActivity(), R.string.investing_hub_market_movers_title)
    }
}
