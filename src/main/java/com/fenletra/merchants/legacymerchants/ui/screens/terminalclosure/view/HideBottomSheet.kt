/*
 * Suspends the caller's coroutine while the given Material 3 sheet state animates the sheet to
 * hidden.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
