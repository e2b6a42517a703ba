/*
 * Holds a single composable lambda taking PaddingValues, which fits a content slot that hands in
 * padding, and wraps InvestingAccountDetailsShimmer in a Box.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambda from InvestingAccountDetailsScreen.kt: the loading shimmer
 * inside the given content padding.
 */
internal object `ComposableSingletons$InvestingAccountDetailsScreenKt` {
  /**
   * fillMaxSize comes before padding, so the Box claims the full space and then insets its
   * content; swapping them changes the measured size.
   */
  internal val lambda_1: @Composable (PaddingValues) -> Unit = {
      Box(Modifier.fillMaxSize().padding(it)) {
        // No modifier is passed, so the shimmer sits at the Box's default top-start alignment.
        InvestingAccountDetailsShimmer()
      }
    }
}
