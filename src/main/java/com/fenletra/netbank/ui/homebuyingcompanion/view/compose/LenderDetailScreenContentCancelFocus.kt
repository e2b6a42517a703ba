/*
 * Opens the cancel-options sheet and, once the suspending show() resumes, requests focus for the
 * cancel-appointment element.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester

suspend fun showSheetAndRequestCancelFocus(
    cancelOptionBottomSheet: ModalBottomSheetState,
    cancelAppointmentFocusRequester: FocusRequester
) {
    cancelOptionBottomSheet.show()
    cancelAppointmentFocusRequester.requestFocus()
}
