/*
 * Keeps one shared, parameterless composable lambda that draws EmptyListPlaceholder with a fixed
 * message.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.runtime.Composable

/**
 * Composable Group Representing [EmptyListPlaceholder].
 *
 * @see [EmptyListPlaceholder]
 */
internal object `ComposableSingletons$EmptyListPlaceholderKt` {
  /**
   * The message is hard-coded, so every use shows identical text.
   */
  internal val lambda_1: @Composable () -> Unit = {
    EmptyListPlaceholder("No orders to display yet")
  }
}
