/*
 * Keeps one shared, parameterless composable lambda that draws InvestingAccountDetailsShimmer.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.runtime.Composable

/**
 * Composable Group Representing [InvestingAccountDetailsShimmer].
 *
 * @see [InvestingAccountDetailsShimmer]
 */
internal object `ComposableSingletons$InvestingAccountDetailsShimmerKt` {
  /**
   * No arguments are passed, so the shimmer's look comes only from its own code.
   */
  internal val lambda_1: @Composable () -> Unit = {
      InvestingAccountDetailsShimmer()
    }
}
