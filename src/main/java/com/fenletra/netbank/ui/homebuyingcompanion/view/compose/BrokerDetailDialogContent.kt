/*
 * Renders the broker detail screen and, while the cancellation error flag is set, shows an error
 * alert dialog over it. Every callback, focus requester, sheet state and scope passes straight
 * through to BrokerDetailScreenContent. The confirm-cancel callback is wrapped in a lambda that
 * forwards both of its arguments unchanged. The dialog's title, message and button label come from
 * the error content of the cancel CTA, and its OK button calls okErrorAlertDialogClicked.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BrokerDetailDialogContent(
    moreDetailsBottomSheetFocusRequester: FocusRequester,
    moreDetailsButtonFocusRequester: FocusRequester,
    contacts: ContactDetails,
    mappedContent: BrokerDetailMappedContent,
    onCallClick: (String, String?) -> Unit,
    onEmailClick: (String, String?) -> Unit,
    onTextClick: (String, String?) -> Unit,
    onBackPress: () -> Unit,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    cancelAppointmentClick: (String) -> Unit,
    dismissCancelAppointmentClick: (String) -> Unit,
    onMoreDetailsClick: () -> Unit,
    confirmCancelAppointmentClick: (String, String) -> Unit,
    errorCancellingAppointment: Boolean,
    okErrorAlertDialogClicked: () -> Unit,
) {
    // Arguments are passed by position, so their order must match BrokerDetailScreenContent's
    // parameter list. onCallClick, onEmailClick and onTextClick share one function type, so
    // swapping any two of them would still compile but would wire the wrong handlers.
    BrokerDetailScreenContent(
        moreDetailsBottomSheetFocusRequester,
        moreDetailsButtonFocusRequester,
        contacts,
        mappedContent,
        onCallClick,
        onEmailClick,
        onTextClick,
        onBackPress,
        sheetState,
        coroutineScope,
        cancelAppointmentClick,
        dismissCancelAppointmentClick,
        onMoreDetailsClick,
        { appointmentId, interactionKey ->
            confirmCancelAppointmentClick(appointmentId, interactionKey)
        }
    )
    // The dialog stays composed on every recomposition while the flag is true, and it goes away
    // only when the caller sets errorCancellingAppointment back to false.
    if (errorCancellingAppointment) {
        // When the content has no cancel CTA, no dialog appears even though the error flag is set.
        mappedContent.cancelCta?.let {
            DialogAlert(
                title = it.error.title,
                message = it.error.subTitle,
                affirmativeAction = DialogAlertAction(
                    label = it.error.okCta.ctaText,
                    action = { okErrorAlertDialogClicked() }
                )
            )
        }
    }
}
