/*
 * Draws one appointment as a full-width card on the surface color. A calendar pictogram sits
 * beside a column with the person's name, the meeting type, the date and the time, and a divider
 * closes the card. When the appointment carries cancel content, a tertiary button shows that
 * content's title. Tapping it passes the appointment id and the content's interaction key to
 * onCancelAppointment, so the caller decides what cancelling does. Each element has a test tag so
 * UI tests can find it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsMapped

@Composable
fun AppointmentDetail(
    appointment: AppointmentDetailsMapped,
    onCancelAppointment: (String, String) -> Unit
) {
    // The outer row adds only horizontal padding. Vertical spacing comes from the inner column's
    // top padding and the divider's top padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This column stacks the detail row above the divider. It pads the top only, so the
        // divider is the last thing in the card.
        Column(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.paddingContainerLargeVertical
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the pictogram as decorative, so screen readers
                // skip it. The test tag still lets tests find it.
                Image(
                    modifier = Modifier.testTag("meetingType"),
                    painter = painterResource(id = LumenPictogram.FeaturesCalendar.size40),
                    contentDescription = null
                )
                // focusable plus merged semantics makes the text column one focus stop, so a
                // screen reader reads the name, type, date and time together.
                Column(
                    modifier = Modifier
                        .focusable()
                        .padding(start = LumenTheme.dimensions.spacing200)
                        .semantics(mergeDescendants = true) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TextBody(
                        text = appointment.personName,
                        modifier = Modifier.testTag("meetingPersonName")
                    )
                    // The person's name uses the default text color. The type, date and time below
                    // it use onSurfaceVariant, so they read as secondary lines.
                    TextBody(
                        modifier = Modifier.testTag("meetingTypeTitle"),
                        text = appointment.meetingTypeTitle,
                        color = LumenTheme.colors.onSurfaceVariant,
                    )
                    TextBody(
                        text = appointment.meetingDate,
                        modifier = Modifier.testTag("meetingDate"),
                        color = LumenTheme.colors.onSurfaceVariant,
                    )
                    TextBody(
                        text = appointment.meetingTime,
                        modifier = Modifier.testTag("meetingTime"),
                        color = LumenTheme.colors.onSurfaceVariant,
                    )
                    // When cancelCtaContent is null, no button is drawn at all; inside the block,
                    // it refers to that content.
                    appointment.cancelCtaContent?.let {
                        // The click passes the id first and the interaction key second. Both are
                        // Strings, so swapping them would still compile but would send the wrong
                        // values.
                        ButtonTertiary(
                            text = it.title,
                            onClick = {
                                onCancelAppointment(appointment.id, it.interactionKey)
                            },
                            modifier = Modifier.testTag("cancelAppointment")
                        )
                    }
                }
            }
            Divider(
                modifier =
                Modifier.padding(
                    top = LumenTheme.dimensions.paddingContainerLargeHorizontal
                )
            )
        }
    }
}

@Preview
@Composable
fun AppointmentDetailPreview() {
    FenletraTheme {}
}
