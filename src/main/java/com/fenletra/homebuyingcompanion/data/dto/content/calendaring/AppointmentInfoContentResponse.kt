/*
 * Top-level Gson model of the appointment content payload. It groups the appointmentDetails,
 * appointment and appointmentTile sections, and any section is null when its key is absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class AppointmentInfoContentResponse(
        @field:SerializedName("appointmentDetails") val appointmentDetailsInfo: AppointmentDetailsInfo?,
        @field:SerializedName("appointment") val appointment: AppointmentInfo?,
        @field:SerializedName("appointmentTile") val appointmentTileInfo: AppointmentTileInfo?
)
