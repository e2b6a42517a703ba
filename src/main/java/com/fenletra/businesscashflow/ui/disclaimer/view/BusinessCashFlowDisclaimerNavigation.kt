/*
 * Registers the disclaimer destination in a navigation graph: the NavGraphBuilder extension adds
 * one route through cbaComposable, creates the disclaimer view model inside it and gives the
 * screen callbacks that forward back navigation and link opening to the caller.
 */
package com.fenletra.businesscashflow.ui.disclaimer.view

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation
import com.fenletra.businesscashflow.ui.disclaimer.BusinessCashFlowDisclaimerViewModel
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction

object BusinessCashFlowDisclaimerNavigation {

    const val ROUTE_BUSINESS_CASH_FLOW_DISCLAIMER = "disclaimer"

    fun NavGraphBuilder.disclaimerNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit,
        openLink: (String) -> Unit,
    ) {
        cbaComposable(
            route = BusinessCashFlowNavigation.BusinessCashFlowRoute.Disclaimer,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // The view model is obtained inside the destination content, so it comes from the
            // ViewModelStoreOwner that is current at that point in composition.
            val viewModel: BusinessCashFlowDisclaimerViewModel = viewModel()
            // The screen never receives navController; the read-more link is passed unchanged to
            // openLink.
            BusinessCashFlowDisclaimerScreen(
                viewModel = viewModel,
                navigateBack = { navigateBack() },
                navigateToReadMore = { link -> openLink(link) },
            )
        }
    }
}
