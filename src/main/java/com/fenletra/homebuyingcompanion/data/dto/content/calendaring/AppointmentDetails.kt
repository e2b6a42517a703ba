package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Content block for one appointment. Every field is nullable, so a key missing from the payload
 * leaves that field null. Some Kotlin names differ from their keys: "appointmentError" fills
 * appointmentUnavailableError.
 */
data class AppointmentDetails(
    @field:c_2("bookCTA") val bookCta: Cta?,
    @field:c_2("addToCalendarCTA") val addToCalendarCta: AddToCalendarCta?,
    @field:c_2("cancelCTA") val cancelCta: AppointmentCancelCta?,
    @field:c_2("header") val header: String?,
    @field:c_2("meetingWith") val meetingWith: String?,
    @field:c_2("none") val none: String?,
    @field:c_2("type") val type: Type?,
    @field:c_2("appointmentError") val appointmentUnavailableError: AppointmentUnavailableError?,
)
