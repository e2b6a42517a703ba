/*
 * Builds the card settings graph that ComposeNavigationHostActivity hosts. The start destination
 * is a CardSettings route made from the card device id. The graph's only destination shows
 * CardSettingsScreen with a Hilt view model. Back pops the stack and finishes the activity only
 * when nothing was popped, and links go to the activity.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.screens.CardSettingsScreen
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel.CardSettingsViewModel
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Builds the Card Settings compose navigation graph.
 */
class CardSettingsComposeNavigation(val cardDeviceId: String) : TypeSafeComponentNavigation {

  /**
   * A new route is made on each read; equal ids give equal routes because CardSettings is a data
   * class.
   */
  override val startDestination: Any
    get() = CardSettings(cardDeviceId)

  override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
    // This is null when the controller's context is another type; back then only pops, and link
    // clicks do nothing.
    val activity = navController.context as? ComposeNavigationHostActivity
    val onBackClicked = {
      if (!navController.popBackStack() && activity != null) {
        activity.finish()
      }
    }

    cbaComposable<CardSettings>(navController = navController, sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY) {
      val viewModel = hiltViewModel<CardSettingsViewModel>()
      CardSettingsScreen(
        model = viewModel,
        onBackClicked = onBackClicked,
        onLinkClick = {
          if (activity != null) {
            activity.openLink(it)
          }
        }
      )
    }
  }
}
