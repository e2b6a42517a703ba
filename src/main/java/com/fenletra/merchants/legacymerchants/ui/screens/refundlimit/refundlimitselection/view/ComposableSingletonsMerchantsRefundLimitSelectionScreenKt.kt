/*
 * Holds one stored composable lambda that renders `UpdateRefundLimitBottomSheet` with fixed sample
 * arguments and no-op callbacks.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMerchantsRefundLimitSelectionScreenKt {
    @JvmField
    var bottomSheetSample: @Composable() () -> Unit = {
        UpdateRefundLimitBottomSheet(
            "$400",
            Modifier,
            "12312132",
            "Smart",
            listOf("100", "200", "450", "400", "300"),
            {},
            {},
            {},
            {},
            {},
        )
    }
}
