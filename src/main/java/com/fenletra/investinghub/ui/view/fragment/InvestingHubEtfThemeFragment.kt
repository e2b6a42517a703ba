/*
 * Hosts the ETF theme screen and renders it from the view model's lifecycle-aware state. Each tap
 * on a tooltip, item or link first opens its URL through the nav helper and then reports an event
 * carrying its analytics name to the view model. Dismissal navigates back directly without
 * involving the view model.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.investinghub.ui.view.composable.explore.EtfThemeScreen
import com.fenletra.investinghub.ui.view.model.etftheme.EtfThemeEvent
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import com.fenletra.investinghub.ui.viewmodel.EtfThemeViewModel
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.navigation.AuthenticationEnforcer

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestingHubEtfThemeFragment : Hilt_InvestingHubEtfThemeFragment() {

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val sessionName: String = "InvestingHubEtfTheme"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation from saved state, and comes after
        // super.onCreate so the base setup has already happened.
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        val viewModel = hiltViewModel<EtfThemeViewModel>()
        // Reading value here makes the screen recompose on each emission, and collection pauses
        // while the lifecycle is below STARTED.
        val state = viewModel.viewState.collectAsStateWithLifecycle().value

        EtfThemeScreen(
            viewState = state,
            onDismiss = { navigateBack() },
            onTooltipClicked = { url, analyticsName ->
                navUtil.openDeepLink(url)
                viewModel.onUiEvent(EtfThemeEvent.OnTooltipClicked(analyticsName))
            },
            onItemClicked = { url, analyticsName ->
                navUtil.openDeepLink(url)
                viewModel.onUiEvent(EtfThemeEvent.OnItemClicked(analyticsName))
            },
            onNavigateToLink = { url, analyticsName, pageTitle ->
                navUtil.openDeepLink(url)
                viewModel.onUiEvent(
                    EtfThemeEvent.OnLinkClicked(
                        analyticsName = analyticsName,
                        pageTitle = pageTitle
                    )
                )
            },
        )
    }
}
