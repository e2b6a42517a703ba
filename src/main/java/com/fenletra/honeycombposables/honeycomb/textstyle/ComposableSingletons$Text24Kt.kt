/*
 * Keeps six composable lambdas that render the Text24 samples: Center, Left and Right, then the
 * Emphasis forms of each. Each one is created once by composableLambdaInstance when the object
 * initializes and handed out to every reader afterwards. On each call a lambda decides whether to
 * skip from the changed mask and composer.skipping. Otherwise it renders its sample, wrapped in
 * trace events only while tracing is active. These sample strings put a space between the word and
 * the size.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambdas that render each Text24 style with sample text.
internal object `ComposableSingletons$Text24Kt` {
    /**
     * The key given here reappears in traceEventStart and must match it; false is the tracked
     * flag. The cast narrows the result to the field's two-argument function type.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        550708194,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            // The body runs unless changed masked with 3 equals 2 and the composer is skipping.
            // Since infix and binds tighter than !=, changed = 6 gives 6 and 3 = 2, which can
            // skip.
            if (isTraceInProgress()) {
                // The dirty values are changed and -1, and the string labels this lambda in the
                // trace.
                traceEventStart(550708194, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text24Kt.lambda-1.<anonymous> (Text24.kt:31)")
            }
            // Only value is named; two nulls, 0L, the composer and two int flags follow in
            // position.
            Text24Center(value = "Text 24 Center", null, null, 0L, composer, 6, 14)
            // Repeats the guard so an end event is emitted only alongside a start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Moves the composer past this group without calling Text24Center again.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same steps as lambda-1 under a distinct key.
     */
    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1247920528,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1247920528, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text24Kt.lambda-2.<anonymous> (Text24.kt:57)")
            }
            Text24Left(value = "Text 24 Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        945948863,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(945948863, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text24Kt.lambda-3.<anonymous> (Text24.kt:83)")
            }
            Text24Right(value = "Text 24 Right", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Lambdas 4 to 6 call the Emphasis variants with the same argument layout.
     */
    val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2027146298,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2027146298, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text24Kt.lambda-4.<anonymous> (Text24.kt:109)")
            }
            Text24EmphasisCenter(value = "Text 24 Emphasis Center", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * The key is used twice, once for the instance and once for its trace event.
     */
    val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1509820588,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1509820588, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text24Kt.lambda-5.<anonymous> (Text24.kt:135)")
            }
            Text24EmphasisLeft(value = "Text 24 Emphasis Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-6`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1416981595,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1416981595, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text24Kt.lambda-6.<anonymous> (Text24.kt:161)")
            }
            Text24EmphasisRight(value = "Text 24 Emphasis Right", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
