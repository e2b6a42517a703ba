/*
 * Registers the onboarding destination through cbaComposable, which finishes the activity on
 * session timeout. It renders InboxOnboardingScreen inside FenletraTheme and passes the dismiss
 * callback straight through, so the caller decides what dismissal does.
 */
package com.fenletra.notificationfeed.ui.nav

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.notificationfeed.ui.onboarding.view.InboxOnboardingScreen

fun NavGraphBuilder.onboardingComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    onOnboardingDismiss: () -> Unit
) =
    cbaComposable(
        contextRoute = contextRoute,
        route = MyNotificationsRoute.Onboarding,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        FenletraTheme {
            InboxOnboardingScreen(onOnboardingDismiss)
        }
    }
