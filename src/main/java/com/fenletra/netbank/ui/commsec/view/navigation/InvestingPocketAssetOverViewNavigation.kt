/*
 * Builds a one-destination Compose navigation graph for an investing asset overview screen and
 * turns each of the screen's callbacks into a view-model intention. Some callbacks then open
 * another screen, a link or a bottom sheet. The view model comes from Hilt and is scoped to the
 * hosting activity, and its state flow drives the screen. The handlers use the state snapshot
 * taken at the last recomposition. Info and more-info clicks start a separate
 * NavigationHostActivity on the commsec navigation graph, at a chosen fragment with bundled
 * arguments. Back pops the stack, or finishes the activity when nothing could be popped.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import android.os.Bundle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview.InvestingPocketAssetOverviewComposeScreen
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract.CommSecAssetOverviewIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract.CommSecAssetOverviewViewState
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecMoreInfoFragmentArgs
import com.fenletra.netbank.ui.commsec.view.fragment.CommsecDomesticAssetOverviewInfoFragmentArgs
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecAssetOverviewViewModel
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder
import kotlinx.serialization.Serializable

/**
 * Implements TypeSafeComponentNavigation by registering its one destination and reporting it as
 * the start destination.
 */
class InvestingPocketAssetOverViewNavigation : TypeSafeComponentNavigation {

    /**
     * Serializable marker object used as the type-safe route key for the screen; it carries no
     * arguments.
     */
    @Serializable
    object PocketAssetOverviewScreen

    override val startDestination: Any
        get() = PocketAssetOverviewScreen

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        val navGraphBuilder = this
        // Safe cast: if the context is not a ComposeNavigationHostActivity, this is null and every
        // activity-dependent action below quietly does nothing.
        val activity = navController.context as? ComposeNavigationHostActivity

        val onBackClicked: () -> Unit = {
            if (navController.popBackStack().not()) {
                activity?.finish()
            }
        }

