/*
 * Hosts the lender detail content in a full-size, focusable LazyColumn with two items: all the
 * content as one item, then a bottom spacer. Every callback, sheet state, focus requester and the
 * appointmentId state is passed straight through to LenderDetailScreenContentItem, reordered to
 * match that function's parameter order. The caller's paddingValues become the column's content
 * padding.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource

import com.fenletra.honeycombposables.R as Honeycomb
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent

import kotlinx.coroutines.CoroutineScope

/**
 * Lazy column for lender detail screen content.
 */
@Composable
fun LenderDetailScreenContentLazyColumn(
    lender: Lender?,
    mappedContent: LenderDetailMappedContent,
    onCallClick: (phoneNumber: String, interactionKey: String?) -> Unit,
    onEmailClick: (email: String, interactionKey: String?) -> Unit,
    onTextClick: (number: String, interactionKey: String?) -> Unit,
    sheetState: ModalBottomSheetState,
    onMoreDetailsClick: () -> Unit,
    moreDetailsBottomSheetFocusReq: FocusRequester,
    moreDetailsButtonFocusReq: FocusRequester,
    cancelAppointmentClick: (interactionKey: String) -> Unit,
    coroutineScope: CoroutineScope,
    cancelOptionBottomSheet: ModalBottomSheetState,
    bookAppointmentClick: ((appointmentTitle: String, interactionKey: String?) -> Unit)?,
    upcomingAppointmentFocusRequester: FocusRequester,
    appointmentId: MutableState<String>,
    cancelAppointmentFocusRequester: FocusRequester,
    paddingValues: PaddingValues
) {

    // Content padding sits inside the scrollable area, so the content can scroll past it rather
    // than being clipped at a fixed inset.
    LazyColumn(
        Modifier
            .focusable(true)
            .fillMaxSize(),
        contentPadding = paddingValues
    ) {
        // Putting all content in one item means it is composed as a whole, not section by section
        // as it scrolls into view.
        item {
            LenderDetailScreenContentItem(
                lender,
                mappedContent,
                onCallClick,
                onEmailClick,
                onTextClick,
                sheetState,
                onMoreDetailsClick,
                moreDetailsBottomSheetFocusReq,
                moreDetailsButtonFocusReq,
                upcomingAppointmentFocusRequester,
                cancelAppointmentClick,
                coroutineScope,
                cancelOptionBottomSheet,
                appointmentId,
                cancelAppointmentFocusRequester,
                bookAppointmentClick
            )
        }
        // A fixed-height spacer after the content leaves room below the last section when scrolled
        // to the end.
        item {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = Honeycomb.dimen.space_7x))
            )
        }
    }
}
