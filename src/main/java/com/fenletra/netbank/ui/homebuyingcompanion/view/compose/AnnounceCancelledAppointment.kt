/*
 * Hides the cancel-option bottom sheet, queues a screen-reader announcement of the given text, and
 * then moves focus to the upcoming-appointment target.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester
import com.fenletra.honeycomb.common.AccessibilityUtils

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun announceCancelledAppointment(
    cancelOptionBottomSheet: ModalBottomSheetState,
    context: Context,
    cancellingAppointment: String,
    upcomingAppointmentFocusRequester: FocusRequester
) {
    // The sheet is hidden first, so the announcement and the focus move follow it in that order.
    cancelOptionBottomSheet.hide()
    AccessibilityUtils.queueEvent(
        context,
        cancellingAppointment,
        AccessibilityEvent.TYPE_ANNOUNCEMENT,
    )
    upcomingAppointmentFocusRequester.requestFocus()
}
