/*
 * Shows a one-line appointment summary: the scheduled text followed by the first appointment's day
 * when one is booked, or the "none" text otherwise. The caller passes the booking flag and both
 * content objects on every call, and the view keeps no state besides its binding.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.LayoutCalendarAppointmentBinding

import java.util.Locale

class AppointmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        LayoutCalendarAppointmentBinding.inflate(LayoutInflater.from(context), this)

    fun showAppointmentPanel(
        isAppointmentScheduled: Boolean,
        appointmentInfoContent: AppointmentInfoContent,
        calendaringAppointmentContent: CalendaringAppointmentContent?
    ) {
        // All three checks must pass: the flag, a non-empty list, and a non-empty from on the
        // first entry. Later entries are never read.
        if (isAppointmentScheduled && calendaringAppointmentContent?.appointments.isNullOrEmpty().not()
            && calendaringAppointmentContent?.appointments?.get(0)?.from?.isNotEmpty() == true
        ) {
            // Locale.ROOT keeps the join locale-neutral; for example, scheduled "Booked for" and
            // scheduledDay "Monday" give "Booked for Monday".
            binding.appointmentDescription.text =
                String.format(
                    Locale.ROOT,
                    "%s %s",
                    appointmentInfoContent.appointment.scheduled,
                    calendaringAppointmentContent?.appointments?.get(
                        0
                    )?.scheduledDay
                )
        } else {
            binding.appointmentDescription.text =
                appointmentInfoContent.appointment.none
        }
    }
}
