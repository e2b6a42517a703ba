/*
 * Adds the bank message details screen as a navigation destination, giving it a Hilt-provided view
 * model and passing the caller's back and single sign-on deep link callbacks through unchanged.
 */
package com.fenletra.notificationfeed.ui.bankmessages.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.notificationfeed.ui.bankmessages.view.BankMessageDetails
import com.fenletra.notificationfeed.ui.bankmessages.viewmodel.BankMessagesDetailsViewModel
import com.fenletra.notificationfeed.ui.nav.MyNotificationsRoute

// Registers the bank message details destination in the navigation graph
fun NavGraphBuilder.bankMessageDetails(
    contextRoute: ContextRoute,
    navController: NavController,
    onBackClicked: () -> Unit,
    openSSODeeplink: (String) -> Unit
) {
    // Registration goes through cbaComposable, which takes the context route and nav controller as
    // well as the route, and FINISH_ACTIVITY is passed as this destination's session timeout
    // action.
    cbaComposable(
        contextRoute = contextRoute,
        route = MyNotificationsRoute.BankMessageDetails,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // The details content is wrapped in FenletraTheme so it is drawn with that theme.
        FenletraTheme {
            // hiltViewModel() uses the current view model store owner, normally this destination's
            // back stack entry, so the view model survives recomposition.
            BankMessageDetails(
                bankMessagesDetailsViewModel = hiltViewModel<BankMessagesDetailsViewModel>(),
                navController = navController,
                onBackClicked = onBackClicked,
                openSSODeeplink = openSSODeeplink
            )
        }
    }
}
