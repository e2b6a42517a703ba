/*
 * Keeps five composable lambdas that render Text20 samples. In this order they cover Left, Center,
 * and Emphasis Center, Left and Right; there is no plain Right variant. Each lambda is built once
 * at object initialization and shared by every reader. On each call it either skips its group or
 * renders the sample, bracketed by trace events while tracing is active.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambdas that render each Text20 style with sample text.
internal object `ComposableSingletons$Text20Kt` {
    /**
     * Here Left comes first, so a field's number does not follow the Center, Left, Right order
     * used in the other sizes. The key is repeated as the trace key below.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        741347704,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            // Entered unless the low two bits of changed equal 2 while the composer is skipping.
            // With changed = 3 the masked value is 3, so the text renders.
            if (isTraceInProgress()) {
                // The first dirty value is changed and the second is -1; the label names this
                // lambda in the trace.
                traceEventStart(741347704, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text20Kt.lambda-1.<anonymous> (Text20.kt:32)")
            }
            // value is named and the remaining arguments follow in order: two nulls, 0L, the
            // composer and two int flags.
            Text20Left(value = "Text20 Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the group as it is and moves the composer past it without rendering again.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Calls the Center variant; the skip rule and trace pairing are the same as in lambda-1.
     */
    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1091429866,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1091429866, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text20Kt.lambda-2.<anonymous> (Text20.kt:60)")
            }
            Text20Center(value = "Text20 Center", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Lambdas 3 to 5 call the Emphasis variants.
     */
    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1785541070,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1785541070, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text20Kt.lambda-3.<anonymous> (Text20.kt:88)")
            }
            Text20EmphasisCenter(value = "Text20 Emphasis Center", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        603522652,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(603522652, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text20Kt.lambda-4.<anonymous> (Text20.kt:117)")
            }
            Text20EmphasisLeft(value = "Text20 Emphasis Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1785279781,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1785279781, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text20Kt.lambda-5.<anonymous> (Text20.kt:145)")
            }
            Text20EmphasisRight(value = "Text20 Emphasis Right", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
