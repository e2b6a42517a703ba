/*
 * Builds the welcome-back destination and routes each choice the screen offers. Continuing goes
 * into identity verification through the shared navigation object, registering leaves for net
 * banking registration, and the bridge choice opens one of two error routes. The back-retry flag
 * is read from the back stack entry each time invoke runs.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.view.ZPOWelcomeBackMainScreen
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel.ZPOWelcomeBackViewModel

internal class ZeroProductOriginationNavigationNestedNavigation27Content(
  private val navigation: ZeroProductOriginationNavigation,
  private val navHostActivity: ComposeNavigationHostActivity,
  private val navController: NavHostController,
  private val navigateToRegistration: () -> Unit,
  private val contextRoute: ContextRoute,
  private val onBackClicked: () -> Unit,
  private val entry: NavBackStackEntry,
) {
  @Composable
  operator fun invoke() {
    // Registering finishes the host activity first and then calls navigateToRegistration, so the
    // onboarding activity is already closing when registration starts.
    ZPOWelcomeBackMainScreen(
      viewModel = viewModel<ZPOWelcomeBackViewModel>(),
      onContinueZPOClicked = { idpToken ->
        navigation.navigateToIdv(
          activity = navHostActivity,
          navController = navController,
          idpToken = idpToken,
        )
      },
      onRegisterNetBankingClicked = {
        navHostActivity.finish()
        navigateToRegistration()
      },
      onCcqBridgeClicked = { isPostIdv, isTryAgain, isVisitBranch ->
        if (isVisitBranch) {
          // isVisitBranch takes precedence. When it is true, isPostIdv and isTryAgain are ignored
          // and the visit-branch route is used.
          ZPORoutes.ZPOErrorVisitBranch.navigate(
            navController = navController,
            contextRoute = contextRoute,
            from = "generic-error-visit-branch",
          )
        } else {
          // Otherwise the two flags choose the mode and the page key independently. For example,
          // isPostIdv true and isTryAgain false give the OK mode with the post-IDV key.
          ZPORoutes.ZPOErrorScreen.navigate(
            navController = navController,
            contextRoute = contextRoute,
            type = if (isTryAgain) ZpoErrorMode.TRY_AGAIN.type else ZpoErrorMode.OK.type,
            from = if (isPostIdv) "generic-error-postidv" else "generic-error-preidv",
          )
        }
      },
      onBackClicked = onBackClicked,
      shouldRetryBack = navigation.getShouldRetry(entry),
    )
  }
}
