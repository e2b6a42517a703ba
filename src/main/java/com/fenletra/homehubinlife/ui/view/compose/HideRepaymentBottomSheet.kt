/*
 * Closes the repayment bottom sheet by setting its shared visibility flag to false.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.MutableState

@Suppress("FunctionNaming")
internal fun HideRepaymentBottomSheet(showBottomSheet: MutableState<Boolean>) {
    showBottomSheet.value = false
}
