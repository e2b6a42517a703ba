/*
 * Keeps one stored composable lambda that draws PartialNotificationError with a fixed literal
 * message and a bare Modifier, so the error banner can be rendered on its own with sample text.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Composable lambdas held once per file and keyed for recomposition.
internal object `ComposableSingletons$PartialNotificationErrorKt` {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1583263540, false, @Composable {
      PartialNotificationError(modifier = Modifier, message = "We're unable to show all your messages right now. Try again later")
  }) as @Composable () -> Unit
}
