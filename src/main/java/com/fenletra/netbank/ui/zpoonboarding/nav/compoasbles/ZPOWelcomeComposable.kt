/*
 * Registers three welcome destinations of the onboarding graph. Each registration goes through
 * cbaComposable with a session timeout action of DO_NOTHING, wraps its screen in FenletraTheme and
 * gets its view model through hiltViewModel. Screens never navigate directly: every callback is
 * turned into a ZPONavigation event and handed to rootNavigator. Each destination also reads
 * shouldRetry from its own back stack entry and passes it to the screen, so the screen can react
 * when it is shown again after an error.
 */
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
import com.fenletra.netbank.ui.zpoonboarding.nav.shouldRetry
import com.fenletra.netbank.ui.zpoonboarding.welcome.view.ZPOWelcomeCustomerTypeScreen
import com.fenletra.netbank.ui.zpoonboarding.welcome.view.ZPOWelcomeMainScreen
import com.fenletra.netbank.ui.zpoonboarding.welcome.view.ZPOWelcomeRecoverProfileScreen
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeCustomerTypeViewModel
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeRecoverProfileViewModel
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus

/**
 * Registers the main welcome screen on ZPORoutes.ZPOWelcome. Its four callbacks become customer
 * onboarding, registration, welcome back and generic error events.
 */
internal fun NavGraphBuilder.addZPOWelcomeComposable(
  contextRoute: ContextRoute,
  navController: NavController,
  rootNavigator: (ZPONavigation) -> Unit
) {
  // The navController is passed through unchanged, and the same DO_NOTHING timeout action is used
  // in all three registrations of this file.
  cbaComposable(
    contextRoute = contextRoute,
    route = ZPORoutes.ZPOWelcome,
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    content = { navBackStackEntry ->
      FenletraTheme {
        // hiltViewModel resolves the view model from the current LocalViewModelStoreOwner, so it
        // is created here rather than passed in by the caller.
        val viewModel: ZPOWelcomeViewModel = hiltViewModel()

        ZPOWelcomeMainScreen(
          viewModel = viewModel,
          navigateToCustomerOnboarding = { rootNavigator(ZPONavigation.OnNavigateToCustomerOnboarding) },
          navigateToRegistrationScreen = { isJourneyError ->
            rootNavigator(ZPONavigation.OnNavigateToRegistration(isJourneyError))
          },
          navigateToWelcomeBack = {
            rootNavigator(ZPONavigation.OnNavigateToWelcomeBack)
          },
          navigateToError = {
            rootNavigator(
              ZPONavigation.OnNavigateToError(
                errorPageKey = "generic-error-preidv"
              )
            )
          },
          shouldRefreshOnRetry = navBackStackEntry.shouldRetry
        )
      }
    }
  )
}

/**
 * Registers the customer-type chooser on ZPORoutes.ZPOWelcomeChooseCustomerType.
 */
internal fun NavGraphBuilder.addZPOWelcomeChooseCustomerComposable(
  contextRoute: ContextRoute,
  navController: NavController,
  rootNavigator: (ZPONavigation) -> Unit
) {
  cbaComposable(
    contextRoute = contextRoute,
    route = ZPORoutes.ZPOWelcomeChooseCustomerType,
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    content = { navBackStackEntry ->
      FenletraTheme {
        val viewModel: ZPOWelcomeCustomerTypeViewModel = hiltViewModel()
        // Choosing to continue emits the same OnNavigateToCustomerOnboarding event as the main
        // welcome screen, so both paths end in one root navigation branch.
        ZPOWelcomeCustomerTypeScreen(
          viewModel = viewModel,
          onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
          navigateToIntentScreen = { rootNavigator(ZPONavigation.OnNavigateToCustomerOnboarding) },
          navigateToReProfileRecovery = {
            rootNavigator(ZPONavigation.OnNavigateToCustomerRecoveryProfile)
          },
          navigateToError = {
            rootNavigator(
              ZPONavigation.OnNavigateToError(
                errorPageKey = "generic-error-preidv"
              )
            )
          },
          shouldRetryOnError = navBackStackEntry.shouldRetry
        )
      }
    }
  )
}

/**
 * Registers the profile recovery screen on ZPORoutes.ZPOWelcomeRecoverProfile; back and error
 * handling match the chooser route.
 */
internal fun NavGraphBuilder.addZPOWelcomeChooseProfileComposable(
  contextRoute: ContextRoute,
  navController: NavController,
  rootNavigator: (ZPONavigation) -> Unit
) {
  cbaComposable(
    contextRoute = contextRoute,
    route = ZPORoutes.ZPOWelcomeRecoverProfile,
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    content = { navBackStackEntry ->
      FenletraTheme {
        val viewModel: ZPOWelcomeRecoverProfileViewModel = hiltViewModel()
        // The retry status is read into a typed local and passed to the screen as status, where
        // the other two routes pass shouldRetry inline.
        val shouldRetry: ErrorRetryStatus = navBackStackEntry.shouldRetry
        ZPOWelcomeRecoverProfileScreen(
          viewModel = viewModel,
          navigateToLogonScreen = {
            rootNavigator(
              ZPONavigation.OnNavigateToRegistration(
                finishWelcomeScreen = false
              )
            )
          },
          openDeepLink = { url -> rootNavigator(ZPONavigation.OnDeeplink(deeplink = url)) },
          navigateToError = {
            rootNavigator(
              ZPONavigation.OnNavigateToError(
                errorPageKey = "generic-error-preidv"
              )
            )
          },
          onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
          status = shouldRetry
        )
      }
    }
  )
}
