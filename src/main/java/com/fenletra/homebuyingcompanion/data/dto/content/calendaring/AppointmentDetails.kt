/*
 * Holds appointment content that Gson reads from JSON: call-to-action blocks for booking, adding
 * to calendar and cancelling, plus display strings, a type and an unavailable-appointment error.
 * It is reached through AppointmentInfo.details.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * The JSON key appointmentError fills appointmentUnavailableError. Every property is nullable, so
 * a key missing from the payload leaves it null.
 */
data class AppointmentDetails(
    @field:SerializedName("bookCTA") val bookCta: Cta?,
    @field:SerializedName("addToCalendarCTA") val addToCalendarCta: AddToCalendarCta?,
    @field:SerializedName("cancelCTA") val cancelCta: AppointmentCancelCta?,
    @field:SerializedName("header") val header: String?,
    @field:SerializedName("meetingWith") val meetingWith: String?,
    @field:SerializedName("none") val none: String?,
    @field:SerializedName("type") val type: Type?,
    @field:SerializedName("appointmentError") val appointmentUnavailableError: AppointmentUnavailableError?,
)
