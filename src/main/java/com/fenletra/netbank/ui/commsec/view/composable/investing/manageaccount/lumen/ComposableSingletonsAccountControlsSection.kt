/*
 * Holds fixed composable lambdas for the account controls section: two row-scoped slots that each
 * draw a Chevron, and one call that renders the section with sample values.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron

internal object `ComposableSingletons$AccountControlsSectionKt` {
    /**
     * The RowScope argument is ignored; the body only emits a Chevron.
     */
    internal val `lambda-1`: @Composable (RowScope) -> Unit = @Composable { Chevron() }

    /**
     * Same body as lambda-1, held as a separate value.
     */
    internal val `lambda-2`: @Composable (RowScope) -> Unit = @Composable { Chevron() }

    internal val `lambda-3`: @Composable () -> Unit = @Composable {
        // Both switches start enabled, and both change callbacks do nothing, so change events are
        // dropped.
        AccountControlsSection(
            title = "Controls",
            areDailyLimitsEnabled = true,
            areWithdrawalsEnabled = true,
            onDailyLimitChange = {},
            onWithdrawalsChange = {}
        )
    }
}
