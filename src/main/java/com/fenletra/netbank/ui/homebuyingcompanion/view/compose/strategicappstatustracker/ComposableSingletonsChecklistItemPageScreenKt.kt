/*
 * Holds two shared composable lambdas for the checklist item page. One draws the close drawable
 * from the honeycomb resources; the other is a lazy list item body built from the window insets.
 * Each is created once in its field and reused. The first takes only the composer and change
 * flags, while the second also receives a LazyItemScope, which is why their skip checks use
 * different masks.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.ImageKt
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
import com.fenletra.honeycomb.R
import androidx.compose.ui.res.painterResource

object `ComposableSingletons$ChecklistItemPageScreenKt` {

    /**
     * Close icon.
     */
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-491189925, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Masked with 3, changed 2 with a skipping composer skips the group and keeps what was
            // drawn before.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -491189925, changed, -1,
                    "com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.ComposableSingletons\$ChecklistItemPageScreenKt.lambda-1.<anonymous> (ChecklistItemPageScreen.kt:112)"
                )
            }
            // The painter is loaded from R.drawable.icon_control_close24 through the composer. The
            // remaining arguments are passed as nulls, zero and fixed values rather than chosen
            // per call.
            ImageKt.a(
                painterResource(R.drawable.icon_control_close24, composer, 0),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                124,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    /**
     * List item sized by the window insets.
     */
    internal var lambda_2: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-138229316, false) { lazyItemScope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Masked with 0x11, changed 16 skips when the composer is skipping. Changed 17 or 0
            // gives a value other than 16, so the item is drawn again.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -138229316, changed, -1,
                    "com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.ComposableSingletons\$ChecklistItemPageScreenKt.lambda-2.<anonymous> (ChecklistItemPageScreen.kt:208)"
                )
            }
            Y_2.a(WindowInsetsSizeKt.a(Modifier, g0_2.e(WindowInsets.a, composer, 6)), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (LazyItemScope, Composer, Int) -> Unit
}
