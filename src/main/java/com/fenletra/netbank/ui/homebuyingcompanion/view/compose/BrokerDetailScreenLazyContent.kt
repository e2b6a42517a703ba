/*
 * Renders a broker detail screen as a two-item lazy list inside whatever padding the caller
 * supplies. The class is built once with contact data, mapped content, click callbacks, bottom
 * sheet states, focus requesters, a coroutine scope and a mutable appointment id. Calling it as a
 * composable hands every one of those values, unchanged, to the first list item. The second item
 * only reserves room at the bottom for the navigation bar. The class keeps no state of its own:
 * the mutable appointment id and the sheet states belong to the caller and are only passed
 * through.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent

import kotlinx.coroutines.CoroutineScope

/**
 * No property is read or changed here, only forwarded; contacts reaches the item content under the
 * name upcomingAppointment.
 */
internal class BrokerDetailScreenLazyContent(
    private val contacts: ContactDetails,
    private val mappedContent: BrokerDetailMappedContent,
    private val onCallClick: (String, String?) -> Unit,
    private val onEmailClick: (String, String?) -> Unit,
    private val onTextClick: (String, String?) -> Unit,
    private val sheetState: ModalBottomSheetState,
    private val onMoreDetailsClick: () -> Unit,
    private val moreDetailsBottomSheetFocusReq: FocusRequester,
    private val moreDetailsButtonFocusReq: FocusRequester,
    private val cancelAppointmentClick: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val cancelOptionBottomSheet: ModalBottomSheetState,
    private val upcomingAppointmentFocusRequester: FocusRequester,
    private val appointmentId: MutableState<String>,
    private val cancelAppointmentFocusRequester: FocusRequester
) {
    /**
     * The operator form lets a caller write an instance followed by (padding) as if it were a
     * composable function. The padding becomes content padding, so it surrounds the items inside
     * the scrolling area rather than shrinking the list's own bounds.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // focusable(enabled = true) lets the list itself take focus, and fillMaxSize makes it take
        // all the space its parent allows.
        LazyColumn(
            modifier = Modifier.focusable(enabled = true).fillMaxSize(),
            contentPadding = paddingValues
        ) {
            // Every argument is a property of this class. The LazyListScope receiver of the
            // content lambda is passed explicitly as scope because buildLazyContent is a plain
            // member function, not a LazyListScope extension.
            buildLazyContent(
                upcomingAppointment = contacts,
                mappedContent = mappedContent,
                onCallClick = onCallClick,
                onEmailClick = onEmailClick,
                onTextClick = onTextClick,
                sheetState = sheetState,
                onMoreDetailsClick = onMoreDetailsClick,
                moreDetailsBottomSheetFocusReq = moreDetailsBottomSheetFocusReq,
                moreDetailsButtonFocusReq = moreDetailsButtonFocusReq,
                upcomingAppointmentFocusRequester = upcomingAppointmentFocusRequester,
                cancelAppointmentClick = cancelAppointmentClick,
                coroutineScope = coroutineScope,
                cancelOptionBottomSheet = cancelOptionBottomSheet,
                appointmentId = appointmentId,
                cancelAppointmentFocusRequester = cancelAppointmentFocusRequester,
                scope = this
            )
        }
    }

    /**
     * Parameters shadow the properties of the same name, and the only caller passes exactly those
     * properties. It always adds two items, in a fixed order.
     */
    private fun buildLazyContent(
        upcomingAppointment: ContactDetails,
        mappedContent: BrokerDetailMappedContent,
        onCallClick: (String, String?) -> Unit,
        onEmailClick: (String, String?) -> Unit,
        onTextClick: (String, String?) -> Unit,
        sheetState: ModalBottomSheetState,
        onMoreDetailsClick: () -> Unit,
        moreDetailsBottomSheetFocusReq: FocusRequester,
        moreDetailsButtonFocusReq: FocusRequester,
        upcomingAppointmentFocusRequester: FocusRequester,
        cancelAppointmentClick: (String) -> Unit,
        coroutineScope: CoroutineScope,
        cancelOptionBottomSheet: ModalBottomSheetState,
        appointmentId: MutableState<String>,
        cancelAppointmentFocusRequester: FocusRequester,
        scope: LazyListScope
    ) {
        // With key null the item is keyed by its position. BrokerDetailItemContent is built from
        // fifteen values in positional order and then invoked with the LazyItemScope receiver
        // this. Several of those values share a type: three callbacks, five focus requesters and
        // two sheet states. Swapping any two of the same type would still compile but bind them to
        // the wrong parameters.
        scope.item(
            key = null,
            contentType = null,
            content = {
                BrokerDetailItemContent(
                    upcomingAppointment,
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
                    cancelAppointmentFocusRequester
                )(this)
            }
        )
        // The spacer is exactly as tall as the bottom navigation bar inset, so the end of the
        // detail content can scroll clear of the bar. Where there is no such inset the spacer has
        // zero height.
        scope.item(
            key = null,
            contentType = null,
            content = {
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            }
        )
    }

}
