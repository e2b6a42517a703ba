/*
 * Holds fixed composable lambdas, each created once in this object, for reuse as slot content. Ten
 * of them draw nothing. Only lambda_5 and lambda_8 draw anything: each shows a Chevron. The
 * BoxScope and ColumnScope receivers let some of them fill scoped slots.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$BaseAccountListItemKt` {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable () -> Unit = {}

    internal val lambda_4: @Composable () -> Unit = {}

    /**
     * The Modifier argument is never used, and Chevron is called with no arguments.
     */
    internal val lambda_5: @Composable (Modifier) -> Unit = {
        Chevron()
    }

    internal val lambda_6: @Composable BoxScope.(Modifier) -> Unit = {}

    internal val lambda_7: @Composable ColumnScope.() -> Unit = {}

    internal val lambda_8: @Composable (Modifier) -> Unit = {
        Chevron()
    }

    internal val lambda_9: @Composable (Modifier) -> Unit = {}

    internal val lambda_10: @Composable (Modifier) -> Unit = {}

    internal val lambda_11: @Composable (Modifier) -> Unit = {}

    internal val lambda_12: @Composable BoxScope.(Modifier) -> Unit = {}
}
