/*
 * Draws the lender detail screen and, after it, an alert for a failed appointment cancellation.
 * Every value and callback is fixed when the class is built, and invoke passes them on to
 * LenderDetailScreenContent. It reads errorCancellingAppointment once for each composition, so
 * showing or clearing the alert needs a new instance built with a different flag. The alert also
 * needs mappedContent.cancelCta to be set.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the focus requesters, sheet state, coroutine scope and user callbacks as constructor
 * values, so a caller can build the dialog once and call it like a composable.
 */
@Suppress("ComplexMethod", "LongMethod", "LambdaParameterInTrailingLambdaPosition")
internal class LenderDetailDialogContent(
    private val moreDetailsBottomSheetFocusReq: FocusRequester,
    private val moreDetailsButtonFocusReq: FocusRequester,
    private val lender: Lender?,
    private val mappedContent: LenderDetailMappedContent,
    private val onCallClick: (String, String?) -> Unit,
    private val onEmailClick: (String, String?) -> Unit,
    private val onTextClick: (String, String?) -> Unit,
    private val bookAppointmentClick: (String, String?) -> Unit,
    private val onBackPress: () -> Unit,
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val cancelAppointmentClick: (String?) -> Unit,
    private val dismissCancelAppointmentClick: (String?) -> Unit,
    private val onMoreDetailsClick: () -> Unit,
    private val confirmCancelAppointmentClick: (String, String?) -> Unit,
    private val errorCancellingAppointment: Boolean,
    private val okErrorAlertDialogClicked: () -> Unit
) {

    /**
     * Must be called from a composable context; it emits the screen first and the alert, when
     * needed, after it.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match the parameter list of
        // LenderDetailScreenContent. The last argument is a lambda that passes appointmentId and
        // interactionKey on to confirmCancelAppointmentClick unchanged.
        LenderDetailScreenContent(
            moreDetailsBottomSheetFocusReq,
            moreDetailsButtonFocusReq,
            lender,
            mappedContent,
            onCallClick,
            onEmailClick,
            onTextClick,
            bookAppointmentClick,
            onBackPress,
            sheetState,
            coroutineScope,
            cancelAppointmentClick,
            dismissCancelAppointmentClick,
            onMoreDetailsClick,
            { appointmentId, interactionKey ->
                confirmCancelAppointmentClick(
                    appointmentId,
                    interactionKey
                )
            }
        )
        // Alert shown when cancelling the appointment failed
        if (errorCancellingAppointment) {
            // When cancelCta is null, no alert is drawn even if the error flag is true, because
            // the title, message and button label all come from cancelCta.error.
            mappedContent.cancelCta?.let {
                // The only button calls okErrorAlertDialogClicked. This class never resets the
                // flag itself, so the alert stays as long as the instance was built with the flag
                // set to true.
                DialogAlert(
                    title = it.error.title,
                    message = it.error.subTitle,
                    affirmativeAction = DialogAlertAction(
                        label = it.error.okCta.ctaText,
                        action = okErrorAlertDialogClicked
                    )
                )
            }
        }
    }
}
