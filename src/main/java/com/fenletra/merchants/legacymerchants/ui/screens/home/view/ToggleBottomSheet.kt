/*
 * Flips the sheet between hidden and shown. The choice is based on the sheet's current value, and
 * the function suspends while the sheet animates.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/**
 * Toggle bottom sheet.
 *
 * @param bottomSheetState SheetState
 */
internal suspend fun toggleBottomSheetState(bottomSheetState: SheetState) {
    when (bottomSheetState.currentValue) {
        // Only Expanded leads to hide; both PartiallyExpanded and Hidden lead to show.
        SheetValue.Expanded -> bottomSheetState.hide()
        else -> bottomSheetState.show()
    }
}
