/*
 * Holds the provided-by tile composable, with and without HoneycombTheme, as shared lambdas so
 * callers reuse the same instances.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubProvidedBy

internal object InvestingHubProvidedByComposeViewHolderSingletons {
  val providedByTile: @Composable () -> Unit = {
      TileInvestingHubProvidedBy()
  }

  val themedProvidedByTile: @Composable () -> Unit = {
      HoneycombTheme(content = providedByTile)
  }
}
