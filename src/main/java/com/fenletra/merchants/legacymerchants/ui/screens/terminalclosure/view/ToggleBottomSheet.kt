/*
 * Flips the sheet's visibility: an expanded sheet is hidden, and a sheet in any other state is
 * expanded.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun toggleBottomSheet(bottomSheetState: SheetState) {
    // A partially expanded sheet therefore expands fully rather than hiding.
    if (bottomSheetState.currentValue == SheetValue.Expanded) {
        bottomSheetState.hide()
    } else {
        bottomSheetState.expand()
    }
}
