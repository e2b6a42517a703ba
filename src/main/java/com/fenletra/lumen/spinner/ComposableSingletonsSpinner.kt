/*
 * Keeps three composable lambdas, each created once with a fixed key and reused on every call. Two
 * draw PreviewContent, and the third stacks both spinner sizes.
 */
package com.fenletra.lumen.spinner

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas that render the spinner previews.
object ComposableSingletonsSpinner {

  @JvmField
  val lambda_1 = composableLambdaInstance(
    key = 1089747721, tracked = false
  ) @Composable {
    PreviewContent()
  }

  /**
   * This lambda matches lambda_1 but is stored under a different key.
   */
  @JvmField
  val lambda_2 = composableLambdaInstance(
    key = -1677028247, tracked = false
  ) @Composable {
    PreviewContent()
  }

  @JvmField
  val lambda_3 = composableLambdaInstance(
    key = 795727206, tracked = false
  ) @Composable {
    // Column places Spinner above SpinnerSmall, so both variants appear in one vertical preview.
    Column {
      Spinner()
      SpinnerSmall()
    }
  }
}
