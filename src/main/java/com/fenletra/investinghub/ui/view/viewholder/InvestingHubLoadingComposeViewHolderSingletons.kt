package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.composable.shared.FullScreenSpinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme

internal object InvestingHubLoadingComposeViewHolderSingletons {
  val loadingSpinner: @Composable () -> Unit = {
      FullScreenSpinner()
  }

  /**
   * The loading spinner wrapped in FenletraTheme, held once so the same lambda instance is reused.
   */
  val themedLoadingSpinner: @Composable () -> Unit = {
      FenletraTheme(content = loadingSpinner)
  }
}
