/*
 * Keeps nine composable lambdas, one per Text14 variant: plain, Emphasis and Medium, each in
 * Center, Left and Right. Each one is built once by composableLambdaInstance when the object
 * initializes, and every read of the field returns that same instance. When invoked with a
 * composer and a changed mask, a lambda either skips to the end of its group or renders its sample
 * text. While a trace is recording, that render is bracketed by a trace start and end. Unlike the
 * other sizes, these sample strings end with an exclamation mark.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambdas that render each Text14 style with sample text.
internal object `ComposableSingletons$Text14Kt` {
    /**
     * The first argument is the lambda's key and reappears as the trace key, so editing one means
     * editing the other; false is the tracked flag. The trailing cast gives the result the field's
     * two-argument function type.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1520075680,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            // Reached unless changed masked with 3 equals 2 and the composer is skipping. For
            // changed = 2 with skipping true the else branch runs instead; for changed = 0 this
            // section is always reached.
            if (isTraceInProgress()) {
                // The dirty values are changed and -1, and the label string identifies this lambda
                // to trace viewers.
                traceEventStart(1520075680, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-1.<anonymous> (Text14.kt:31)")
            }
            // value is named and the remaining five arguments are positional: two nulls, 0L, the
            // composer and two int flags passed through unchanged.
            Text14Center(value = "Text14 Center!", null, null, 0L, composer, 6, 14)
            // Checked again rather than remembered, so start and end are paired only when tracing
            // is active at both points.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the group's existing content in place and advances the composer past
            // it without calling Text14Center.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same structure as lambda-1 with a distinct key; only the called composable and its sample
     * string differ.
     */
    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -863477266,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-863477266, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-2.<anonymous> (Text14.kt:56)")
            }
            Text14Left(value = "Text14 Left!", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        6493727,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(6493727, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-3.<anonymous> (Text14.kt:82)")
            }
            Text14Right(value = "Text14 Right!", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Lambdas 4 to 6 call the Emphasis variants, with the same argument layout and skip rule.
     */
    val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1751377028,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1751377028, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-4.<anonymous> (Text14.kt:108)")
            }
            Text14EmphasisCenter(value = "Text14 Emphasis Center!", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1983687634,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1983687634, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-5.<anonymous> (Text14.kt:133)")
            }
            Text14EmphasisLeft(value = "Text14 Emphasis Left!", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-6`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1925707589,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1925707589, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-6.<anonymous> (Text14.kt:159)")
            }
            Text14EmphasisRight(value = "Text14 Emphasis Right!", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Lambdas 7 to 9 call the Medium variants, again with matching key and trace key.
     */
    val `lambda-7`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        596533227,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(596533227, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-7.<anonymous> (Text14.kt:184)")
            }
            Text14MediumCenter(value = "Text14 Medium Center!", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Distinct key, used twice: once for the lambda instance and once for its trace event.
     */
    val `lambda-8`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1798515463,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1798515463, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-8.<anonymous> (Text14.kt:209)")
            }
            Text14MediumLeft(value = "Text14 Medium Left!", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda-9`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1085080692,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1085080692, changed, -1, "com.fenletra.honeycombposables.honeycomb.textstyle.ComposableSingletons\$Text14Kt.lambda-9.<anonymous> (Text14.kt:234)")
            }
            Text14MediumRight(value = "Text14 Medium Right!", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
