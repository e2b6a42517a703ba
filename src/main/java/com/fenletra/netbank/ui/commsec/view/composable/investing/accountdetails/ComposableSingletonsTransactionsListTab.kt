package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.runtime.Composable

/**
 * Composable lambdas from TransactionsListTab.kt.
 */
internal object `ComposableSingletons$TransactionsListTabKt` {

  /**
   * Lambda #1: loading shimmer via [ListShimmer].
   */
  internal val lambda_1: @Composable () -> Unit = {
      ListShimmer(3)
    }

  /**
   * Lambda #2: empty list via [EmptyListContent].
   */
  internal val lambda_2: @Composable () -> Unit = {
      EmptyListContent(
        "No orders to display yet",
        "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time)."
      )
    }

  /**
   * Lambda #3: error message via [TransactionsListError].
   */
  internal val lambda_3: @Composable () -> Unit = {
      TransactionsListError(
        "Your transactions history is not available at the moment. Please try again later.",
        "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time)."
      )
    }
}
