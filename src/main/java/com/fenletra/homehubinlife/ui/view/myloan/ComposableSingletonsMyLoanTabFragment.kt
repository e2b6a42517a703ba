/*
 * Holds shared composable lambdas: a generic placeholder, and the same placeholder drawn inside
 * FenletraTheme.
 */
package com.fenletra.homehubinlife.ui.view.myloan

import androidx.compose.runtime.Composable
import com.fenletra.homehubinlife.ui.view.compose.GenericPlaceholder
import com.fenletra.lumen.theme.fenletra.FenletraTheme

object ComposableSingletonsMyLoanTabFragment {

  /**
   * Defined once so that themedPlaceholder can pass it to the theme as content.
   */
  internal val placeholder: @Composable () -> Unit = {
    GenericPlaceholder()
  }

  // Placeholder content wrapped in the FenleTra theme.
  internal val themedPlaceholder: @Composable () -> Unit = {
    FenletraTheme(content = placeholder)
  }
}
