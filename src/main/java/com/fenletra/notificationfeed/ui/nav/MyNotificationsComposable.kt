/*
 * Registers the MyNotifications list destination and shows MyNotificationsList inside
 * FenletraTheme. Taps on list items lead onward: a notification tap opens MyNotificationDetails
 * with its id, and a bank message tap opens BankMessageDetails. The optional DismissNotificationId
 * argument is how the details screen passes back the id to dismiss when it returns to this list.
 */
package com.fenletra.notificationfeed.ui.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.notificationfeed.ui.mynotifications.view.MyNotificationsList
import com.fenletra.notificationfeed.ui.mynotifications.viewmodel.MyNotificationsListViewModel
import com.fenletra.notificationfeed.ui.nav.MyNotificationsRoute.BankMessageDetails
import com.fenletra.notificationfeed.ui.nav.MyNotificationsRoute.MyNotificationDetails
import com.fenletra.notificationfeed.ui.nav.MyNotificationsRoute.MyNotifications

fun NavGraphBuilder.myNotifications(
  contextRoute: ContextRoute,
  navController: NavController,
  onBackClicked: () -> Unit,
  onSettingsClicked: () -> Unit,
  isBankMessagesEnabled: Boolean
) {
  // The session timeout action matches the details destination, so a timeout on either screen
  // finishes the activity.
  cbaComposable(
    contextRoute,
    MyNotifications,
    navController,
    arguments = listOf(
      navArgument("DismissNotificationId") {
        type = NavType.StringType
        nullable = true
        defaultValue = null
      }
    ),
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
  ) {
    FenletraTheme {
      val viewModel: MyNotificationsListViewModel = hiltViewModel()

      // isBankMessagesEnabled is passed in by the caller rather than read here, so the list and
      // the intent builder use the same flag value.
      MyNotificationsList(
        viewModel = viewModel,
        navController = navController,
        isBankMessagesEnabled = isBankMessagesEnabled,
        onBackClicked = onBackClicked,
        onSettingsClicked = onSettingsClicked,
        onNotificationItemClick = { notificationId ->
          MyNotificationDetails.navigate(
            navController = navController,
            contextRoute = contextRoute,
            notificationId = notificationId
          )
        },
        onBankMessageItemClick = { bankMessageId, isInboxOnboardingTooltip ->
          BankMessageDetails.navigate(
            navController = navController,
            contextRoute = contextRoute,
            bankMessageId = bankMessageId,
            isHighPriority = isInboxOnboardingTooltip,
          )
        }
      )
    }
  }
}
