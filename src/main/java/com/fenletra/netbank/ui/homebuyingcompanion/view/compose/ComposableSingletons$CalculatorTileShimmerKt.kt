/*
 * Holds one composable lambda that stacks shimmer placeholder templates in a column, padded on
 * every side by the theme's three-step spacing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

public object `ComposableSingletons$CalculatorTileShimmerKt` {
  @JvmField
  public var lambda_1: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)) {
      // The templates appear top to bottom in call order, so reordering these calls reorders the
      // placeholder blocks.
      ShimmerIconTemplate()
      ShimmerTextBoxTitleTemplate()
      ShimmerTextBoxDescTemplate()
      ShimmerTextBoxAccTemplate()
      ShimmerTextBoxComplianceTemplate()
      ShimmerTextBoxCtaTemplate()
    }
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
