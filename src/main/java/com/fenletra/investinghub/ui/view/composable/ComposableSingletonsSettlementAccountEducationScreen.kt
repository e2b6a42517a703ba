/*
 * Keeps composable lambdas as single shared instances exposed as static JVM fields; lambda2 draws
 * the settlement account education screen with callbacks that do nothing.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettlementAccountEducationScreen {

    @kotlin.jvm.JvmField
    val lambda1: @Composable () -> Unit = {}

    @kotlin.jvm.JvmField
    val lambda2: @Composable () -> Unit = {
        SettlementAccountEducationScreen(
            screenContent = screenContent,
            onBack = {},
            onSelectGoToNetBank = {}
        )
    }
}
