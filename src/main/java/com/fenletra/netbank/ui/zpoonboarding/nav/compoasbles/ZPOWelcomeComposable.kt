package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.nav.getShouldRetry
import com.fenletra.netbank.ui.zpoonboarding.welcome.view.ZPOWelcomeCustomerTypeScreen
import com.fenletra.netbank.ui.zpoonboarding.welcome.view.ZPOWelcomeMainScreen
import com.fenletra.netbank.ui.zpoonboarding.welcome.view.ZPOWelcomeRecoverProfileScreen
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeCustomerTypeViewModel
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeRecoverProfileViewModel
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus

internal fun NavGraphBuilder.addZPOWelcomeComposable(
  contextRoute: ContextRoute,
  navController: NavController,
  rootNavigator: (ZPONavigation) -> Unit
) {
  // SessionTimeoutAction.DO_NOTHING is used on all three welcome routes, so a session timeout does
  // not move the user off these screens.
  cbaComposable(
    contextRoute = contextRoute,
    route = ZPORoutes.ZPOWelcome,
    navigationManager = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    injectContent = { navBackStackEntry ->
      FenletraTheme {
        // hiltViewModel() with no key scopes the view model to navBackStackEntry, so it survives
        // recomposition and is cleared only when this route leaves the back stack.
        val viewModel: ZPOWelcomeViewModel = hiltViewModel()

        // Each callback only forwards a ZPONavigation event to rootNavigator, so this screen never
        // calls navController directly; the root navigator decides the real destination.
        ZPOWelcomeMainScreen(
          viewModel = viewModel,
          onGetStarted = { rootNavigator(ZPONavigation.OnNavigateToCustomerOnboarding) },
          onExistingProfileRecovery = { isJourneyError ->
            rootNavigator(ZPONavigation.OnNavigateToRegistration(isJourneyError))
          },
          onSwitchAccount = {
            rootNavigator(ZPONavigation.OnNavigateToWelcomeBack)
          },
          onError = {
            rootNavigator(
              ZPONavigation.OnNavigateToError(
                termsAndConditionsLinkKey = "generic-error-preidv"
              )
            )
          },
          shouldRetry = getShouldRetry(backStackEntry = navBackStackEntry)
        )
      }
    }
  )
}

internal fun NavGraphBuilder.addZPOWelcomeChooseCustomerComposable(
  contextRoute: ContextRoute,
  navController: NavController,
  rootNavigator: (ZPONavigation) -> Unit
) {
  cbaComposable(
    contextRoute = contextRoute,
    route = ZPORoutes.ZPOWelcomeChooseCustomerType,
    navigationManager = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    injectContent = { navBackStackEntry ->
      FenletraTheme {
        val viewModel: ZPOWelcomeCustomerTypeViewModel = hiltViewModel()
        // Back is routed through rootNavigator instead of navController.popBackStack, so the root
        // navigator controls what going back means here.
        ZPOWelcomeCustomerTypeScreen(
          viewModel = viewModel,
          onBack = { rootNavigator(ZPONavigation.OnBack) },
          onContinueOnboarding = { rootNavigator(ZPONavigation.OnNavigateToCustomerOnboarding) },
          onChooseAccount = {
            rootNavigator(ZPONavigation.OnNavigateToCustomerRecoveryProfile)
          },
          onError = {
            rootNavigator(
              ZPONavigation.OnNavigateToError(
                termsAndConditionsLinkKey = "generic-error-preidv"
              )
            )
          },
          shouldRetry = getShouldRetry(backStackEntry = navBackStackEntry)
        )
      }
    }
  )
}

internal fun NavGraphBuilder.addZPOWelcomeChooseProfileComposable(
  contextRoute: ContextRoute,
  navController: NavController,
  rootNavigator: (ZPONavigation) -> Unit
) {
  cbaComposable(
    contextRoute = contextRoute,
    route = ZPORoutes.ZPOWelcomeRecoverProfile,
    navigationManager = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    injectContent = { navBackStackEntry ->
      FenletraTheme {
        val viewModel: ZPOWelcomeRecoverProfileViewModel = hiltViewModel()
        // Read once per composition and passed to the screen unchanged, so this screen receives
        // the same retry status as the other two welcome routes.
        val shouldRetry: ErrorRetryStatus = getShouldRetry(backStackEntry = navBackStackEntry)
        ZPOWelcomeRecoverProfileScreen(
          viewModel = viewModel,
          onRecoverProfile = {
            rootNavigator(
              ZPONavigation.OnNavigateToRegistration(
                isJourneyError = false
              )
            )
          },
          onRecoverOnBrowser = { url -> rootNavigator(ZPONavigation.OnDeeplink(url = url)) },
          onError = {
            rootNavigator(
              ZPONavigation.OnNavigateToError(
                termsAndConditionsLinkKey = "generic-error-preidv"
              )
            )
          },
          onBack = { rootNavigator(ZPONavigation.OnBack) },
          shouldRetry = shouldRetry
        )
      }
    }
  )
}
