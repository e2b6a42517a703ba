/*
 * Holds three composable lambdas: two call PreviewContent, and one renders a selected Tab with a
 * long title and a click handler that does nothing.
 */
package com.fenletra.lumen.tabs

import androidx.compose.runtime.Composable

internal object TabLambdas {
  val `lambda-1`: @Composable () -> Unit = {
    PreviewContent()
  }

  val `lambda-2`: @Composable () -> Unit = {
    PreviewContent()
  }

  val `lambda-3`: @Composable () -> Unit = {
    Tab(
      selected = true,
      onClick = {
      },
      title = "A very long title in a single tab that wraps",
    )
  }
}
