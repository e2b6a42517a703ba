/*
 * Holds two composable lambdas, each built once when the object is first used and then reused.
 * Both draw PreviewContent.
 */
package com.fenletra.lumen.sectionheader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas that render the section header preview.
object ComposableSingletonsSectionHeader {

  @JvmField
  val lambda_1 = composableLambdaInstance(
    key = 1315273218, tracked = false
  ) @Composable {
    PreviewContent()
  }

  /**
   * Draws the same content as lambda_1 under its own fixed key.
   */
  @JvmField
  val lambda_2 = composableLambdaInstance(
    key = -444349470, tracked = false
  ) @Composable {
    PreviewContent()
  }
}
