/*
 * Keeps six composable lambdas that render Text32 samples: Center, Right and Left, then Emphasis
 * Center, Left and Right. Each one is built once when the object initializes and is shared by
 * every reader of its field. A call skips its group when the changed mask and composer.skipping
 * allow it. Otherwise it renders one sample string, with trace events around it while tracing is
 * on.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambdas that render each Text32 style with sample text.
internal object `ComposableSingletons$Text32Kt` {
    /**
     * The key is repeated as the trace key and the two must stay equal; false is the tracked flag.
     * The cast fixes the field's two-argument function type.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1999185192,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            // Reached unless changed masked with 3 is 2 while the composer is skipping; changed =
            // 0, for example, always reaches it.
            if (isTraceInProgress()) {
                // changed is the first dirty value and -1 the second; the label identifies this
                // lambda in a trace.
                traceEventStart(1999185192, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text32Kt.lambda-1.<anonymous> (Text32.kt:32)")
            }
            // value is named, then two nulls, 0L, the composer and two int flags are passed in
            // position.
            Text32Center(value = "Text 32 Center", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips to the end of the group, leaving its content as it was without calling
            // Text32Center.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * In this file Right comes before Left, so lambda-2 is the Right variant and lambda-3 the
     * Left.
     */
    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1638889313,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1638889313, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text32Kt.lambda-2.<anonymous> (Text32.kt:58)")
            }
            Text32Right(value = "Text 32 Right", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same skip and trace steps as lambda-1, with its own key.
     */
    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -637729674,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-637729674, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text32Kt.lambda-3.<anonymous> (Text32.kt:84)")
            }
            Text32Left(value = "Text 32 Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Lambdas 4 to 6 call the Emphasis variants in Center, Left, Right order.
     */
    val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        395641356,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(395641356, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text32Kt.lambda-4.<anonymous> (Text32.kt:110)")
            }
            Text32EmphasisCenter(value = "Text 32 Emphasis Center", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        348310106,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(348310106, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text32Kt.lambda-5.<anonymous> (Text32.kt:136)")
            }
            Text32EmphasisLeft(value = "Text 32 Emphasis Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Last lambda; as in the rest, its key appears both here and in traceEventStart.
     */
    val `lambda-6`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1136427205,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1136427205, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text32Kt.lambda-6.<anonymous> (Text32.kt:162)")
            }
            Text32EmphasisRight(value = "Text 32 Emphasis Right", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
