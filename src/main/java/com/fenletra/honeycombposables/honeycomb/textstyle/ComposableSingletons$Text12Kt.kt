/*
 * Keeps six composable lambdas, one per Text12 alignment and emphasis variant. Each one is created
 * once by composableLambdaInstance when the object initializes and is then shared by every reader
 * of its field. Every lambda takes the same path: it checks the changed bits and the composer to
 * decide whether to skip, opens a trace section only while tracing is active, calls one Text12
 * composable with a fixed sample string, and closes the trace section.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambdas that render each Text12 style with sample text.
internal object `ComposableSingletons$Text12Kt` {
    /**
     * The integer is the key given to composableLambdaInstance and repeated as the trace key
     * below, so the two must change together; false is the tracked flag. The final cast narrows
     * the returned object to the field's two-argument function type.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -357047132,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            // The body runs unless the low two bits of changed equal 2 while the composer is
            // skipping; infix and binds tighter than !=, so the mask is applied first. With
            // changed = 0 or 1 the sample always renders; with changed = 2 it renders only when
            // skipping is false.
            if (isTraceInProgress()) {
                // changed is passed as the first dirty value and -1 as the second, and the label
                // string names this lambda in the trace.
                traceEventStart(-357047132, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text12Kt.lambda-1.<anonymous> (Text12.kt:32)")
            }
            // Only value is named; the rest follow in order: two nulls, 0L, the composer and two
            // int flags handed to Text12Center as written.
            Text12Center(value = "Text12 Center", null, null, 0L, composer, 6, 14)
            // Uses the same guard as the start so a section is closed only when one was opened.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken when changed masked with 3 is 2 and composer.skipping is true; the composer
            // moves past this group without calling Text12Center again.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same skip and trace steps as lambda-1, under its own key, which again matches the one in
     * traceEventStart.
     */
    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        131156850,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(131156850, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text12Kt.lambda-2.<anonymous> (Text12.kt:58)")
            }
            Text12Left(value = "Text12 Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        777167711,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(777167711, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text12Kt.lambda-3.<anonymous> (Text12.kt:83)")
            }
            Text12Right(value = "Text12 Right", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * From here on the lambdas call the Emphasis variants; the skip and trace steps stay the same.
     */
    val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -637246584,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-637246584, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text12Kt.lambda-4.<anonymous> (Text12.kt:175)")
            }
            Text12EmphasisCenter(value = "Text12 Emphasis Center", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1254608042,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1254608042, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text12Kt.lambda-5.<anonymous> (Text12.kt:201)")
            }
            Text12EmphasisLeft(value = "Text12 Emphasis Left", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-6`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        768129019,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(768129019, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text12Kt.lambda-6.<anonymous> (Text12.kt:227)")
            }
            Text12EmphasisRight(value = "Text12 Emphasis Right", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
