/*
 * Keeps one stored composable lambda that draws the bank message disclaimer at full width, so
 * every caller reuses that same instance rather than building a new lambda on each composition.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Composable lambdas held once per file and keyed for recomposition.
internal object `ComposableSingletons$BankMessageDisclaimerKt` {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(2014495816, false, @Composable {
      BankMessageDisclaimer(Modifier.fillMaxWidth())
  }) as @Composable () -> Unit
}
