package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2

/**
 * Top-level calendaring content. Each of its three sections may be absent and then stays null.
 */
data class AppointmentInfoContentResponse(
        @field:c_2("appointmentDetails") val appointmentDetailsInfo: AppointmentDetailsInfo?,
        @field:c_2("appointment") val appointment: AppointmentInfo?,
        @field:c_2("appointmentTile") val appointmentTileInfo: AppointmentTileInfo?
)
