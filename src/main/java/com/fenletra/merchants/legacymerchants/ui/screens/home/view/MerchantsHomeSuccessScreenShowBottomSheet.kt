package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.material3.SheetState

/**
 * Show bottom sheet.
 *
 * @param bottomSheetState SheetState
 */
private suspend fun showBottomSheet(bottomSheetState: SheetState) {
    // Suspends until the sheet's show animation finishes, so it must be called from a coroutine.
    bottomSheetState.show()
}
