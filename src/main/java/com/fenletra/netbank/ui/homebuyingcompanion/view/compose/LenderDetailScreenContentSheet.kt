/*
 * Supplies the bottom-sheet content for cancelling a lender appointment, built from the mapped
 * cancel CTA content. Both buttons first report their interaction key to a caller callback. Each
 * then launches a coroutine on the shared scope that hides the shared sheet state and returns
 * focus to the upcoming-appointment requester. The confirm path also passes the current
 * appointment id and queues an accessibility announcement between hiding and refocusing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CancelCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a ColumnScope composable lambda instead of emitting UI; when cancelCta is null the
 * lambda emits nothing.
 */
internal fun LenderDetailScreenContentSheet(
    mappedContent: LenderDetailMappedContent,
    cancelAppointmentFocusRequester: FocusRequester,
    confirmCancelAppointmentClick: (nodeId: String, interactionKey: String) -> Unit,
    coroutineScope: CoroutineScope,
    cancelOptionBottomSheet: ModalBottomSheetState,
    context: Context,
    cancellingAppointment: String,
    dismissCancelAppointmentClick: (interactionKey: String) -> Unit,
    appointmentId: State<String>,
    upcomingAppointmentFocusRequester: FocusRequester,
): @Composable ColumnScope.() -> Unit = {
    mappedContent.cancelCta?.let { cancelCta ->
        val title = cancelCta.title
        // The confirmation title becomes the body, while the CTA's own title fills the title
        // parameter; the yes and no texts label the primary and secondary buttons.
        val contentTitle = cancelCta.confirmation.title
        val yesButtonText = cancelCta.confirmation.yesCta.ctaText
        val noButtonText = cancelCta.confirmation.noCta.ctaText
        CancelAppointmentBottomSheetContent(
            focusRequester = cancelAppointmentFocusRequester,
            title = title,
            body = contentTitle,
            primaryCta = yesButtonText,
            secondaryCta = noButtonText,
            onPrimaryCtaClick = {
                confirmCancelAppointment(
                    confirmCancelAppointmentClick,
                    appointmentId,
                    cancelCta,
                    coroutineScope,
                    cancelOptionBottomSheet,
                    context,
                    cancellingAppointment,
                    upcomingAppointmentFocusRequester
                )
            },
            onSecondaryCtaClick = {
                dismissCancelAppointmentClick(cancelCta.confirmation.noCta.interactionKey)
                coroutineScope.launch {
                    // hide() suspends until the sheet is hidden, so focus moves back only
                    // afterwards.
                    cancelOptionBottomSheet.hide()
                    upcomingAppointmentFocusRequester.requestFocus()
                }
            },
        )
    }
}

private fun confirmCancelAppointment(
    confirmCancelAppointmentClick: (nodeId: String, interactionKey: String) -> Unit,
    appointmentId: State<String>,
    cancelCta: CancelCtaContent,
    coroutineScope: CoroutineScope,
    cancelOptionBottomSheet: ModalBottomSheetState,
    context: Context,
    cancellingAppointment: String,
    upcomingAppointmentFocusRequester: FocusRequester,
) {
    // Runs on the click itself, before the coroutine, reading appointmentId.value at that moment.
    confirmCancelAppointmentClick(
        appointmentId.value,
        cancelCta.confirmation.yesCta.interactionKey
    )
    coroutineScope.launch {
        // Hide finishes before the announcement is queued and focus is requested, since each later
        // step waits on the suspending hide().
        cancelOptionBottomSheet.hide()
        // Announce the cancellation to accessibility services
        AccessibilityUtils.queueEvent(
            context,
            cancellingAppointment,
            AccessibilityEvent.TYPE_ANNOUNCEMENT
        )
        upcomingAppointmentFocusRequester.requestFocus()
    }
}
