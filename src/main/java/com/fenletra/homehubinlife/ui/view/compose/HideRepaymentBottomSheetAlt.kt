/*
 * Sets the shared bottom-sheet flag to false, undoing what a tooltip tap sets.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.MutableState

@Suppress("FunctionNaming")
internal fun HideRepaymentBottomSheetAlt(showBottomSheet: MutableState<Boolean>) {
    showBottomSheet.value = false
}
