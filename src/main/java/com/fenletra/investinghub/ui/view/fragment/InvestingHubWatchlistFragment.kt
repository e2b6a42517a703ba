/*
 * Hosts the watchlist screen for authenticated users: onCreate runs the authentication check,
 * ComposableContent renders WatchlistScreen from the view model's state, and onViewCreated sets
 * the accessibility title. Screen callbacks become WatchlistUiEvent values sent to the view model,
 * except dismiss, which only navigates back, and link taps, which also open a deep link through
 * navUtil.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.investinghub.ui.R as InvestingHubR
import com.fenletra.investinghub.ui.view.composable.watchlist.WatchlistScreen
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistUiEvent
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import com.fenletra.investinghub.ui.viewmodel.WatchlistViewModel
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestingHubWatchlistFragment : Hilt_InvestingHubWatchlistFragment() {

    override val sessionName: String = "InvestingHubWatchlist"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The injected fields are already set here because Hilt injects fragments when they
        // attach, which is before onCreate.
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        val viewModel: WatchlistViewModel = viewModel()


        // Collection runs only while the lifecycle is at least STARTED, and reading value makes
        // the screen recompose on each new state.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

        WatchlistScreen(
            viewState = viewState,
            onDismiss = { navigateBack() },
            onLinkClicked = { deepLink, analytics ->
                viewModel.onUiEvent(WatchlistUiEvent.SendAnalytics(analytics))
                navUtil.openDeepLink(deepLink)
            },
            onItemRemoved = {
                viewModel.onUiEvent(WatchlistUiEvent.Delete(it))
            },
            onRefresh = {
                viewModel.onUiEvent(WatchlistUiEvent.Refresh)
            }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set after super.onViewCreated, so the view is already in place when
        // accessibility services read it.
        AccessibilityUtils.setTitle(
            requireActivity(),
            InvestingHubR.string.investing_hub_watchlist_title
        )
    }
}