        // When the session times out, the activity is finished. The view model is requested with
        // the activity as store owner, so it lives as long as the activity rather than the back
        // stack entry. Each recomposition reads the latest state value, and the callback lambdas
        // capture that snapshot.
        navGraphBuilder
            .cbaComposable<PocketAssetOverviewScreen>(
                navController = navController,
                sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
                content = {
                    val viewModelOwner = navController.context as ComposeNavigationHostActivity
                    val commSecAssetOverviewViewModel =
                        hiltViewModel<CommSecAssetOverviewViewModel>(viewModelStoreOwner = viewModelOwner)

                    val uiState = commSecAssetOverviewViewModel.viewState.collectAsStateWithLifecycle().value
                    InvestingPocketAssetOverviewComposeScreen(
                        viewState = uiState,
                        onBackClick = onBackClicked,
                        onDelayTextClick = { handleDelayTextClick(uiState, commSecAssetOverviewViewModel, activity) },
                        onResolutionSelected = { resolution ->
                            handleResolutionSelected(
                                resolution,
                                commSecAssetOverviewViewModel,
                            )
                        },
                        onBuyClick = { action -> handleBuyClick(action, commSecAssetOverviewViewModel) },
                        onSellClick = { action -> handleSellClick(action, commSecAssetOverviewViewModel) },
                        onInfoIconClick = { infoData ->
                            handleInfoIconClick(
                                infoData,
                                commSecAssetOverviewViewModel,
                                activity,
                            )
                        },
                        onMoreInfoClick = { handleMoreInfoClick(uiState, commSecAssetOverviewViewModel, activity) },
                        onRisksToConsiderClick = {
                            handleRisksToConsiderClick(
                                uiState,
                                commSecAssetOverviewViewModel,
                                activity,
                            )
                        },
                    )
                },
            )
    }

    /**
     * Reports the tap and then, only for a SuccessState that carries a risks URI, asks the host
     * activity to open that link.
     */
    private fun handleRisksToConsiderClick(
        viewState: CommSecAssetOverviewViewState,
        commSecAssetOverviewViewModel: CommSecAssetOverviewViewModel,
        navHostActivity: ComposeNavigationHostActivity?,
    ) {
        // Sent before the state check, so the tap is reported even when no link can be opened.
        commSecAssetOverviewViewModel.onIntention(CommSecAssetOverviewIntention.RisksToConsiderIntention)
        if (viewState is CommSecAssetOverviewViewState.SuccessState) {
            viewState.assetOverviewSuccessStateData?.assetArticlesItem?.risksToConsiderUri?.let { uri ->
                navHostActivity?.openLink(uri)
            }
        }
    }

    /**
     * Reports the tap, then opens the more-info screen if the success data has an articles item.
     */
    private fun handleMoreInfoClick(
        viewState: CommSecAssetOverviewViewState,
        commSecAssetOverviewViewModel: CommSecAssetOverviewViewModel,
        navHostActivity: ComposeNavigationHostActivity?,
    ) {
        commSecAssetOverviewViewModel.onIntention(CommSecAssetOverviewIntention.MoreInfoIntention)
        if (viewState is CommSecAssetOverviewViewState.SuccessState) {
            // A missing description becomes an empty string, and the third MoreInfoArguments field
            // is always passed as empty. An item with a title but no description still opens the
            // screen, with a blank body.
            viewState.assetOverviewSuccessStateData?.assetArticlesItem?.let { assetArticle ->
                val moreInfoArguments = MoreInfoArguments(
                    assetArticle.moreInfoTitle,
                    assetArticle.moreInfoDescription ?: "",
                    "",
                )
                navHostActivity?.navigateToMoreInfoScreen(moreInfoArguments)
            }
        }
    }

    /**
     * Unlike the risks and more-info handlers, this one sends no intention at all when the pop-up
     * data is null.
     */
    private fun handleInfoIconClick(
        it: InfoPopUpData?,
        commSecAssetOverviewViewModel: CommSecAssetOverviewViewModel,
        navHostActivity: ComposeNavigationHostActivity?,
    ) {
        // Reuses MoreInfoIntention rather than a separate intention, so the view model sees this
        // tap the same way as the more-info link.
        it?.let { infoData ->
            commSecAssetOverviewViewModel.onIntention(CommSecAssetOverviewIntention.MoreInfoIntention)
            navHostActivity?.navigateToDomesticInfoScreen(infoData)
        }
    }

    /**
     * Sell and buy build the same BottomActionIntention. Only the wrapped action tells them apart,
     * and a null action is ignored.
     */
    private fun handleSellClick(
        action: AssetOverviewAction?,
        commSecAssetOverviewViewModel: CommSecAssetOverviewViewModel,
    ) {
        action?.let {
            commSecAssetOverviewViewModel.onIntention(CommSecAssetOverviewIntention.BottomActionIntention(it))
        }
    }

    private fun handleBuyClick(
        action: AssetOverviewAction?,
        commSecAssetOverviewViewModel: CommSecAssetOverviewViewModel,
    ) {
        action?.let {
            commSecAssetOverviewViewModel.onIntention(CommSecAssetOverviewIntention.BottomActionIntention(it))
        }
    }

    /**
     * Passes the chosen chart resolution to the view model, which is expected to update the state
     * the chart is drawn from.
     */
    private fun handleResolutionSelected(
        resolution: ChartResolution,
        commSecAssetOverviewViewModel: CommSecAssetOverviewViewModel,
    ) {
        commSecAssetOverviewViewModel.onIntention(
            CommSecAssetOverviewIntention.ChartResolutionChangeIntention(resolution),
        )
    }

    /**
     * Reports the tap. It then shows a rounded bottom sheet only when the state is SuccessState,
     * delayed pop-up data is present and the activity reference is non-null.
     */
    private fun handleDelayTextClick(
        viewState: CommSecAssetOverviewViewState,
        viewModel: CommSecAssetOverviewViewModel,
        navHostActivity: ComposeNavigationHostActivity?,
    ) {
        viewModel.onIntention(CommSecAssetOverviewIntention.DelayTextClickIntention)
        if (viewState is CommSecAssetOverviewViewState.SuccessState) {
            viewState.showDelayedPopup?.delayedPopUpData?.let { delayedPopupData ->
                navHostActivity?.let {
                    // The sheet's title and message come straight from the pop-up data. It is
                    // shown with the activity as its host.
                    BottomSheetBuilder
                        .newInstance(
                            title = delayedPopupData.title,
                            message = delayedPopupData.body,
                            roundedCorners = true,
                        )
                        .show(it)
                }
            }
        }
    }

    /**
     * Starts a new NavigationHostActivity on the commsec navigation graph, behind an
     * authentication check, with no toolbar. startDest selects the first fragment, and args
     * becomes that fragment's arguments.
     */
    private fun ComposeNavigationHostActivity.navigateToInvestmentTradingGraph(
        startDest: Int = 0,
        args: Bundle,
    ) {
        startActivityWithAuthenticationCheck(
            NavigationHostActivity.createIntent(
                this,
                NavigationParameters(
                    navGraph = com.fenletra.netbank.ui.commsec.R.navigation.nav_graph_commsec,
                    startDest = startDest,
                    args = args,
                    theme = Theme.NO_TOOLBAR,
                ),
            ),
        )
    }

    /**
     * Opens the domestic asset info fragment, passing the pop-up data through its generated
     * argument class as a Bundle.
     */
    private fun ComposeNavigationHostActivity.navigateToDomesticInfoScreen(args: InfoPopUpData) {
        this.navigateToInvestmentTradingGraph(
            startDest = com.fenletra.netbank.ui.commsec.R.id.commSecDomesticAssetOverviewInfoFragment,
            args = CommsecDomesticAssetOverviewInfoFragmentArgs(args).toBundle(),
        )
    }

    /**
     * Opens the more-info fragment, passing the assembled MoreInfoArguments through its generated
     * argument class as a Bundle.
     */
    private fun ComposeNavigationHostActivity.navigateToMoreInfoScreen(args: MoreInfoArguments) {
        this.navigateToInvestmentTradingGraph(
            startDest = com.fenletra.netbank.ui.commsec.R.id.commSecMoreInfoFragment,
            args = CommSecMoreInfoFragmentArgs(args).toBundle(),
        )
    }
}
