/*
 * Appointment text read from the appointment key: nested details plus plain strings for the none
 * and scheduled states.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class AppointmentInfo(
    @field:SerializedName("details") val details: AppointmentDetails?,
    @field:SerializedName("none") val none: String?,
    @field:SerializedName("scheduled") val scheduled: String?,
)
