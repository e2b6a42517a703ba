/*
 * Shows the password strength screen with the same outcome handling as
 * ZeroProductOriginationNavigationNestedNavigation20. Two flags pick one of three routes, a
 * generated PIN leads to the PIN route, and the app store callback opens the dialer. Each instance
 * is bound to one back stack entry at construction, and the retry flag is read from that entry on
 * every composition.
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
import com.fenletra.netbank.ui.zpoonboarding.password.view.ZPOPasswordStrengthMainScreen
import com.fenletra.netbank.ui.zpoonboarding.password.viewmodel.ZPOPasswordViewModel

/**
 * Password strength destination of the Zero-product origination nested nav graph.
 */
class ZeroProductOriginationNavigationNestedNavigation21(
    private val navigation: ZeroProductOriginationNavigation,
    private val entry: NavBackStackEntry,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val navHostActivity: ComposeNavigationHostActivity,
) {
    @Composable
    operator fun invoke() {
        // Obtained from the current ViewModelStoreOwner, which keeps one instance per owner across
        // recomposition.
        val model: ZPOPasswordViewModel = viewModel()
        ZPOPasswordStrengthMainScreen(
            viewModel = model,
            onPasswordCreated =
                { isPersonalLending, showManageAccountsOwn ->
                    when {
                        // Priority order matters here: this flag overrides isPersonalLending, so
                        // true/true yields "system-fix-by-try-again".
                        showManageAccountsOwn ->
                            ZPORoutes.ZPOErrorScreen.navigate(
                                navController,
                                contextRoute,
                                objectId = "system-fix-by-try-again"
                            )
                        // Taken only when showManageAccountsOwn is false and isPersonalLending is
                        // true. For example, isPersonalLending=true with
                        // showManageAccountsOwn=false goes to the visit-branch route.
                        isPersonalLending ->
                            ZPORoutes.ZPOErrorVisitBranch.navigate(
                                navController,
                                contextRoute,
                                "generic-error-visit-branch"
                            )
                        else -> {
                            // The case where both flags are false ends here, with the generic
                            // post-IDV error id.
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
                    // Skipped entirely if applicationContext is null. Otherwise it navigates by
                    // ZPOPin's route string alone.
                    navController.navigate(
                        ZPORoutes.ZPOPin.route
                    )
                }
            },
            onAppStoreClick =
                { dialUrl ->
                    try {
                        // If no activity handles ACTION_DIAL, the exception below is caught and
                        // the tap does nothing visible.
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
