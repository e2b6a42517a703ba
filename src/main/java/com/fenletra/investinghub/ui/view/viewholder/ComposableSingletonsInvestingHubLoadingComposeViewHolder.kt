package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.composable.shared.FullScreenSpinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme

internal object ComposableSingletonsInvestingHubLoadingComposeViewHolderKt {
  val lambda1: @Composable () -> Unit = {
      FullScreenSpinner()
  }

  /**
   * The loading spinner wrapped in FenletraTheme, held once so the same lambda instance is reused.
   */
  val lambda2: @Composable () -> Unit = {
      FenletraTheme(content = lambda1)
  }
}
