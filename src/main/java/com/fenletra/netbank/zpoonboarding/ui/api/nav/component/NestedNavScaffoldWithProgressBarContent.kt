/*
 * Supplies two ready-made composables that render NestedNavScaffoldWithProgressBar with empty
 * content, so only the scaffold and its progress bar appear.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object NestedNavScaffoldWithProgressBarContent {
  internal val firstEmptyScaffoldContent: @Composable (Modifier) -> Unit = { }

  /**
   * Sets step 1 against an explicit total of 3 steps.
   */
  internal val firstProgressScaffold: @Composable () -> Unit = {
    NestedNavScaffoldWithProgressBar(
      config = ScaffoldConfig(totalStep = 3, currentStep = 1),
      content = firstEmptyScaffoldContent
    )
  }

  internal val secondEmptyScaffoldContent: @Composable (Modifier) -> Unit = { }

  /**
   * Passes only currentStep, which leaves totalStep at ScaffoldConfig's default.
   */
  internal val secondProgressScaffold: @Composable () -> Unit = {
    NestedNavScaffoldWithProgressBar(
      config = ScaffoldConfig(currentStep = 2),
      content = secondEmptyScaffoldContent
    )
  }
}
