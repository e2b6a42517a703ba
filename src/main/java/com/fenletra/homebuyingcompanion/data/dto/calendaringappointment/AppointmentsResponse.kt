/*
 * Gson top-level body; appointments is null when the key is absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import com.google.gson.annotations.SerializedName

data class AppointmentsResponse(
    @SerializedName("appointments")
    val appointments: List<Appointment>?,
)
