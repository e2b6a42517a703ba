/*
 * Provides one shared lazy item body for the document submission screen, stored in a field so the
 * same lambda is reused on each composition. When run, it either skips its group or, under
 * optional tracing, draws one element from the Modifier and the window insets.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.layout.WindowInsetsSizeKt
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object `ComposableSingletons$DocumentSubmissionScreenKt` {

    /**
     * List item sized by the window insets.
     */
    internal var lambda_1: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-566348593, false) { lazyItemScope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // On this skip path, changed 16 masked with 0x11 stays 16, so with a skipping composer
            // the previous output stands. Any value with bit 0x01 set differs from 16 and forces
            // the body to run.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -566348593, changed, -1,
                    "com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.ComposableSingletons\$DocumentSubmissionScreenKt.lambda-1.<anonymous> (DocumentSubmissionScreen.kt:100)"
                )
            }
            Y_2.a(WindowInsetsSizeKt.a(Modifier, g0_2.e(WindowInsets.a, composer, 6)), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (LazyItemScope, Composer, Int) -> Unit
}
