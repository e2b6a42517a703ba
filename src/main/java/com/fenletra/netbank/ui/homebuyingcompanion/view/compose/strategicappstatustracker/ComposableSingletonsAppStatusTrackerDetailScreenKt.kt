/*
 * Holds one shared lambda that a lazy list can use as an item body, drawing a single element sized
 * from the window insets. The lambda is built once and kept in this object's field, so each use
 * refers to the stored instance. When invoked, it either skips its group or draws, with optional
 * tracing around the draw.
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

object `ComposableSingletons$AppStatusTrackerDetailScreenKt` {

    /**
     * List item sized by the window insets.
     */
    internal var lambda_1: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(693918349, false) { lazyItemScope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // With three parameters the flags are masked with 0x11. Changed 16 gives 16, so the
            // group is skipped if the composer is skipping. Changed 17 gives 17, and the body runs
            // again.
            composer.skipToGroupEnd()
        } else {
            // The trace section is opened here and closed after the draw only while tracing is in
            // progress. It is labelled with the string that names this lambda.
            if (isTraceInProgress()) {
                traceEventStart(
                    693918349, changed, -1,
                    "com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.ComposableSingletons\$AppStatusTrackerDetailScreenKt.lambda-1.<anonymous> (AppStatusTrackerDetailScreen.kt:370)"
                )
            }
            Y_2.a(WindowInsetsSizeKt.a(Modifier, g0_2.e(WindowInsets.a, composer, 6)), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (LazyItemScope, Composer, Int) -> Unit
}
