/*
 * Moves the sheet to partially expanded, suspending until the animation completes.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

import androidx.compose.material3.SheetState

internal suspend fun partialExpandBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.partialExpand()
}
