/*
 * Holds one shared composable lambda that draws AppBar with its navigation icon hidden and an
 * empty navigation click handler, reached through its getter.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$UserConsentScreenKt` {
  private var `lambda-1`: @Composable () -> Unit = @Composable {
      AppBar(showNavigationIcon = false, onNavigationIconClick = {})
  }

  internal fun `getLambda-1`(): @Composable () -> Unit = `lambda-1`
}
