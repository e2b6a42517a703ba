/*
 * Shows the password screen for one back stack entry and maps its outcomes onto routes. The
 * password-created result goes through a when that picks one of three routes from two flags,
 * checked in priority order. A generated PIN moves to the PIN route, and the app store callback
 * opens the dialer with the URI it is given. The retry flag is read on each composition from the
 * entry supplied at construction.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.password.view.ZPOPasswordMainScreen
import com.fenletra.netbank.ui.zpoonboarding.password.viewmodel.ZPOPasswordViewModel

/**
 * Password destination of the Zero-product origination nested nav graph.
 */
class ZeroProductOriginationNavigationNestedNavigation20(
    private val navigation: ZeroProductOriginationNavigation,
    private val entry: NavBackStackEntry,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val navHostActivity: ComposeNavigationHostActivity,
) {
    @Composable
    operator fun invoke() {
        // Resolved from the current ViewModelStoreOwner, so the instance is kept across
        // recomposition.
        val model: ZPOPasswordViewModel = viewModel()

        ZPOPasswordMainScreen(
            viewModel = model,
            onPasswordCreated =
                { isPersonalLending, showManageAccountsOwn ->
                    when {
                        // Checked first, so this branch wins when both flags are true. For
                        // example, isPersonalLending=true with showManageAccountsOwn=true goes to
                        // the error screen with "system-fix-by-try-again", not to the visit-branch
                        // route.
                        showManageAccountsOwn ->
                            ZPORoutes.ZPOErrorScreen.navigate(
                                navController,
                                contextRoute,
                                objectId = "system-fix-by-try-again"
                            )
                        // Reached only when showManageAccountsOwn is false. This route takes its
                        // object id by position rather than by name.
                        isPersonalLending ->
                            ZPORoutes.ZPOErrorVisitBranch.navigate(
                                navController,
                                contextRoute,
                                "generic-error-visit-branch"
                            )
                        else -> {
                            // Both flags false fall through to the generic post-IDV error object
                            // id.
                            ZPORoutes.ZPOErrorScreen.navigate(
                                navController,
                                contextRoute,
                                objectId = "generic-error-postidv"
                            )
                        }
                    }
                },
            shouldRetry = navigation.getShouldRetry(entry),
            onPinGenerated = { clientId ->
                navHostActivity.applicationContext?.run {
                    // Runs only when applicationContext is non-null. The client id is not placed
                    // in the route, which is ZPOPin's route string alone.
                    navController.navigate(
                        ZPORoutes.ZPOPin.route
                    )
                }
            },
            onAppStoreClick =
                { dialUrl ->
                    try {
                        // Uri.parse does not check the string, so a malformed value still builds
                        // the intent. ACTION_DIAL only opens the dialer with the number filled in;
                        // it does not place the call.
                        navHostActivity.startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse(dialUrl)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can dial.
                    }
                }
        )
    }
}
