/*
 * Renders an appointments section: a bold, focusable heading followed by a body chosen from the
 * appointment list's state. AppointmentInformation draws the heading and hands the list, fallback
 * texts and cancel callback to LoadAppointment. LoadAppointment shows a warning, an empty-state
 * message, or one AppointmentDetail per entry. The caller keeps the FocusRequester, so it can move
 * focus to the heading.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsMapped
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources

/**
 * The heading text falls back to the appointments_header string resource only when header is null.
 * The requester is attached before focusable(), so a focus request lands on this heading.
 */
@Composable
fun AppointmentInformation(
    upcomingAppointmentFocusRequester: FocusRequester,
    header: String?,
    appointments: List<AppointmentDetailsMapped>?,
    noAppointmentText: String?,
    errorText: String?,
    onCancelAppointment: (appointmentIdentifier: String, optionId: String) -> Unit
) {
    // spacingMin becomes the heading's top padding and paddingMin its bottom padding, so the gap
    // above the title can differ from the gap to the content below.
    val spacingMin = LumenTheme.dimensions.spacing300
    val paddingMin = LumenTheme.dimensions.spacingContainerSmall
    TextBodyBold(
        modifier = Modifier
            .focusRequester(upcomingAppointmentFocusRequester)
            .focusable()
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                top = spacingMin,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                bottom = paddingMin
            )
            .semantics { heading() }
            .testTag("appointmentsTitle"),
        text = header ?: stringResource(AppResources.string.appointments_header)
    )
    LoadAppointment(
        appointments = appointments,
        noAppointmentText = noAppointmentText,
        errorText = errorText,
        onCancelAppointment = onCancelAppointment
    )
}

/**
 * The case is picked from the list and noAppointmentText, not from a separate loading or error
 * flag.
 */
@Composable
fun LoadAppointment(
    appointments: List<AppointmentDetailsMapped>?,
    noAppointmentText: String?,
    errorText: String?,
    onCancelAppointment: (appointmentIdentifier: String, optionId: String) -> Unit
) {
    when {
        // A null list counts as a failed load: a warning shows errorText, or the
        // appointments_error string resource if that is null too.
        appointments == null -> {
            MessageContextual(
                ContextualMessage.Warning,
                errorText ?: stringResource(AppResources.string.appointments_error),
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .padding(top = LumenTheme.dimensions.spacing200)
            )
        }
        // An empty list shows NoAppointment only when noAppointmentText is non-null. With an empty
        // list and null text, it drops to the else branch, whose forEach over zero items draws
        // nothing below the heading. Each cancel passes the appointment id and option id on
        // unchanged.
        appointments.isEmpty() && noAppointmentText != null -> NoAppointment(noAppointmentText)
        else -> appointments.forEach { appointment ->
            AppointmentDetail(
                appointment = appointment,
                onCancelAppointment = { appointmentId, interactionKey ->
                    onCancelAppointment(appointmentId, interactionKey)
                }
            )
        }
    }
}
