/*
 * Registers the main chat screen in a navigation graph, reachable by route or deep link, and wires
 * its back and link callbacks. Back pops the stack or, with nothing left to pop, finishes the host
 * activity. Links are sent by type to notification settings, a step-up opener or a plain opener.
 * Each visit installs session-timeout handling and logs the route arguments.
 */
package com.fenletra.chat.ceba.nav

import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.snap
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.fenletra.chat.ceba.ui.fundamentalscreen.view.ChatListScreen
import com.fenletra.core.navigation.SessionHandler
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import timber.log.Timber

fun NavGraphBuilder.cebaMainEntryComposable(
    navController: NavHostController
) {
    val context = navController.context
    // Null when another activity type hosts the graph; every activity call below is then skipped.
    val activity = context as? ComposeNavigationHostActivity

    val onBackClicked: () -> Unit = {
        if (navController.popBackStack().not()) {
            activity?.finish()
        }
    }

    val onLinkClicked: (String, String) -> Unit = { url, linkType ->
        when (linkType) {
            "notificationLink" -> {
                navigateToNotificationSettings(navHostActivity = activity)
            }
            "ssoStepUpLink" -> {
                // Step-up links call openLink with true as the extra argument; all other types
                // except notification links use the one-argument form.
                activity?.openLink(url, true)
            }
            else -> {
                activity?.openLink(url)
            }
        }
    }

    composable<CebaMainPage>(
        deepLinks = listOf(
            navDeepLink<CebaMainPage>(basePath = CEBA_DEEPLINK_PATTERN)
        ),
        sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
    ) { backStackEntry ->
        SessionHandler(
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            navController
        )
        // Rebuilds the route object from the entry's arguments, whether it was reached by a deep
        // link or by direct navigation.
        val route = backStackEntry.toRoute<CebaMainPage>()
        Timber.d("Transaction enquiry value: ${route.contextualChat}")
        Timber.d("Entry point: ${route.entryPoint}")
        Timber.d("JumpId: ${route.jumpId}")

        ChatListScreen(
            backHandler = onBackClicked,
            onLinkClicked = onLinkClicked
        )
    }
}

/**
 * Navigates to the Android app notification settings screen, allowing users to easily manage notifications.
 * @param navHostActivity Nav host activity to get the package name and the application information.
 */
private fun navigateToNotificationSettings(navHostActivity: ComposeNavigationHostActivity?) {
    val intent = Intent()

    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

    // These extras sit beside the standard extra below; with a null activity their values are
    // null.
    intent.putExtra("app_package", navHostActivity?.packageName)
    intent.putExtra("app_uid", navHostActivity?.applicationInfo?.uid)

    // For Android 8.0 and above.
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, navHostActivity?.packageName)

    // With a null activity no settings screen opens.
    navHostActivity?.startActivity(intent)
}
