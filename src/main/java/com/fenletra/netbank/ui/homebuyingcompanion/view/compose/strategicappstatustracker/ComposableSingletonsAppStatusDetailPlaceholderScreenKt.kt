/*
 * Keeps one shared composable lambda that draws AppStatusDetailPlaceholderScreen, so callers reuse
 * one instance instead of building a new lambda on each composition.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$AppStatusDetailPlaceholderScreenKt` {

    /**
     * Renders the placeholder screen.
     */
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-1448361076, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // This is reached when changed is 2 (2 and 3 gives 2) and the composer is skipping, so
            // the group is skipped and its earlier output kept. With changed 0 the mask gives 0
            // and the body runs.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1448361076, changed, -1,
                    "com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.ComposableSingletons\$AppStatusDetailPlaceholderScreenKt.lambda-1.<anonymous> (AppStatusDetailPlaceholderScreen.kt:209)"
                )
            }
            AppStatusDetailPlaceholderScreenKt.AppStatusDetailPlaceholderScreen(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
