/*
 * Assembles the notification feed's nested graph by registering the onboarding, list, notification
 * details and bank message details destinations. These destinations share one back callback and
 * one settings callback, and their deep-link handlers go to the hosting activity. The constructor
 * flags choose the start destination and decide whether the list gets bank messages. Settings
 * builds an outbound provider on each click and starts its notification settings intent.
 */
package com.fenletra.notificationfeed.ui.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.notificationfeed.ui.bankmessages.nav.bankMessageDetails
import com.fenletra.notificationfeed.ui.di.MyNotificationsOutboundDependencyProvider

class NotificationFeedNavigation(
    private val rootDestination: MyNotificationsRoute = MyNotificationsRoute.MyNotifications,
    private val showOnboarding: Boolean,
    private val isBankMessagesEnabled: Boolean
) : ComponentNavigation {
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The safe cast yields null when the host is any other context, and then finishing,
        // settings and deep links below do nothing.
        val activity = navController.context as? ComposeNavigationHostActivity
        val onBack = {
            if (!navController.popBackStack() && activity != null) {
                activity.finish()
            }
            Unit
        }
        val onSettings = onSettings@{
            if (activity != null) {
                val myNotificationsOutbound =
                    MyNotificationsOutboundDependencyProvider(
                        activity.applicationContext ?: return@onSettings
                    )
                        .myNotificationsOutbound
                activity.startActivity(myNotificationsOutbound.createNotificationsSettingsIntent())
            }
            Unit
        }
        onboardingComposable(contextRoute, navController) {
            // Onboarding is removed first so that back from the list does not return to it, and
            // the root is then opened with no extra parameters.
            navController.popBackStack()
            navController.navigate(rootDestination.withParams())
        }
        myNotifications(
            contextRoute = contextRoute,
            navController = navController,
            onBackClicked = onBack,
            onSettingsClicked = onSettings,
            isBankMessagesEnabled = isBankMessagesEnabled
        )
        myNotificationDetailsComposable(
            contextRoute = contextRoute,
            navController = navController,
            openSSODeeplink = {
                if (activity != null) {
                    activity.openSsoDeepLink(it)
                }
            },
            openDeepLink = {
                if (activity != null) {
                    activity.openLink(it)
                }
            },
            onBackClicked = onBack,
        )

        bankMessageDetails(
            contextRoute = contextRoute,
            navController = navController,
            onBackClicked = onBack,
            openSSODeeplink = {
                if (activity != null) {
                    activity.openSsoDeepLink(it)
                }
            },
        )
    }

    override fun startDestination(): ComponentRoute =
        if (showOnboarding) {
            MyNotificationsRoute.Onboarding
        } else {
            rootDestination
        }
}
