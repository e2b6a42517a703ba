/*
 * Shows the personal information screen inside the app theme and turns its callbacks into
 * navigation. Editing a field opens manual entry, a failure opens the pre-IDV error page with the
 * OK mode, and a return-eligible result closes the host activity as cancelled. A refresh event
 * goes to the view model when the destination enters composition.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.PersonalInfoViewModel
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.view.PersonalInfoParentScreen

internal class ZeroProductOriginationNavigationNestedNavigation29Content(
  private val navController: NavHostController,
  private val contextRoute: ContextRoute,
  private val onBackClicked: () -> Unit,
  private val navHostActivity: ComposeNavigationHostActivity,
) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // The view model is fetched once above the effect, so the load event and the screen work on
    // the same instance.
    val viewModel: PersonalInfoViewModel = viewModel()
    // Because it is keyed on Unit, the effect runs when the destination enters composition and not
    // on recomposition. Leaving the destination and coming back sends LoadUpdatedData again.
    LaunchedEffect(Unit) {
      viewModel.onUiEvent(
        PersonalInfoContract.PersonalInfoScreenUiEvent.LoadUpdatedData,
      )
    }
    FenletraTheme {
      // The manual-entry route gets isMoreInfo as text, so true becomes "true" in the route. For
      // return-eligible results, RESULT_CANCELED is set before finish so the launching activity
      // receives that code.
      PersonalInfoParentScreen(
        viewModel = viewModel,
        onEditPersonalInfoFieldClicked = { isMoreInfo ->
          ZPORoutes.ZPOManualEntryMoreInfo.navigate(
            navController = navController,
            contextRoute = contextRoute,
            fromPIS = isMoreInfo.toString(),
          )
        },
        onErrorScreen = {
          ZPORoutes.ZPOErrorScreen.navigate(
            navController = navController,
            contextRoute = contextRoute,
            type = ZpoErrorMode.OK.type,
            from = "generic-error-preidv",
          )
        },
        onBackClicked = onBackClicked,
        onReturnEligibleResults = {
          navHostActivity.setResult(
            Activity.RESULT_CANCELED,
          )
          navHostActivity.finish()
        },
      )
    }
  }
}
