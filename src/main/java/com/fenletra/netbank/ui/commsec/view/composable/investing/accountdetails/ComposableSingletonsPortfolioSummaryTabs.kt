package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.runtime.Composable

/**
 * Composable lambda from PortfolioSummaryTabs.kt; it draws nothing.
 */
internal object `ComposableSingletons$PortfolioSummaryTabsKt` {
  /**
   * An empty lambda, reused wherever a slot needs content that draws nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {}
}
