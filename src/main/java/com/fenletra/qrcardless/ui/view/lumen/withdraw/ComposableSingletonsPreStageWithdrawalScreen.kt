/*
 * Holds two composable lambdas kept as object fields, so each is built once: one places a Spacer
 * inside a lazy list item, the other calls PreStageWithdrawalScreen with empty callbacks and null.
 */
package com.fenletra.qrcardless.ui.view.lumen.withdraw

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$PreStageWithdrawalScreenKt` {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(WindowInsetsPadding_androidKt.b(Modifier))
    }

    internal val lambda_2: @Composable () -> Unit = {
        PreStageWithdrawalScreen({}, { _, _, _ -> }, {}, null, {})
    }
}
