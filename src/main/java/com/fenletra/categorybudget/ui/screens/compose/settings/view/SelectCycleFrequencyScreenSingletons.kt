/*
 * Provides a preview that renders the frequency picker with every CycleFrequency entry and a
 * callback that discards the chosen value.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import androidx.compose.runtime.Composable
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleFrequency

internal object SelectCycleFrequencyScreenSingletons {
  internal val previewContent: @Composable () -> Unit = {
      SelectCycleFrequencyScreenContent(CycleFrequency.entries, { _: CycleFrequency ->
      })
  }
}
