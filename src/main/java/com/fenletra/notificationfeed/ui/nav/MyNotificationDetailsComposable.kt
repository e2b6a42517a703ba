/*
 * Registers the MyNotificationDetails destination, which closes the activity when the session
 * times out, and shows the alert detail screen inside FenletraTheme. Both deep-link callbacks
 * first navigate to MyNotifications and only then pass the link to the caller, so the list
 * destination is opened before the link is handled. The list callback can pop the current entry
 * first, then navigates to the list with the id of the notification to dismiss.
 */
package com.fenletra.notificationfeed.ui.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.notificationfeed.ui.alertdetail.view.NotificationAlertDetailScreen
import com.fenletra.notificationfeed.ui.alertdetail.viewmodel.NotificationAlertDetailViewModel
import com.fenletra.notificationfeed.ui.nav.MyNotificationsRoute.MyNotificationDetails
import com.fenletra.notificationfeed.ui.nav.MyNotificationsRoute.MyNotifications

fun NavGraphBuilder.myNotificationDetailsComposable(
  contextRoute: ContextRoute,
  navController: NavController,
  openSSODeeplink: (String) -> Unit,
  openDeepLink: (String) -> Unit,
  onBackClicked: () -> Unit,
) = cbaComposable(
  contextRoute,
  MyNotificationDetails,
  navController,
  sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
  FenletraTheme {
    // hiltViewModel here is tied to this destination's back-stack entry, so the screen's state
    // lasts only as long as that entry.
    val viewModel: NotificationAlertDetailViewModel = hiltViewModel()
    NotificationAlertDetailScreen(
      viewModel = viewModel,
      openDeepLink = { deeplink ->
        // Navigate to my notifications before we navigate away
        MyNotifications.navigate(navController, contextRoute)
        openDeepLink(deeplink)
      },
      ssoDeeplink = { deeplink ->
        // Navigate to my notifications before we navigate away
        MyNotifications.navigate(navController, contextRoute)
        openSSODeeplink(deeplink)
      },
      navigateToNotificationListScreen = { dismissNotificationId, updateRoute ->
        // When updateRoute is true, step back before navigating to the list
        if (updateRoute) {
          // Popping first removes the top entry before the list is pushed, so the list is not
          // stacked on top of the entry being left; when updateRoute is false, the list is pushed
          // over it.
          navController.popBackStack()
        }

        MyNotifications.navigate(
          navController,
          contextRoute,
          dismissNotificationId = dismissNotificationId
        )
      },
      onBackClicked = onBackClicked
    )
  }
}
