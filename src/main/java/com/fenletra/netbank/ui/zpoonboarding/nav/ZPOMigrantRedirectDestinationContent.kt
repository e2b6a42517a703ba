/*
 * Wraps the migrant-redirect screen as a navigation destination and turns the screen's callbacks
 * into route changes on the shared NavHostController, or into an external page opened through the
 * host activity. The view model comes from viewModel(), so the same instance is returned for as
 * long as the current ViewModelStoreOwner lives.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view.MigrantRedirectViewModel
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view.ZpoMigrantRedirectMainScreen

/**
 * Holds only the callbacks and navigation objects that the screen's handlers close over.
 */
internal class ZPOMigrantRedirectDestinationContent(
  private val onBackClicked: () -> Unit,
  private val navController: NavHostController,
  private val contextRoute: ContextRoute,
  private val navHostActivity: ComposeNavigationHostActivity,
) {
  @Composable
  operator fun invoke() {
    // The error screen gets only a pre-IDV error page key, with no mode, so the route's default
    // mode applies.
    ZpoMigrantRedirectMainScreen(
      viewModel = viewModel<MigrantRedirectViewModel>(),
      onBackClicked = onBackClicked,
      // Without a user id, onboarding starts again from the checkpoint
      navigateToNextScreen = { userId ->
        if (userId == null) {
          navController.navigate(ZPORoutes.ZPOCheckpointStartOnboarding.route)
        } else {
          // A non-null id becomes the product page id of the product details route and is sent
          // along with the context route.
          ZPORoutes.ZPOProductDetails.navigate(
            navController = navController,
            contextRoute = contextRoute,
            productPageId = userId,
          )
        }
      },
      openDeeplink = {
        navHostActivity.openLink(
          url = "https://www.bank.example/moving-to-australia/banking.html",
        )
      },
      navigateToErrorScreen = {
        ZPORoutes.ZPOErrorScreen.navigate(
          navController = navController,
          contextRoute = contextRoute,
          errorPageKey = "generic-error-preidv",
        )
      },
    )
  }
}
