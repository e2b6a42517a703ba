/*
 * Switches the sheet while suspended: from Expanded it partially expands, and from any other state
 * it fully expands.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

internal suspend fun toggleBottomSheet(bottomSheetState: SheetState) {
    // Hidden counts as not expanded, so it also goes to Expanded.
    if (bottomSheetState.currentValue == SheetValue.Expanded) {
        bottomSheetState.partialExpand()
    } else {
        bottomSheetState.expand()
    }
}
