/*
 * Fills the cancel-appointment bottom sheet with a heading, body text and confirm and keep buttons
 * taken from the mapped content's cancelCta, and routes each button back to the caller. Confirm
 * passes the stored appointmentId value and the yes button's interaction key to
 * confirmCancelAppointmentClick. Keep passes the no button's key to dismissCancelAppointmentClick.
 * Either path then hides the sheet in a coroutine and returns focus to the upcoming-appointment
 * section, so appointmentId has to hold the chosen id before the sheet is shown.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CancelCtaContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * BrokerDetailModalSheetContent
 *
 * @property mappedContent BrokerDetailMappedContent
 * @property cancelAppointmentFocusRequester FocusRequester
 * @property confirmCancelAppointmentClick [@kotlin.ExtensionFunctionType] Function2<String, String, Unit>
 * @property coroutineScope CoroutineScope
 * @property cancelOptionBottomSheet ModalBottomSheetState
 * @property context Context
 * @property cancellingAppointment String
 * @property dismissCancelAppointmentClick [@kotlin.ExtensionFunctionType] Function1<String, Unit>
 * @property appointmentId MutableState<String>
 * @property upcomingAppointmentFocusRequester FocusRequester
 */
internal class BrokerDetailModalSheetContent(
    private val mappedContent: BrokerDetailMappedContent,
    private val cancelAppointmentFocusRequester: FocusRequester,
    private val confirmCancelAppointmentClick: String.(String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val cancelOptionBottomSheet: ModalBottomSheetState,
    private val context: Context,
    private val cancellingAppointment: String,
    private val dismissCancelAppointmentClick: String.() -> Unit,
    private val appointmentId: MutableState<String>,
    private val upcomingAppointmentFocusRequester: FocusRequester,
) {

    /**
     * When cancelCta is null, nothing is emitted into the column and the sheet has no content.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(p1: ColumnScope) {

        mappedContent.cancelCta?.let { cancelCta ->
            val bottomSheetTitle = cancelCta.title
            // The confirmation title serves as the sheet's body text, while cancelCta.title
            // becomes the heading.
            val cancelBottomSheetAccessibilityTitle = cancelCta.confirmation.title
            // The primary button confirms the cancellation and the secondary one keeps the
            // appointment. Each label and interaction key comes from the matching yes or no CTA.
            val cancelLabel = cancelCta.confirmation.yesCta.ctaText
            val keepLabel = cancelCta.confirmation.noCta.ctaText

            CancelAppointmentBottomSheetContent(
                focusRequester = cancelAppointmentFocusRequester,
                title = bottomSheetTitle,
                body = cancelBottomSheetAccessibilityTitle,
                primaryCta = cancelLabel,
                secondaryCta = keepLabel,
                onPrimaryCtaClick = remember(
                    confirmCancelAppointmentClick,
                    cancelCta,
                    coroutineScope,
                    cancelOptionBottomSheet,
                    context,
                    cancellingAppointment
                ) {
                    {
                        // The lambda is rebuilt only when a remember key changes, but
                        // appointmentId is read inside onConfirmCancelAppointment at click time.
                        // The click therefore uses the id stored when the sheet was opened, not
                        // one captured earlier.
                        onConfirmCancelAppointment(
                            confirmCancelAppointmentClick,
                            appointmentId,
                            cancelCta,
                            coroutineScope,
                            cancelOptionBottomSheet,
                            context,
                            cancellingAppointment,
                            upcomingAppointmentFocusRequester
                        )
                    }
                },
                onSecondaryCtaClick = remember(
                    dismissCancelAppointmentClick,
                    cancelCta,
                    coroutineScope,
                    cancelOptionBottomSheet
                ) {
                    {
                        // The no button's interaction key is the receiver of
                        // dismissCancelAppointmentClick and is reported before the sheet starts
                        // hiding.
                        dismissCancelAppointmentClick(cancelCta.confirmation.noCta.interactionKey)
                        // hide() suspends until the sheet is closed, so focus moves back to the
                        // upcoming-appointment section only after the sheet is gone.
                        coroutineScope.launch {
                            cancelOptionBottomSheet.hide()
                            upcomingAppointmentFocusRequester.requestFocus()
                        }
                    }
                },
            )
        }
    }
}

/**
 * onConfirmCancelAppointment
 *
 * @param confirmCancelAppointmentClick [@kotlin.ExtensionFunctionType] Function2<String, String, Unit>
 * @param appointmentId MutableState<String>
 * @param cancelCta CancelCtaContent
 * @param coroutineScope CoroutineScope
 * @param cancelOptionBottomSheet ModalBottomSheetState
 * @param context Context
 * @param cancellingAppointment String
 * @param upcomingAppointmentFocusRequester FocusRequester
 */
@OptIn(ExperimentalMaterialApi::class)
private fun onConfirmCancelAppointment(
    confirmCancelAppointmentClick: String.(String) -> Unit,
    appointmentId: MutableState<String>,
    cancelCta: CancelCtaContent,
    coroutineScope: CoroutineScope,
    cancelOptionBottomSheet: ModalBottomSheetState,
    context: Context,
    cancellingAppointment: String,
    upcomingAppointmentFocusRequester: FocusRequester
){
    // The appointment id is the receiver and the yes key is the argument. For example, an id "a1"
    // with key "k" calls "a1".confirmCancelAppointmentClick("k").
    confirmCancelAppointmentClick(appointmentId.value, cancelCta.confirmation.yesCta.interactionKey)
    // This is the same close sequence as the keep button: hide the sheet, then return focus. It
    // runs in a launched coroutine so the click handler itself does not suspend.
    coroutineScope.launch {
        cancelOptionBottomSheet.hide()
        upcomingAppointmentFocusRequester.requestFocus()
    }
}
