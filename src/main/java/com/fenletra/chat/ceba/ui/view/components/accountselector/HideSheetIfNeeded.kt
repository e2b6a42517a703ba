package com.fenletra.chat.ceba.ui.view.components.accountselector

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector

/**
 * Acts only while the sheet is hidden and a sheet other than the default one is selected.
 */
internal suspend fun hideSheetIfNeeded(
    sheetState: ModalBottomSheetState,
    modalSheetSelectorState: CebaModalSheetStateSelector,
) {
    // Only the Hidden state does any work; Expanded and HalfExpanded are ignored.
    when (sheetState.e()) {
        ModalBottomSheetValue.Hidden -> {
            // Nothing is done for the default sheet or when k() is true; any other selected sheet
            // gets l().
            if (sheetState.k() || modalSheetSelectorState == CebaModalSheetStateSelector.DefaultBottomSheet) {
                // Nothing to do
            } else {
                sheetState.l()
            }
        }

        ModalBottomSheetValue.Expanded -> {
        }

        ModalBottomSheetValue.HalfExpanded -> {
            //Do Nothing
        }
    }
}
