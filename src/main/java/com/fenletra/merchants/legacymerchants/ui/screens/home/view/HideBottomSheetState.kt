package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Hide bottom sheet; suspends until the hide animation ends.
 *
 * @param bottomSheetState SheetState
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideBottomSheetState(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
