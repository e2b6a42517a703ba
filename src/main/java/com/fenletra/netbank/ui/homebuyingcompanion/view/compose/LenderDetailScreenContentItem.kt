/*
 * Builds the single item of the lender detail list: lender contact details or a fallback, then the
 * appointment section, then an optional booking button. Contact, more-details and booking actions
 * are handed to child composables. The cancel path writes the chosen appointment id into the
 * shared appointmentId state and reports the interaction key to the caller. It then opens the
 * cancel sheet in a coroutine and moves focus into it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Item content of the lender detail lazy column.
 */
@Composable
fun LazyItemScope.LenderDetailScreenContentItem(
    lender: Lender?,
    mappedContent: LenderDetailMappedContent,
    onCallClick: (phoneNumber: String, interactionKey: String?) -> Unit,
    onEmailClick: (email: String, interactionKey: String?) -> Unit,
    onTextClick: (number: String, interactionKey: String?) -> Unit,
    sheetState: ModalBottomSheetState,
    onMoreDetailsClick: () -> Unit,
    moreDetailsBottomSheetFocusReq: FocusRequester,
    moreDetailsButtonFocusReq: FocusRequester,
    upcomingAppointmentFocusRequester: FocusRequester,
    cancelAppointmentClick: (interactionKey: String) -> Unit,
    coroutineScope: CoroutineScope,
    cancelOptionBottomSheet: ModalBottomSheetState,
    appointmentId: MutableState<String>,
    cancelAppointmentFocusRequester: FocusRequester,
    bookAppointmentClick: ((appointmentTitle: String, interactionKey: String?) -> Unit)?
) {

    // A null lender drops all contact actions and the more-details sheet; the fallback is drawn
    // from mappedContent alone.
    if (lender != null) {
        LenderInformation(
            lender,
            mappedContent,
            onCallClick,
            onEmailClick,
            onTextClick,
            sheetState,
            onMoreDetailsClick,
            moreDetailsBottomSheetFocusReq,
            moreDetailsButtonFocusReq
        )
    } else {
        NoLenderInformation(mappedContent)
    }

    val appointmentTitle = mappedContent.appointmentTitle
    val appointmentDetail = mappedContent.appointmentDetails
    val appointmentEmptyMessage = mappedContent.appointmentEmptyMessage
    val errorMessage = mappedContent.errorMessage

    // Keyed on the three inputs, so the lambda is rebuilt only when one of them changes;
    // appointmentId and cancelAppointmentFocusRequester stay as captured when it was created.
    val showCancelBottomSheet: (String, String) -> Unit = remember(cancelAppointmentClick, coroutineScope, cancelOptionBottomSheet) {
        { itemAppointmentId: String, interactionKey: String ->
            appointmentId.value = itemAppointmentId
            // The id is stored before the callback runs and before the sheet opens, so both happen
            // with the chosen appointment already recorded.
            cancelAppointmentClick(interactionKey)
            // Opening the sheet suspends, and a click lambda cannot suspend, so the work runs in
            // the caller's scope.
            coroutineScope.launch {
                moreDetailsFocusEffect(cancelOptionBottomSheet, cancelAppointmentFocusRequester)
            }
        }
    }

    AppointmentInformation(
        upcomingAppointmentFocusRequester,
        appointmentTitle,
        appointmentDetail,
        appointmentEmptyMessage,
        errorMessage,
        showCancelBottomSheet
    )

    val bookCta = mappedContent.bookCta
    if (bookCta != null) {
        val onClickEvent = bookAppointmentClick
        val ctaText = bookCta.ctaText
        val url = bookCta.url
        val interactionKey = bookCta.interactionKey
        // The button appears only when all four values are present; a bookCta with any null field,
        // or a null click handler, shows nothing.
        if (ctaText != null && url != null && interactionKey != null && onClickEvent != null) {
            BookAppointmentButton(
                onClickEvent,
                ctaText,
                url,
                interactionKey
            )
        }
    }
}
