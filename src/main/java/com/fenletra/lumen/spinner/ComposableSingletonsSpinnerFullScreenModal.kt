/*
 * Keeps three cached composable lambdas with fixed keys, each built once and reused. Two draw
 * PreviewContent, and the third shows the full screen modal spinner already active.
 */
package com.fenletra.lumen.spinner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas that render the full screen spinner previews.
object ComposableSingletonsSpinnerFullScreenModal {

  @JvmField
  val lambda_1 = composableLambdaInstance(
    key = 500530670, tracked = false
  ) @Composable {
    PreviewContent()
  }

  @JvmField
  val lambda_2 = composableLambdaInstance(
    key = 724108174, tracked = false
  ) @Composable {
    PreviewContent()
  }

  @JvmField
  val lambda_3 = composableLambdaInstance(
    key = -1358651850, tracked = false
  ) @Composable {
    // isActive is true so the modal renders. The second argument is passed by position as null,
    // and the message text is fixed.
    SpinnerFullScreenModal(
      isActive = true, null, message = "Validating ..."
    )
  }
}
