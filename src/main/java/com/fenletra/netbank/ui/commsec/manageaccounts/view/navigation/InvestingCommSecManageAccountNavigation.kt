/*
 * Builds the one-destination Compose navigation graph for the manage-account screen inside
 * ComposeNavigationHostActivity. buildNavGraph takes the activity from the nav controller,
 * resolves PortfolioEntrypoint from it and registers ManageAccount through cbaComposable, whose
 * content reads state from an activity-scoped view model. Each click callback first reports its
 * event to the view model, then opens a link or starts the account-details intent. Back pops the
 * stack, or finishes the activity when nothing is left.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation

import dagger.hilt.android.EntryPointAccessors
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.di.PortfolioEntrypoint
import com.fenletra.netbank.ui.commsec.manageaccounts.view.composable.InvestingCommSecManageAccountScreen
import com.fenletra.netbank.ui.commsec.view.contract.CommSecManageAccountContract
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecManageAccountViewModel
import kotlinx.serialization.Serializable

/**
 * Manage Investing Account navigation graph.
 */
internal class InvestingCommSecManageAccountNavigation : TypeSafeComponentNavigation {


    /**
     * ManageAccount is the only route registered in buildNavGraph, so the graph always opens on
     * it.
     */
    override val startDestination: Any
        get() = ManageAccount

    /**
     * Marked serializable so the object itself can serve as the type-safe route key used by
     * cbaComposable.
     */
    @Serializable
    internal object ManageAccount

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        // The cast throws ClassCastException unless ComposeNavigationHostActivity hosts the graph,
        // and the link, account-details and finish calls below all need that activity.
        val activity = navController.context as ComposeNavigationHostActivity
        // Resolve the portfolio entry point from the hosting activity.
        val portfolioEntrypoint = EntryPointAccessors.fromActivity(
            activity,
            PortfolioEntrypoint::class.java
        )

        // popBackStack returns false when there is no entry to pop, as on this sole start screen,
        // so the activity is finished and back still leaves the flow.
        val onBackClicked: () -> Unit = {
            if (!navController.popBackStack()) {
                activity.finish()
            }
        }

        cbaComposable<ManageAccount>(
            navController = navController,
            deepLinks = emptyList(),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // Passing the activity as owner scopes the view model to the activity rather than to
            // the back-stack entry.
            val viewModel = hiltViewModel<CommSecManageAccountViewModel>(activity)
            // Collection pauses while the lifecycle is below STARTED, and reading value makes this
            // content recompose on each new state.
            val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
            InvestingCommSecManageAccountScreen(
                state = viewState,
                onBackClicked = onBackClicked,
                onCommSecButtonClick = {
                    viewModel.onUiEvent(
                        CommSecManageAccountContract.CommSecManageAccountEvent.GoToCommSec
                    )
                    activity.openLink(
                        MANAGE_ACCOUNT_COMMSEC_SELF_SERVICE_URL
                    )
                },
                accountDetailsInfoClick = {
                    viewModel.onUiEvent(
                        CommSecManageAccountContract.CommSecManageAccountEvent.AccountDetailsTooltip
                    )
                    activity.openLink(
                        MANAGE_ACCOUNT_ACCOUNT_DETAILS_INFO_URL
                    )
                },
                settlementAccountInfoClick = {
                    viewModel.onUiEvent(
                        CommSecManageAccountContract.CommSecManageAccountEvent
                            .SettlementAccountTooltip
                    )
                    activity.openLink(
                        MANAGE_ACCOUNT_LINKED_SETTLEMENT_ACCOUNT_INFO_URL
                    )
                },
                settlementAccountViewClick = { accountHash ->
                    viewModel.onUiEvent(
                        CommSecManageAccountContract.CommSecManageAccountEvent
                            .ViewSettlementAccount
                    )
                    navigateToAccountDetails(activity, portfolioEntrypoint, accountHash)
                },
            )
        }
    }

    private fun navigateToAccountDetails(
        activity: ComposeNavigationHostActivity,
        entrypoint: PortfolioEntrypoint,
        accountHash: String,
    ) {
        // The account-details intent for the given hash comes from the investing outbound contract
        // and is started through the activity's authentication check.
        activity.startActivityWithAuthenticationCheck(
            entrypoint
                .investingOutbound()
                .createAccountDetailsIntent(accountHash)
        )
    }
}
