/*
 * Holds fixed composable lambdas for the statements section: a Chevron slot and a sample
 * rendering.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron

internal object `ComposableSingletons$AccountStatementsSectionKt` {
    /**
     * The RowScope argument is ignored; only a Chevron is drawn.
     */
    internal val `lambda-1`: @Composable (RowScope) -> Unit = @Composable { Chevron() }

    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        // The click callback is a no-op, so tapping scheduled statements does nothing here.
        AccountStatementsSection(
            title = "Statements",
            onScheduledStatementsClick = {}
        )
    }
}
