/*
 * Builds one lazy-list item that shows the broker's contact block followed by the appointment
 * section, and wires each appointment's cancel action to open a confirmation bottom sheet. The
 * cancel path writes the chosen id into the caller-owned appointmentId state, reports the click,
 * then shows cancelOptionBottomSheet and focuses it. BrokerDetailModalSheetContent's confirm
 * handler later reads that same appointmentId.value, so the id must be stored before the sheet can
 * be confirmed.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * BrokerDetailItemContent
 *
 * @property contacts ContactDetails
 * @property mappedContent BrokerDetailMappedContent
 * @property onCallClick [@kotlin.ExtensionFunctionType] Function2<String, String, Unit>
 * @property onEmailClick [@kotlin.ExtensionFunctionType] Function2<String, String, Unit>
 * @property onTextClick [@kotlin.ExtensionFunctionType] Function2<String, String, Unit>
 * @property sheetState ModalBottomSheetState
 * @property onMoreDetailsClick Function0<Unit>
 * @property moreDetailsBottomSheetFocusReq FocusRequester
 * @property moreDetailsButtonFocusReq FocusRequester
 * @property upcomingAppointmentFocusRequester FocusRequester
 * @property cancelAppointmentClick Function1<String, Unit>
 * @property coroutineScope CoroutineScope
 * @property cancelOptionBottomSheet ModalBottomSheetState
 * @property appointmentId MutableState<String>
 * @property cancelAppointmentFocusRequester FocusRequester
 */
@OptIn(ExperimentalFoundationApi::class)
internal class BrokerDetailItemContent(
    private val contacts: ContactDetails,
    private val mappedContent: BrokerDetailMappedContent,
    private val onCallClick: (String, String?) -> Unit,
    private val onEmailClick: (String, String?) -> Unit,
    private val onTextClick: (String, String?) -> Unit,
    private val sheetState: ModalBottomSheetState,
    private val onMoreDetailsClick: () -> Unit,
    private val moreDetailsBottomSheetFocusReq: FocusRequester,
    private val moreDetailsButtonFocusReq: FocusRequester,
    private val upcomingAppointmentFocusRequester: FocusRequester,
    private val cancelAppointmentClick: String.() -> Unit,
    private val coroutineScope: CoroutineScope,
    private val cancelOptionBottomSheet: ModalBottomSheetState,
    private val appointmentId: MutableState<String>,
    private val cancelAppointmentFocusRequester: FocusRequester
) {
    /**
     * Called with the item's LazyItemScope, this emits two sections in a fixed order: contact
     * information first, appointments second.
     */
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // The call, email and text callbacks take two strings, the second nullable, and are passed
        // through unchanged along with the more-details sheet state and its two focus requesters.
        BrokerInformation(
            contacts = contacts,
            mappedContent = mappedContent,
            onCallClick = onCallClick,
            onEmailClick = onEmailClick,
            onTextClick = onTextClick,
            sheetState = sheetState,
            onMoreDetailsClick = onMoreDetailsClick,
            moreDetailsBottomSheetFocusReq = moreDetailsBottomSheetFocusReq,
            moreDetailsButtonFocusReq =  moreDetailsButtonFocusReq
        )
        // The cancel callback is remembered against the click handler, scope and sheet state, so
        // recomposition reuses the same lambda until one of those three changes.
        AppointmentInformation(
            upcomingAppointmentFocusRequester = upcomingAppointmentFocusRequester,
            header = mappedContent.appointmentTitle,
            appointments = mappedContent.appointmentDetails,
            noAppointmentText = mappedContent.appointmentEmptyMessage,
            errorText = mappedContent.errorMessage,
            onCancelAppointment = remember(
                cancelAppointmentClick,
                coroutineScope,
                cancelOptionBottomSheet
            ) {
                { id: String, interactionKey: String ->
                    appointmentId.value = id
                    // cancelAppointmentClick has type String.() -> Unit, so the interaction key
                    // becomes its receiver. The id is written on the line before, so it is already
                    // set when the sheet opens.
                    cancelAppointmentClick(interactionKey)
                    // show() suspends until the sheet has finished opening, so focus is requested
                    // only once the sheet is on screen.
                    coroutineScope.launch {
                        cancelOptionBottomSheet.show()
                        cancelAppointmentFocusRequester.requestFocus()
                    }
                }
            }
        )
    }
}
