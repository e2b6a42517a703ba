/*
 * Holds composable lambdas as shared values. Two are empty, one renders a TabBar with three fixed
 * titles and a click handler that does nothing, and two call PreviewContent.
 */
package com.fenletra.lumen.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

internal object TabBarLambdas {
  /**
   * The body is empty, so invoking this lambda composes nothing.
   */
  val `lambda-1`: @Composable () -> Unit = {
  }

  val `lambda-2`: @Composable () -> Unit = {
  }

  /**
   * Receives the scaffold's inner padding but ignores it; selectedTabIndex 0 marks "Title" as
   * selected.
   */
  val `lambda-3`: @Composable (PaddingValues) -> Unit = {
    TabBar(
      selectedTabIndex = 0,
      titles = persistentListOf("Title", "Offers", "Yello"),
      onClick = {
      },
    )
  }

  val `lambda-4`: @Composable () -> Unit = {
    PreviewContent()
  }

  val `lambda-5`: @Composable () -> Unit = {
    PreviewContent()
  }
}
