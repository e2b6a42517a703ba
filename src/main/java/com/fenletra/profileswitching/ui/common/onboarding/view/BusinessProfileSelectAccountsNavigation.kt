package com.fenletra.profileswitching.ui.common.onboarding.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

/**
 * The navigation object for the business profile select accounts screen.
 */
object BusinessProfileSelectAccountsNavigation {

  /**
   * This route string is not passed to cbaComposable below, which registers the SelectAccounts
   * route from BusinessProfileNavigation.
   */
  const val ROUTE_BUSINESS_PROFILE_SELECT_ACCOUNTS = "selectAccounts"

  /**
   * The extension function to add the nested graphs of screens to the navigation graph.
   *
   * @param navController The navigation input which holds the navigation graph.
   * @param contextRoute The context route of the screen.
   * @param navigateBack The action to perform when the back button is pressed.
   */
  fun NavGraphBuilder.businessProfileSelectAccountsNestedNavigation(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateBack: () -> Unit
  ) {
    cbaComposable(
      contextRoute = contextRoute,
      route = BusinessProfileNavigation.BusinessProfileRoute.SelectAccounts,
      navController = navController,
      sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
      // The lambda wrapper calls navigateBack at click time, so the screen always runs the action
      // passed to this builder.
      BusinessProfileSelectAccountsScreen(navigateBack = { navigateBack() })
    }
  }
}
