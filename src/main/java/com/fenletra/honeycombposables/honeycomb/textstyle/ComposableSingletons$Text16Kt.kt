/*
 * Keeps three composable lambdas that render the Text16 Center, Left and Right samples. Each is
 * created once when the object initializes and reused by every reader. A call either skips its
 * group or renders its sample text, wrapped in a trace section when tracing is on.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambdas that render each Text16 style with sample text.
internal object `ComposableSingletons$Text16Kt` {
    /**
     * The key passed here is repeated in traceEventStart, and the two must stay equal; false is
     * the tracked flag.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -897768804,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            // The body is skipped only when changed masked with 3 is 2 and composer.skipping is
            // true; changed = 2 with skipping false still renders.
            if (isTraceInProgress()) {
                traceEventStart(-897768804, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text16Kt.lambda-1.<anonymous> (Text16.kt:32)")
            }
            // Apart from value, the arguments are positional: two nulls, 0L, the composer and two
            // int flags.
            Text16Center(value = "Text16 Center", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Advances the composer past this group without calling Text16Center.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same pattern as lambda-1 with its own key.
     */
    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1858111382,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1858111382, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text16Kt.lambda-2.<anonymous> (Text16.kt:57)")
            }
            Text16Left(value = "Text16 Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -764180257,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-764180257, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text16Kt.lambda-3.<anonymous> (Text16.kt:82)")
            }
            Text16Right(value = "Text16 Right", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
