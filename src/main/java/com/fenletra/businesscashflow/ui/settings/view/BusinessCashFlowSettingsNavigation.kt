/*
 * Registers two destinations in a navigation graph, settings and a business-profile set-up
 * warning, and passes a "settings updated" flag back to the screen below through saved state. Each
 * navigateBack callback writes the flag into the previous back-stack entry before calling the
 * caller's navigateBack, so that the earlier screen can read it with getSettingsUpdateResult once
 * it is current again.
 */
package com.fenletra.businesscashflow.ui.settings.view

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation.BusinessCashFlowRoute
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsViewModel
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningViewModel
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction

private const val LEARN_MORE_LINK = "https://www.bank.example/support/business-profile.html"

object BusinessCashFlowSettingsNavigation {
    const val ROUTE_BUSINESS_CASH_FLOW_SETTINGS = "settings?extraFromDashboard={extraFromDashboard}"
    const val ROUTE_BUSINESS_PROFILE_SET_UP = "business-profile-set-up"
    /**
     * Shared by the setter and the getter; if the two strings differed, every read would return
     * null.
     */
    private const val SETTINGS_UPDATED_KEY = "SETTINGS_UPDATED_KEY"

    fun NavGraphBuilder.settingsNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit,
        openLink: (String) -> Unit,
        navigatedFromDashboard: Boolean,
    ) {
        // The extraFromDashboard argument defaults to navigatedFromDashboard, so it takes that
        // value when the navigated route does not supply one.
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessCashFlowRoute.Settings,
            navController = navController,
            arguments =
                listOf(
                    navArgument("extraFromDashboard") { type = NavType.BoolType; defaultValue = navigatedFromDashboard },
                ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // The flag is written before navigateBack runs, because after the pop
            // previousBackStackEntry would no longer be the screen that should receive it.
            BusinessCashFlowSettingsScreen(
                viewModel = hiltViewModel<BusinessCashFlowSettingsViewModel>(),
                navigateBack = { settingsUpdated ->
                    setSettingsUpdateResult(navController, settingsUpdated)
                    navigateBack()
                },
                navigateToSummary = {
                    navController.navigate(BusinessCashFlowRoute.Summary.route) {
                        // Inclusive also removes Settings itself, so going back from Summary does
                        // not return to settings.
                        popUpTo(BusinessCashFlowRoute.Settings.route) { inclusive = true }
                    }
                },
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessCashFlowRoute.BusinessProfileSetUp,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // Its result and reset callback go to the screen, and its navigateToBusinessProfile
            // serves the modify-accounts action.
            val navigateToBusinessProfile = navigateToBusinessProfileHandler()
            BusinessProfileAccountsNotSetUpScreen(
                viewModel = hiltViewModel<BusinessProfileAccountsNotSetUpWarningViewModel>(),
                businessProfileNavigationResult = navigateToBusinessProfile.businessProfileUpdateResult,
                resetBusinessProfileNavigationResult = navigateToBusinessProfile.resetBusinessProfileUpdateResult,
                navigateBack = { settingsUpdated ->
                    if (settingsUpdated) {
                        setSettingsUpdateResult(navController, true)
                        navigateBack()
                    } else {
                        // When nothing was updated, no flag is written and the Summary and Detail
                        // entries are removed before the caller's navigateBack runs.
                        clearBackStack(navController)
                        navigateBack()
                    }
                },
                navigateToModifyBusinessProfileAccounts = { navigateToBusinessProfile.navigateToBusinessProfile() },
                navigateToLearnMore = { openLink.invoke(LEARN_MORE_LINK) },
            )
        }
    }

    /**
     * Each call pops up to and including its route; if that route is not on the stack, that call
     * pops nothing and returns false.
     */
    private fun clearBackStack(navController: NavController) {
        navController.popBackStack(BusinessCashFlowRoute.Summary.route, true)
        navController.popBackStack(BusinessCashFlowRoute.Detail.route, true)
    }

    /**
     * The safe calls make this do nothing when there is no previous entry, for example when this
     * destination is the root of the stack.
     */
    private fun setSettingsUpdateResult(navController: NavController, settingsUpdated: Boolean) =
        navController.previousBackStackEntry?.savedStateHandle?.set(SETTINGS_UPDATED_KEY, settingsUpdated)

    /**
     * Reads from the current entry, so it must be called by the screen that was below the writer,
     * after the writer has been popped. Null means no result was written.
     */
    fun getSettingsUpdateResult(navController: NavController): Boolean? = navController.currentBackStackEntry?.savedStateHandle?.get(SETTINGS_UPDATED_KEY)
}
