/*
 * Defines the notification feed's navigation destinations as a sealed set of routes in one route
 * group. Each route is built from a path template whose {…} placeholders are named by the ARG_
 * constants. Three routes carry a navigate helper that pairs those constants with caller values
 * through withParams and hands the result to the NavController. Onboarding has no helper and is
 * reached as the graph's start destination. Template placeholders and ARG_ names must stay
 * identical, or the arguments cannot be matched to the template.
 */
package com.fenletra.notificationfeed.ui.nav

import androidx.navigation.NavController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams

const val ARG_DISMISS_NOTIFICATION_ID = "DismissNotificationId"

private const val ROUTE_ONBOARDING = "onboarding"

/**
 * The dismiss id is a query parameter rather than a path segment, so the list route can also be
 * opened without one, and navigate defaults it to null.
 */
private const val ROUTE_MY_NOTIFICATIONS = "mynotificationslist?DismissNotificationId={$ARG_DISMISS_NOTIFICATION_ID}"

internal val MyNotificationsRouteGroup = RouteGroup("mynotificationsGroup")

private const val ROUTE_MY_NOTIFICATIONS_DETAILS = "mynotificationsDetails/{NotificationId}"

const val ARG_NOTIFICATION_ID = "NotificationId"

const val ARG_BANK_MESSAGE_ID = "bankMassageId"

const val ARG_IS_HIGH_PRIORITY = "isHighPriority"

private const val ROUTE_BANK_MESSAGE_DETAILS = "bankmessagedetails/{bankMassageId}/{isHighPriority}"

sealed class MyNotificationsRoute(
    route: String
) : ComponentRoute(MyNotificationsRouteGroup, route) {
    data object MyNotifications : MyNotificationsRoute(ROUTE_MY_NOTIFICATIONS) {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            dismissNotificationId: String? = null,
        ) {
            navController.navigate(
                route = MyNotifications.withParams(
                    contextRoute = contextRoute,
                    ARG_DISMISS_NOTIFICATION_ID to dismissNotificationId
                )
            ) {
                // Replace the existing list entry rather than stacking a second one
                popUpTo(MyNotifications.route) {
                    inclusive = true
                }
            }
        }
    }

    data object Onboarding : MyNotificationsRoute(ROUTE_ONBOARDING)

    data object MyNotificationDetails : MyNotificationsRoute(ROUTE_MY_NOTIFICATIONS_DETAILS) {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            notificationId: String
        ) {
            // Unlike the list, details are pushed on top of the existing stack, so back returns to
            // whichever screen opened them.
            navController.navigate(
                route = MyNotificationDetails.withParams(
                    contextRoute = contextRoute,
                    ARG_NOTIFICATION_ID to notificationId
                )
            )
        }
    }

    data object BankMessageDetails : MyNotificationsRoute(ROUTE_BANK_MESSAGE_DETAILS) {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            bankMessageId: String,
            isHighPriority: Boolean
        ) {
            navController.navigate(
                route = BankMessageDetails.withParams(
                    contextRoute = contextRoute,
                    ARG_BANK_MESSAGE_ID to bankMessageId,
                    ARG_IS_HIGH_PRIORITY to isHighPriority.toString()
                )
            )
        }
    }
}
