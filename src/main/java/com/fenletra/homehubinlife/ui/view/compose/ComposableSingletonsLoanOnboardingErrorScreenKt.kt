/*
 * Holds one parameterless composable lambda that shows LoanOnboardingErrorScreen with a remembered
 * no-op close handler, wrapped in the usual skip check and optional trace event.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$LoanOnboardingErrorScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -744298058,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -744298058,
                    i,
                    -1,
                    "com.fenletra.homehubinlife.ui.view.compose.ComposableSingletons\$LoanOnboardingErrorScreenKt.lambda-1.<anonymous> (LoanOnboardingErrorScreen.kt:64)"
                )
            }
            // Remembered so the same callback instance is reused on recomposition
            composer.startReplaceGroup(-59649028)
            // rememberedValue yields Composer.Empty only when nothing is stored yet. In that case
            // the no-op is created once and saved, and every later composition reuses it.
            var onCloseClick = composer.rememberedValue()
            if (onCloseClick === Composer.Empty) {
                onCloseClick = {
                    // No operation
                }
                composer.updateRememberedValue(onCloseClick)
            }
            composer.endReplaceGroup()
            LoanOnboardingErrorScreen(
                onCloseClick = onCloseClick as () -> Unit,
                composer,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
