/*
 * Adds the user location details destination to a nav graph. The screen is wrapped in the app
 * theme and gets a Hilt view model along with the caller's navigation callback. FINISH_ACTIVITY is
 * the session timeout action passed for this destination.
 */
@file:JvmName("UserLocationDetailsComposableKt")

package com.fenletra.netbank.ui.mfa.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.mfa.model.MfaDeepLinkContent
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.mfa.view.UserLocationDetailsScreen
import com.fenletra.netbank.ui.mfa.viewmodel.UserLocationDetailsViewModel

fun NavGraphBuilder.userLocationDetailsComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    mfaDeepLinkContent: MfaDeepLinkContent,
    rootNavigation: (MfaNavigation) -> Unit,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = MfaRoutes.UserLocationDetails,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        arguments = listOf(
            navArgument("MfaDeepLinkValues") {
                // The deep link content is the non-null default for the MfaDeepLinkValues
                // argument, so the destination has it even when it is navigated to without
                // arguments.
                defaultValue = mfaDeepLinkContent
                nullable = false
            },
        ),
    ) {
        // hiltViewModel ties the view model to this destination's back stack entry.
        val viewModel: UserLocationDetailsViewModel = hiltViewModel()

        FenletraTheme {
            // finishActivity is a shortcut that sends FinishActivity through the same
            // rootNavigation callback the screen also receives directly.
            UserLocationDetailsScreen(
                viewModel = viewModel,
                finishActivity = { rootNavigation(MfaNavigation.FinishActivity) },
                rootNavigation = rootNavigation,
            )
        }
    }
}
