/*
 * Registers the domestic asset overview destination in a Compose navigation graph and connects its
 * screen to an activity-scoped view model. The view model's state flow is collected with lifecycle
 * awareness and passed to the screen. Each user callback is a remembered lambda that first sends
 * an intention to the view model and then, where needed, acts on the host activity. Those actions
 * are showing a bottom sheet, opening a deep link, or starting a separate navigation host activity
 * on the commsec graph behind an authentication check.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview.InvestingDomesticAssetOverviewComposeScreen
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState
import com.fenletra.netbank.ui.commsec.view.fragment.CommsecDomesticAssetOverviewInfoFragmentArgs
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder

fun NavGraphBuilder.investingDomesticAssetComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // The NavHostController's context must be a ComposeNavigationHostActivity, otherwise this cast
    // throws a ClassCastException while the graph is being built.
    val navHostActivity = navController.context as ComposeNavigationHostActivity
    // Back pops this graph's back stack; when popBackStack returns false because nothing is left
    // to pop, the whole host activity is finished instead.
    val onBackFromTradingActivity = {
        if (!navController.popBackStack()) {
            navHostActivity.finish()
        }
    }

    cbaComposable(
        contextRoute = contextRoute,
        route = InvestingDomesticAssetRoute.domesticAssetOverview,
        navController = navController,
        arguments = listOf(
            navArgument(PARAM_STOCK_CODE) {
                // Each argument has a default, so a route that omits one of its query parameters
                // still matches and yields the default value.
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument(PARAM_EXCHANGE_CODE) {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument(PARAM_MARKETPLACE) {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument(PARAM_ACCOUNT_INFO) {
                type = NavType.StringType
                defaultValue = ""
            },
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) { _ ->

        val navActivity = (navController.context as ComposeNavigationHostActivity)
        // Passing the activity as owner scopes the view model to the host activity rather than to
        // this back stack entry, so it outlives this destination within that activity.
        val viewModel = hiltViewModel<CommSecDomesticAssetOverviewViewModel>(navActivity)
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
        // Keyed on the bound reference viewModel::onIntention, which compares equal for the same
        // view model, so the lambda survives recompositions; a null action sends nothing.
        val onBottomActionIntent: (AssetOverviewAction?) -> Unit =
            remember(viewModel::onIntention) {
                { actionType: AssetOverviewAction? ->
                    actionType?.let {
                        viewModel.onIntention(
                            CommSecDomesticAssetOverviewIntention.BottomActionIntention(
                                actionType,
                            ),
                        )
                    }
                }
            }
        // Also keyed on viewState, so the lambda is rebuilt with each new state; the intention is
        // always sent, but the bottom sheet appears only when the captured state is SuccessState
        // with non-null delayed pop-up data.
        val onDelayedTextClickIntent =
            remember(viewModel::onIntention, viewState, navHostActivity) {
                {
                    viewModel.onIntention(CommSecDomesticAssetOverviewIntention.DelayTextClickIntention)
                    if (viewState is CommSecDomesticAssetOverviewViewState.SuccessState) {
                        val delayedPopUpData = viewState.showDelayedPopup?.delayedPopUpData
                        if (delayedPopUpData != null) {
                            BottomSheetBuilder.newInstance(
                                delayedPopUpData.title,
                                delayedPopUpData.body,
                                true,
                            ).show(navHostActivity)
                        }
                    }
                }
            }

        // A null InfoPopUpData does nothing; otherwise the intention is sent first and then the
        // info screen opens in a separate activity.
        val onInfoIconClickIntent: (InfoPopUpData?) -> Unit = remember(viewModel::onIntention, navHostActivity) {
            { infoPopUpData: InfoPopUpData? ->
                infoPopUpData?.let {
                    viewModel.onIntention(
                        CommSecDomesticAssetOverviewIntention.InfoIconClickIntention(
                            infoPopUpData,
                        ),
                    )
                    navHostActivity.navigateToDomesticInfoScreen(it)
                }
            }
        }

        val onFavouriteIntent: () -> Unit =
            remember(viewModel::onIntention) {
                {
                    viewModel.onIntention(CommSecDomesticAssetOverviewIntention.FavouriteClickIntention)
                }
            }
        // Called with true, both intentions are sent and the deep link is opened; called with
        // false, only the two intentions are sent.
        val onOpenAccountClick =
            remember(viewModel::onIntention, navHostActivity) {
                { isOpenAccount: Boolean ->
                    viewModel.onIntention(CommSecDomesticAssetOverviewIntention.FavouriteEditErrorClickIntention)
                    viewModel.onIntention(CommSecDomesticAssetOverviewIntention.OpenAccount(isOpenAccount))
                    if (isOpenAccount) {
                        navHostActivity.openLink(
                            "example.app.phone://investmenttradingorigination?offeringcode=EQCDIA",
                        )
                    }
                }
            }
        val onResolutionChangeIntent: (ChartResolution) -> Unit =
            remember(viewModel::onIntention) {
                { chartResolution: ChartResolution ->
                    viewModel.onIntention(
                        CommSecDomesticAssetOverviewIntention.DomesticChartResolutionChangeIntention(
                            chartResolution,
                        ),
                    )
                }
            }
        // Buy and sell share one handler; the AssetOverviewAction passed by the screen is what
        // tells them apart inside BottomActionIntention.
        InvestingDomesticAssetOverviewComposeScreen(
            viewState = viewState,
            onBackClicked = onBackFromTradingActivity,
            onBuyClick = onBottomActionIntent,
            onSellClick = onBottomActionIntent,
            onDelayTextClick = onDelayedTextClickIntent,
            onInfoIconClick = onInfoIconClickIntent,
            onFavouriteClick = onFavouriteIntent,
            onFavouriteEditError = onOpenAccountClick,
            onResolutionSelected = onResolutionChangeIntent,
        )
    }
}

/**
 * Wraps the pop-up data in the generated fragment arguments class and hands its Bundle to the
 * commsec graph launcher.
 */
private fun ComposeNavigationHostActivity.navigateToDomesticInfoScreen(args: InfoPopUpData) {
    navigateToInvestmentTradingGraph(
        fragmentId = R.id.commSecDomesticAssetOverviewInfoFragment,
        bundle = CommsecDomesticAssetOverviewInfoFragmentArgs(args).toBundle(),
    )
}

/**
 * Starts NavigationHostActivity on the commsec navigation graph, opening at fragmentId with bundle
 * as its arguments, behind an authentication check; fragmentId defaults to 0 when omitted.
 */
private fun ComposeNavigationHostActivity.navigateToInvestmentTradingGraph(
    @IdRes fragmentId: Int = 0,
    bundle: Bundle,
) {
    startActivityWithAuthenticationCheck(
        NavigationHostActivity.createIntent(
            this,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_commsec,
                startDest = fragmentId,
                args = bundle,
                theme = Theme.NO_TOOLBAR,
                enableEdgeToEdge = true,
            ),
        ),
    )
}
