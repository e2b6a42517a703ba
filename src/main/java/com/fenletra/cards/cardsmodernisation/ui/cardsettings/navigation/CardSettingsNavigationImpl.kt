/*
 * Turns a link Uri into an Intent that starts ComposeNavigationHostActivity on the card settings
 * graph, using the Uri's cardDeviceId query parameter.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.api.cardsmodernisation.CardSettingsNavigation
import javax.inject.Inject

/**
 * It holds no state, and CardSettingsUiModule binds it to CardSettingsNavigation.
 */
class CardSettingsNavigationImpl @Inject constructor() : CardSettingsNavigation {
  override fun createCardSettingsIntent(context: Context, arguments: Uri): Intent {
    // A missing cardDeviceId parameter gives an empty id instead of throwing;
    // "?cardDeviceId=abc" gives "abc".
    val cardDeviceId = arguments.getQueryParameter("cardDeviceId").orEmpty()
    // The graph object is wrapped as type-safe parameters, which the host activity uses to build
    // the graph.
    return ComposeNavigationHostActivity.createIntent(
      context,
      ComposeNavigationHostActivity.TypeSafeNavigationParameters(
        CardSettingsComposeNavigation(cardDeviceId = cardDeviceId)
      )
    )
  }
}
