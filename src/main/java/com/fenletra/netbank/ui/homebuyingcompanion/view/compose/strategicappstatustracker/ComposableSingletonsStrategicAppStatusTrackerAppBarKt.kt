/*
 * Holds one shared composable lambda for the status tracker app bar that draws the back navigation
 * icon. It takes the filled directional style of BackIcon and the back string, both resolved on
 * each run, and passes them with fixed remaining arguments.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenletra.netbank.ui.homebuyingcompanion.R
import iconstyles.IconStyles
import iconvectors.BackIcon
import resources.StringResources

object `ComposableSingletons$StrategicAppStatusTrackerAppBarKt` {

    /**
     * Back navigation icon.
     */
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1309746712, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // This is reached only when changed is 2 after masking with 3 and the composer is
            // skipping, so the icon keeps its last drawing.
            composer.skipToGroupEnd()
        } else {
            // The trace label names the app bar source, so this draw shows up as its own section
            // in a trace.
            if (isTraceInProgress()) {
                traceEventStart(
                    1309746712, changed, -1,
                    "com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.ComposableSingletons\$StrategicAppStatusTrackerAppBarKt.lambda-1.<anonymous> (StrategicAppStatusTrackerAppBar.kt:43)"
                )
            }
            IconKt.b(
                BackIcon.get(IconStyles.Directional.Filled),
                StringResources.stringResource(R.string.back, composer, 0),
                null,
                0L,
                composer,
                0,
                12,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
